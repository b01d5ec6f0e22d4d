// Stand-in for kotlin-reflect's Name (its R8-merged users can't call the real one).
package names;

public class Name {
    private final String name;

    public Name(String name) {
        this.name = name;
    }

    public String asString() {
        return name;
    }
}
