/*
 * Keeps the placeholder's ShimmerFrameLayout as a final field. The subclass constructor sets it
 * once from the mapped views.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.facebook.shimmer.ShimmerFrameLayout;

/**
 * Base of the small native-ad placeholder with media: its shimmer root.
 */
public abstract class SmallAdShimmerBinding extends ViewDataBinding {
  public final ShimmerFrameLayout shimmerNativeLarge;

  public SmallAdShimmerBinding(Object _bindingComponent, View _root,
      ShimmerFrameLayout shimmerNativeLarge) {
    super(0, _root, _bindingComponent);
    this.shimmerNativeLarge = shimmerNativeLarge;
  }
}
