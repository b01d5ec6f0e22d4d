// Stand-in for the Vungle ads SDK's entry point (Vungle is not served): there is no ad server to
// reconfigure against.
package com.vungle.warren;

public final class Vungle {
    private Vungle() {
    }

    public static void reConfigure() {
    }
}
