/*
 * Binds a guide item layout: mapBindings fills a four-slot array from the id table, the ImageView
 * in slot 1 and the description TextView in slot 3 go to the parent, and a dirtyFlags field marks
 * pending work that executeBindings clears without touching any view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.tools.stylish.fonts.keyboardtheme.R;

public final class GuideItemBinding extends AbstractGuideItemBinding {
	public static final SparseIntArray VIEW_IDS;

	static {
		// Slots 1 to 3 come from ids; slot 0 is the ConstraintLayout, so the array size passed
		// below is 4.
		VIEW_IDS = new SparseIntArray();
		VIEW_IDS.put(R.id.img_guide, 1);
		VIEW_IDS.put(R.id.tv_title, 2);
		VIEW_IDS.put(R.id.tv_des, 3);
	}

	public long dirtyFlags = -1L;

	public GuideItemBinding(DataBindingComponent bindingComponent, View root) {
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, VIEW_IDS));
	}

	private GuideItemBinding(DataBindingComponent bindingComponent, View root, Object[] views) {
		super(bindingComponent, root,
				(ImageView) views[1],
				(TextView) views[3]);
		ConstraintLayout constraintLayout = (ConstraintLayout) views[0];
		constraintLayout.setTag(null);
		root.setTag(R.id.dataBinding, this);
		// Overwrites the -1 set by the field initializer with 0x1 and asks for a rebind.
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
