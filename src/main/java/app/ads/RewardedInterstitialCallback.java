/*
 * Tracks through a shared BooleanRef whether the user earned a reward. When the ad closes, it
 * starts loading the next rewarded ad and runs onDismiss only if the reward was earned.
 */
package app.ads;

import android.app.Activity;

import admodel.RewardEarnedEvent;

import adcallback.AdEventCallback;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Ref;


public final class RewardedInterstitialCallback extends AdEventCallback {
   /**
    * Shared with whoever created this callback; it is only ever set to true here, never reset.
    */
   public final Ref.BooleanRef state;
   public final Activity activity;
   public final Function0<Unit> onDismiss;

   public RewardedInterstitialCallback(Ref.BooleanRef state, Activity activity, Function0<Unit> onDismiss) {
      this.state = state;
      this.activity = activity;
      this.onDismiss = onDismiss;
   }

   @Override
   public void onAdClosed() {
      // The reload starts before the dismiss action and runs whether or not a reward was earned.
      RewardedAdLoader.loadRewardedAd(this.activity);
      if (state.element) {
         this.onDismiss.invoke();
      }

   }

   @Override
   public void onUserEarnedReward(RewardEarnedEvent event) {
      this.state.element = true;
   }
}
