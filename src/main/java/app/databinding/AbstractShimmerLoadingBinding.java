/*
 * Holds a single final ShimmerFrameLayout for a shimmer loading layout, stored by the constructor
 * once ViewDataBinding has been given 0, the root view and the component.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.facebook.shimmer.ShimmerFrameLayout;

public abstract class AbstractShimmerLoadingBinding extends ViewDataBinding {
	public final ShimmerFrameLayout shimmerLayout;

	public AbstractShimmerLoadingBinding(Object bindingComponent, View root, ShimmerFrameLayout shimmerLayout) {
		super(0, root, bindingComponent);
		this.shimmerLayout = shimmerLayout;
	}

}
