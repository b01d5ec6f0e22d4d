// Stand-in for kotlin-reflect's KotlinType (its R8-merged users can't call the real one): a type by
// its class's full name.
package types;

/**
 * Holds only a class's full name, with none of KotlinType's arguments or nullability.
 */
public class TypeModel {
    public final String fqName;

    public TypeModel(String fqName) {
        this.fqName = fqName;
    }
}
