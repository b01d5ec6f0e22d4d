/*
 * Binds an apply-item row by having ViewDataBinding.mapBindings collect its views into a
 * seven-slot array and casting those slots into the parent's fields. A dirtyFlags bit field tracks
 * pending work: invalidateAll sets it and requests a rebind, executeBindings only clears it, and
 * hasPendingBindings tests it for non-zero.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.tools.stylish.fonts.keyboardtheme.R;

public final class ApplyItemBinding extends AbstractApplyItemBinding {
	public static final SparseIntArray VIEW_IDS;

	static {
		// Each id maps to its slot in the views array; ids reach slot 6 and slot 0 holds the
		// RelativeLayout, hence the size 7 passed to mapBindings.
		VIEW_IDS = new SparseIntArray();
		VIEW_IDS.put(R.id.tv_font, 1);
		VIEW_IDS.put(R.id.tv_des, 2);
		VIEW_IDS.put(R.id.view_end, 3);
		VIEW_IDS.put(R.id.btn_apply, 4);
		VIEW_IDS.put(R.id.tv_ads, 5);
		VIEW_IDS.put(R.id.btn_used, 6);
	}

	public long dirtyFlags = -1L;

	public ApplyItemBinding(DataBindingComponent bindingComponent, View root) {
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, VIEW_IDS));
	}

	private ApplyItemBinding(DataBindingComponent bindingComponent, View root, Object[] views) {
		super(bindingComponent, root,
				(LinearLayout) views[4],
				(LinearLayout) views[6],
				(TextView) views[5],
				(TextView) views[2],
				(TextView) views[1]);
		RelativeLayout relativeLayout = (RelativeLayout) views[0];
		relativeLayout.setTag(null);
		root.setTag(R.id.dataBinding, this);
		// The field initializer set dirtyFlags to -1 after super returned; this call replaces it
		// with 0x1 and schedules the first rebind.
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
