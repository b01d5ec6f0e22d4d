/*
 * Keeps the ShimmerFrameLayout root of an ad placeholder layout, which NativeAdContentBinding
 * passes in from slot 0, so callers can reach the shimmer view through the binding.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.facebook.shimmer.ShimmerFrameLayout;

public abstract class ShimmerAdBindingBase extends ViewDataBinding {
  public final ShimmerFrameLayout shimmerContainer;

  public ShimmerAdBindingBase(Object _bindingComponent, View _root,
      ShimmerFrameLayout shimmerContainer) {
    super(0, _root, _bindingComponent);
    this.shimmerContainer = shimmerContainer;
  }
}
