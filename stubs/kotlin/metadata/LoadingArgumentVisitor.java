// Stand-in for kotlin-reflect's annotation argument visitor that loads one annotation.
package kotlin.metadata;

public interface LoadingArgumentVisitor extends BinaryClass.ArgumentVisitor {
}
