// Stand-in for kotlin-reflect's SourceElement as its annotation loaders name it.
package jvm;

import descriptors.SourceElement;

public interface SourceInfo extends SourceElement {
}
