/*
 * Declares the view fields of an apply-item row binding, two LinearLayout buttons and three
 * TextViews, and passes 0, the root view and the component to ViewDataBinding.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class AbstractApplyItemBinding extends ViewDataBinding {
	public final LinearLayout applyButton;
	public final LinearLayout usedButton;
	public final TextView adsText;
	public final TextView descriptionText;
	public final TextView fontText;
	public static final int BINDING_ID = 0;

	/**
	 * The concrete subclass supplies each view already cast from its mapped slot; the fields are
	 * final, so they stay fixed for the binding's life.
	 */
	public AbstractApplyItemBinding(Object bindingComponent, View root, LinearLayout applyButton, LinearLayout usedButton, TextView adsText, TextView descriptionText, TextView fontText) {
		super(0, root, bindingComponent);
		this.applyButton = applyButton;
		this.usedButton = usedButton;
		this.adsText = adsText;
		this.descriptionText = descriptionText;
		this.fontText = fontText;
	}

}
