/*
 * Maps the font list layout into six slots and passes the back button, progress bar and list to
 * AbstractFontListBinding. It then tags itself on the root and marks itself dirty. The layout
 * binds no variables, so executeBindings only clears dirtyFlags and hasPendingBindings only tests
 * it. All three lifecycle methods touch dirtyFlags under the lock on this, so a rebind on one
 * thread and a check on another see a consistent value.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.tools.stylish.fonts.keyboardtheme.R;

/**
 * Binding for the font list screen, with no includes.
 */
public final class TypeFontBinding extends AbstractFontListBinding {
	public static final SparseIntArray VIEW_IDS;

	static {
		VIEW_IDS = new SparseIntArray();
		VIEW_IDS.put(R.id.toolbar, 1);
		VIEW_IDS.put(R.id.iv_back, 2);
		VIEW_IDS.put(R.id.tv_title, 3);
		VIEW_IDS.put(R.id.rcl_font, 4);
		// This id is read from a library's R class, not the app's own R.
		VIEW_IDS.put(com.tools.stylish.fonts.keyboardtheme.R.id.progress_bar, 5);
	}

	/**
	 * Starts with every bit set, so the screen reports pending work before the constructor's
	 * invalidateAll replaces it with 0x1.
	 */
	public long dirtyFlags = -1L;

	public TypeFontBinding(DataBindingComponent bindingComponent, View root) {
		// The count of 6 covers slots 0 to 5. Every VIEW_IDS value must stay below it.
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, VIEW_IDS));
	}

	private TypeFontBinding(DataBindingComponent bindingComponent, View root, Object[] views) {
		// views[2] is iv_back, views[5] the progress bar and views[4] the list. Reordering the map
		// means changing these casts too.
		super(bindingComponent, root,
				(ImageView) views[2],
				(ProgressBar) views[5],
				(RecyclerView) views[4]);
		ConstraintLayout constraintLayout = (ConstraintLayout) views[0];
		// Clears the tag that mapBindings used to find the root view.
		constraintLayout.setTag(null);
		// Storing this under R.id.dataBinding lets the binding be looked up again from the root
		// view.
		root.setTag(R.id.dataBinding, this);
		// Starts dirty with bit 0x1 set.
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
		// Pending while any flag bit is set.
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
		// Schedules executeBindings, which sets dirtyFlags back to 0 and ends the pending state.
		this.requestRebind();
	}
}
