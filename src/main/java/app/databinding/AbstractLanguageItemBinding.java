/*
 * Holds a language row's RadioButton, round CircleImageView and title TextView as final fields; a
 * subclass passes them in already cast, and the base ViewDataBinding gets 0, the root and the
 * component.
 */
package app.databinding;

import android.view.View;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class AbstractLanguageItemBinding extends ViewDataBinding {
	public final RadioButton checkBox;
	public final CircleImageView languageImage;
	public final TextView titleText;

	public AbstractLanguageItemBinding(Object bindingComponent, View root, RadioButton checkBox, CircleImageView languageImage, TextView titleText) {
		super(0, root, bindingComponent);
		this.checkBox = checkBox;
		this.languageImage = languageImage;
		this.titleText = titleText;
	}

}
