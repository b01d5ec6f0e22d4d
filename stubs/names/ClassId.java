// Stand-in for kotlin-reflect's ClassId (its R8-merged users can't call the real one): a class by
// its full name.
package names;

public class ClassId {
    public final String fqName;

    public ClassId(String fqName) {
        this.fqName = fqName;
    }
}
