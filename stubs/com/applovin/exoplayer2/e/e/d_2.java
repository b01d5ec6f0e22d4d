// Stand-in for one of the AppLovin SDK's repackaged ExoPlayer extractors (AppLovin is not served):
// its factory makes one new extractor.
package com.applovin.exoplayer2.e.e;

import com.applovin.exoplayer2.e.h_2;

public final class d_2 implements h_2 {
    public static h_2[] i() {
        return new h_2[] {new d_2()};
    }
}
