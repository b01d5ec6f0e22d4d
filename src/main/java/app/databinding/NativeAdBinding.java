/*
 * Binds a native ad shimmer layout: mapBindings locates seven ad views by id into slots 1 to 7,
 * and slot 0, the ShimmerFrameLayout, becomes the parent's shimmerLayout field. A dirtyFlags field
 * records pending work; executeBindings clears it and binds no views.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.tools.stylish.fonts.keyboardtheme.R;

public final class NativeAdBinding extends AbstractNativeAdBinding {
	public static final SparseIntArray VIEW_IDS;

	static {
		VIEW_IDS = new SparseIntArray();
		VIEW_IDS.put(R.id.ad_unit_content, 1);
		VIEW_IDS.put(R.id.ad_app_icon, 2);
		VIEW_IDS.put(R.id.ad_headline, 3);
		VIEW_IDS.put(R.id.ad_advertiser, 4);
		VIEW_IDS.put(R.id.ad_body, 5);
		VIEW_IDS.put(R.id.ad_media, 6);
		VIEW_IDS.put(R.id.ad_call_to_action, 7);
	}

	public long dirtyFlags = -1L;

	public NativeAdBinding(DataBindingComponent bindingComponent, View root) {
		// Size 8 covers slot 0 plus the seven id slots.
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, null, VIEW_IDS));
	}

	private NativeAdBinding(DataBindingComponent bindingComponent, View root, Object[] views) {
		super(bindingComponent, root,
				(ShimmerFrameLayout) views[0]);
		// Clears the shimmer layout's plain tag, then stores this binding under the
		// R.id.dataBinding key on the root.
		this.shimmerLayout.setTag(null);
		root.setTag(R.id.dataBinding, this);
		this.invalidateAll();
	}

	@Override
	public final void executeBindings() {
		synchronized ( this ) {
			this.dirtyFlags = 0;
		}

	}

	@Override
	public final boolean hasPendingBindings() {
		synchronized ( this ) {
			if ( (this.dirtyFlags) != 0 ) {
				return true;
			}
		}
		return false;
	}

	@Override
	public final void invalidateAll() {
		synchronized ( this ) {
			this.dirtyFlags = 0x1;
		}
		this.requestRebind();
	}
}
