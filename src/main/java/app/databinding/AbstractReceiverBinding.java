/*
 * Keeps one final TextView for the title of a receiver layout, stored after ViewDataBinding is
 * constructed with 0, the root and the component.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class AbstractReceiverBinding extends ViewDataBinding {
	public final TextView titleText;
	public static final int BINDING_ID = 0;

	public AbstractReceiverBinding(Object bindingComponent, View root, TextView titleText) {
		super(0, root, bindingComponent);
		this.titleText = titleText;
	}

}
