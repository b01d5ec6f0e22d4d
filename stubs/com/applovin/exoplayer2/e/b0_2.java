// Stand-in for the AppLovin SDK's desugared ExtractorsFactory default method (AppLovin is not
// served): the extractors do not depend on the URI or the headers.
package com.applovin.exoplayer2.e;

import android.net.Uri;

import java.util.Map;

public final class b0_2 {
    private b0_2() {
    }

    public static h_2[] a(l_2 factory, Uri uri, Map map) {
        return factory.createExtractors();
    }
}
