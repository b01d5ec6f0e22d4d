/*
 * Declares the onboarding screen's fields: an ad container, the nested shimmer ad binding, two
 * TextViews, four page indicator icons and a ViewPager2. The constructor stores each argument once
 * in its field.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

/**
 * Field order is not slot order. getStartText is slot 9, tvSkip is slot 10, and viewPager is
 * slot 3.
 */
public abstract class OnboardingBinding extends ViewDataBinding {
  public final FrameLayout frAds;

  public final AbstractShimmerHomeBinding shimmerAds;

  public final TextView getStartText;

  public final TextView tvSkip;

  /**
   * page1Icon to page4Icon come from ids view_1 to view_4, which are slots 5 to 8 in that order.
   */
  public final AppCompatImageView page1Icon;

  public final AppCompatImageView page2Icon;

  public final AppCompatImageView page3Icon;

  public final AppCompatImageView page4Icon;

  public final ViewPager2 viewPager;

  /**
   * Parameter names differ from the field names: container is stored in frAds and skipText in
   * tvSkip.
   */
  public OnboardingBinding(Object _bindingComponent, View _root,
      FrameLayout container,
      AbstractShimmerHomeBinding shimmerAds, TextView getStartText,
      TextView skipText, AppCompatImageView page1Icon,
      AppCompatImageView page2Icon, AppCompatImageView page3Icon,
      AppCompatImageView page4Icon, ViewPager2 viewPager) {
    // Passes 1, as each binding here that holds an included binding does.
    super(1, _root, _bindingComponent);
    this.frAds = container;
    this.shimmerAds = shimmerAds;
    this.getStartText = getStartText;
    this.tvSkip = skipText;
    this.page1Icon = page1Icon;
    this.page2Icon = page2Icon;
    this.page3Icon = page3Icon;
    this.page4Icon = page4Icon;
    this.viewPager = viewPager;
  }
}
