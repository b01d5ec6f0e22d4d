// Stand-in for a string helper of the AppLovin SDK (AppLovin is not served): a text followed by
// a value.
package com.applovin.exoplayer2.common.a;

public final class f0_2 {
    private f0_2() {
    }

    public static String a(String text, Object value) {
        return text + value;
    }
}
