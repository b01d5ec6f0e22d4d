// Stand-in for the Google Mobile Ads SDK (AdMob is not served): the reward of a watched rewarded ad.
package com.google.android.gms.ads.rewarded;

public interface RewardItem {
}
