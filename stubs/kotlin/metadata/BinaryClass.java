// Stand-in for kotlin-reflect's KotlinJvmBinaryClass (its R8-merged users can't call the real
// one): a compiled class that shows its members' annotations to a visitor.
package kotlin.metadata;

import binary.BinaryVersion;
import jvm.SourceInfo;
import names.ClassId;

public interface BinaryClass {
    void visitMembers(MemberAnnotationLoader loader);

    Header getHeader();

    final class Header {
        public final BinaryVersion metadataVersion;

        public Header(BinaryVersion metadataVersion) {
            this.metadataVersion = metadataVersion;
        }
    }

    interface MemberVisitor {
        ArgumentVisitor visitAnnotation(ClassId classId, SourceInfo source);

        void finish();
    }

    interface ArgumentVisitor {
    }
}
