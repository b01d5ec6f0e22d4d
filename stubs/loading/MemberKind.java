// Stand-in for kotlin-reflect's AnnotatedCallableKind (its R8-merged users can't call the real one).
package loading;

public enum MemberKind {
    PROPERTY,
    PROPERTY_GETTER
}
