// Stand-in for kotlin-reflect's AnnotationAndConstantLoader (its R8-merged users can't call the
// real one).
package loading;

import proto.PropertyProto;
import types.TypeModel;

public interface ConstantLoader<A, C> {
    C loadGetterConstant(MemberContainer container, PropertyProto proto, TypeModel expectedType);

    C loadPropertyConstant(MemberContainer container, PropertyProto proto, TypeModel expectedType);
}
