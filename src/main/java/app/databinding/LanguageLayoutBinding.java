package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class LanguageLayoutBinding extends ViewDataBinding {
  public final FrameLayout container;

  public final ImageView iconImage;

  public final RecyclerView recyclerView;

  /**
   * Built from slot 2, the ads_shimmer_native_large entry in the Impl's sIncludes. The Impl calls
   * it from invalidateAll(), hasPendingBindings(), setLifecycleOwner() and executeBindings()
   * without a null check.
   */
  public final AbstractShimmerHomeBinding shimmerAds;

  public LanguageLayoutBinding(Object _bindingComponent,
      View _root, FrameLayout container,
      ImageView iconImage, RecyclerView recyclerView,
      AbstractShimmerHomeBinding shimmerAds) {
    // Passes 1 here; the bindings in this package that hold no nested binding pass 0.
    super(1, _root, _bindingComponent);
    this.container = container;
    this.iconImage = iconImage;
    this.recyclerView = recyclerView;
    this.shimmerAds = shimmerAds;
  }
}
