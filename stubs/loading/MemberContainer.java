// Stand-in for kotlin-reflect's ProtoContainer (its R8-merged users can't call the real one): the
// tables a member's proto is read with, and for a class its source.
package loading;

import descriptors.SourceElement;

public class MemberContainer {
    public final Object nameTable;
    public final Object typeTable;

    public MemberContainer(Object nameTable, Object typeTable) {
        this.nameTable = nameTable;
        this.typeTable = typeTable;
    }

    public static class ClassContainer extends MemberContainer {
        public final SourceElement source;

        public ClassContainer(Object nameTable, Object typeTable, SourceElement source) {
            super(nameTable, typeTable);
            this.source = source;
        }
    }
}
