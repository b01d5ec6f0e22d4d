/*
 * Binds a receiver layout: mapBindings fills a three-slot array, the TextView at slot 2 becomes
 * the parent's titleText, and a dirtyFlags field tracks pending work that executeBindings clears.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.tools.stylish.fonts.keyboardtheme.R;

public final class ReceiverBinding extends AbstractReceiverBinding {
	public static final SparseIntArray VIEW_IDS;

	static {
		// Two id slots plus slot 0, the LinearLayout cleared below, give the array size of 3.
		VIEW_IDS = new SparseIntArray();
		VIEW_IDS.put(R.id.imv_receiver, 1);
		VIEW_IDS.put(R.id.tv_receive, 2);
	}

	public long dirtyFlags = -1L;

	public ReceiverBinding(DataBindingComponent bindingComponent, View root) {
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, VIEW_IDS));
	}

	private ReceiverBinding(DataBindingComponent bindingComponent, View root, Object[] views) {
		super(bindingComponent, root, (TextView) views[2]);
		LinearLayout linearLayout = (LinearLayout) views[0];
		linearLayout.setTag(null);
		root.setTag(R.id.dataBinding, this);
		// The field initializer's -1 is replaced by 0x1 here, so hasPendingBindings stays true
		// until executeBindings runs.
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
