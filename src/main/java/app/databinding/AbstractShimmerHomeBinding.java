/*
 * Holds one final ShimmerFrameLayout field for a home shimmer layout, set after the base
 * ViewDataBinding receives 0, the root view and the component.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.facebook.shimmer.ShimmerFrameLayout;

public abstract class AbstractShimmerHomeBinding extends ViewDataBinding {
	public final ShimmerFrameLayout shimmerLayout;

	public AbstractShimmerHomeBinding(Object bindingComponent, View root, ShimmerFrameLayout shimmerLayout) {
		super(0, root, bindingComponent);
		this.shimmerLayout = shimmerLayout;
	}

}
