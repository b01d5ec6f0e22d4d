/*
 * Keeps final references to a guide item's ImageView and description TextView, assigned once in
 * the constructor after ViewDataBinding is built with 0, the root view and the component.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class AbstractGuideItemBinding extends ViewDataBinding {
	public final ImageView guideImage;
	public final TextView descriptionText;

	public AbstractGuideItemBinding(Object bindingComponent, View root, ImageView guideImage, TextView descriptionText) {
		super(0, root, bindingComponent);
		this.guideImage = guideImage;
		this.descriptionText = descriptionText;
	}

}
