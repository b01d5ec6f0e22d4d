/*
 * Cache function that builds the MemberConstantStore for one binary class. It visits the class's
 * members with a MemberAnnotationLoader, which fills the annotation map and the property-constant
 * map. fieldConstants is given to the store without being passed to the visitor.
 */
package kotlin.metadata;

import java.util.HashMap;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ClassStorageLoader extends Lambda implements Function1 {
    public final AbstractConstantLoader<Object, Object> owner;

    public ClassStorageLoader(AbstractConstantLoader<Object, Object> loader) {
        super(1);
        this.owner = loader;
    }

    @Override
    public final Object invoke(Object binaryClass) {
        BinaryClass kotlinClass = (BinaryClass) binaryClass;
        Intrinsics.checkNotNullParameter(kotlinClass, "kotlinClass");
        AbstractConstantLoader<Object, Object> abstractConstantLoader = owner;
        HashMap result = new HashMap();
        HashMap propertyConstants = new HashMap();
        HashMap fieldConstants = new HashMap();
        // visitMembers must finish before the store is built, because the store keeps these same
        // map instances.
        kotlinClass.visitMembers(new MemberAnnotationLoader(abstractConstantLoader, result, kotlinClass, propertyConstants));

        return new AbstractConstantLoader.MemberConstantStore(result, propertyConstants, fieldConstants);
    }
}
