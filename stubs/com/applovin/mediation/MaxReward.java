// Stand-in for the AppLovin MAX SDK (AppLovin is not served): the reward of a watched rewarded ad.
package com.applovin.mediation;

public interface MaxReward {
}
