/*
 * Function singleton that wraps a name in JVM object-descriptor form, e.g. "java/lang/String"
 * gives "Ljava/lang/String;". Strings of length one or less, such as the primitive descriptor "I"
 * or an empty string, come back unchanged.
 */
package kotlin.metadata;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ObjectDescriptorMapper extends Lambda implements Function1 {
    public static final ObjectDescriptorMapper INSTANCE = new ObjectDescriptorMapper();

    public ObjectDescriptorMapper() {
        super(1);
    }

    @Override
    public final Object invoke(Object input) {
        String value = (String) input;
        Intrinsics.checkNotNullParameter(value, "it");
        return value.length() > 1 ? "L" + value + ";" : value;
    }
}
