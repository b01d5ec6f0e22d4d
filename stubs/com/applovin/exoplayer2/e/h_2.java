// Stand-in for the AppLovin SDK's repackaged ExoPlayer Extractor (AppLovin is not served).
package com.applovin.exoplayer2.e;

public interface h_2 {
}
