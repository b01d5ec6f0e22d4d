/*
 * Binds a language list row: mapBindings fills a five-slot array from the id table, the
 * RadioButton, CircleImageView and title TextView in slots 4, 2 and 3 go to the parent, and a
 * dirtyFlags field marks pending work that executeBindings simply clears.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.tools.stylish.fonts.keyboardtheme.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class LanguageItemBinding extends AbstractLanguageItemBinding {
	public static final SparseIntArray VIEW_IDS;

	static {
		// Ids fill slots 1 to 4; slot 0 is the CardView read in the constructor, giving the array
		// size of 5.
		VIEW_IDS = new SparseIntArray();
		VIEW_IDS.put(R.id.container, 1);
		VIEW_IDS.put(R.id.img_language, 2);
		VIEW_IDS.put(R.id.tv_title_language, 3);
		VIEW_IDS.put(R.id.checkbox_language, 4);
	}

	public long dirtyFlags = -1L;

	public LanguageItemBinding(DataBindingComponent bindingComponent, View root) {
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, VIEW_IDS));
	}

	private LanguageItemBinding(DataBindingComponent bindingComponent, View root, Object[] views) {
		super(bindingComponent, root,
				(RadioButton) views[4],
				(CircleImageView) views[2],
				(TextView) views[3]);
		CardView cardView = (CardView) views[0];
		cardView.setTag(null);
		root.setTag(R.id.dataBinding, this);
		// Runs after the field initializer set -1, leaving dirtyFlags at 0x1 and a rebind
		// requested.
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
