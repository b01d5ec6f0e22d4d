// Stand-in for the data-binding runtime (androidx.databinding:databinding-runtime is not served):
// the binding component as the R8-renamed bindings name it.
package androidx.databinding;

public interface c_2 {
}
