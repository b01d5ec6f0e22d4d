/*
 * Holds the final view references of a font list screen binding (a back ImageView, a ProgressBar
 * and a RecyclerView), set once by the constructor, which hands 0, the root view and the component
 * to ViewDataBinding.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class AbstractFontListBinding extends ViewDataBinding {
	public final ImageView backImage;
	public final ProgressBar progressBar;
	public final RecyclerView recyclerView;

	public AbstractFontListBinding(Object bindingComponent, View root, ImageView backImage, ProgressBar progressBar, RecyclerView recyclerView) {
		super(0, root, bindingComponent);
		this.backImage = backImage;
		this.progressBar = progressBar;
		this.recyclerView = recyclerView;
	}

}
