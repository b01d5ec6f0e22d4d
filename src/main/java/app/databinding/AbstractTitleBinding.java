/*
 * Holds one final TextView for a title layout, assigned after the base ViewDataBinding gets 0, the
 * root and the component.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class AbstractTitleBinding extends ViewDataBinding {
	public final TextView textView;
	public static final int BINDING_ID = 0;

	public AbstractTitleBinding(Object bindingComponent, View root, TextView textView) {
		super(0, root, bindingComponent);
		this.textView = textView;
	}

}
