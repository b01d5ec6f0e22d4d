/*
 * Declares the typed fields of the font list binding; the subclass constructor fills each field
 * once from its mapped slots. shimmerAds is not a view: it is the binding of an included layout.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class FontListBinding extends ViewDataBinding {
  public final FrameLayout container;

  public final ProgressBar progressBar;

  public final RecyclerView recyclerView;

  public final AbstractNativeAdBinding shimmerAds;

  public FontListBinding(Object _bindingComponent, View _root,
      FrameLayout container, ProgressBar progressBar,
      RecyclerView recyclerView, AbstractNativeAdBinding shimmerAds) {
    // Passes 1, like the other bindings here that hold an included binding. Those without one pass
    // 0.
    super(1, _root, _bindingComponent);
    this.container = container;
    this.progressBar = progressBar;
    this.recyclerView = recyclerView;
    this.shimmerAds = shimmerAds;
  }
}
