/*
 * Wraps a single ShimmerFrameLayout for a native ad placeholder; the constructor stores it and
 * passes 0, the root and the component upward.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.facebook.shimmer.ShimmerFrameLayout;

public abstract class AbstractNativeAdBinding extends ViewDataBinding {
	public final ShimmerFrameLayout shimmerLayout;

	public AbstractNativeAdBinding(Object bindingComponent, View root, ShimmerFrameLayout shimmerLayout) {
		super(0, root, bindingComponent);
		this.shimmerLayout = shimmerLayout;
	}

}
