// Stand-in for the type that Hilt's retained lifecycle implements (Hilt's own is not public).
package scopes;

public interface RetainedScope {
}
