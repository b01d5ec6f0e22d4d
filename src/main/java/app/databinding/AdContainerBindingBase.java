/*
 * Holds the views shared by a frame that wraps a small-ad shimmer include: the outer FrameLayout
 * and the included SmallAdShimmerBinding. A subclass such as SmallAdBinding passes both to the
 * constructor, which fixes them for the life of the binding.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

public abstract class AdContainerBindingBase extends ViewDataBinding {
  public static final int DEFAULT_VALUE;

  public final FrameLayout frameRoot;

  public final SmallAdShimmerBinding includedAd;

  static {
    DEFAULT_VALUE = 0;
  }

  public AdContainerBindingBase(Object _bindingComponent, View _root,
      FrameLayout frameRoot, SmallAdShimmerBinding includedAd) {
    super(1, _root, _bindingComponent);
    this.frameRoot = frameRoot;
    this.includedAd = includedAd;
  }
}
