/*
 * A static, mutable flag that stays false until some code sets it.
 */
package env;

/**
 * Where the app runs: a debug build may use test ad ids, a production build may not.
 */
public final class AppEnvironment {
    public static boolean debug = false;
}
