/*
 * Declares the views of a sound list screen (root FrameLayout, back ImageView, ProgressBar,
 * RecyclerView) plus a nested AbstractNativeAdBinding for an included ad layout, all final and set
 * once by the constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class AbstractSoundListBinding extends ViewDataBinding {
	public final FrameLayout rootLayout;
	public final ImageView backImage;
	public final ProgressBar progressBar;
	public final RecyclerView recyclerView;
	public final AbstractNativeAdBinding adLayout;

	public AbstractSoundListBinding(Object bindingComponent, View root, FrameLayout rootLayout, ImageView backImage, ProgressBar progressBar, RecyclerView recyclerView, AbstractNativeAdBinding adLayout) {
		// Passes 1, not the 0 the other abstract bindings here pass, as the first base argument.
		super(1, root, bindingComponent);
		this.rootLayout = rootLayout;
		this.backImage = backImage;
		this.progressBar = progressBar;
		this.recyclerView = recyclerView;
		this.adLayout = adLayout;
	}

}
