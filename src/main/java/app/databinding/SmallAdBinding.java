/*
 * Binds a frame whose only content is an included small-ad shimmer layout. With no id map,
 * mapBindings fills just two slots, the root frame at 0 and the child binding at 1, and both are
 * handed to AdContainerBindingBase. The constructor points the child's containingBinding here, and
 * invalidation, binding runs, pending checks and the lifecycle owner all pass down to the child.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.tools.stylish.fonts.keyboardtheme.R;

public final class SmallAdBinding extends AdContainerBindingBase {
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  public long mDirtyFlags;

  static {
    // The 2 here must match the size given to mapBindings in the public constructor.
    sIncludes = new ViewDataBinding.IncludedLayouts(2);
    String[] layouts = new String[]{"ads_shimmer_native_small_have_media"};
    // The included layout is bound at index 1, inside the root view at index 0
    sIncludes.setIncludes(0, new int[]{1}, new int[]{R.layout.ads_shimmer_native_small_have_media}, layouts);
  }

  public SmallAdBinding(DataBindingComponent bindingComponent, View root) {
    // The id map is null because every slot comes from the include table or the root.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, (SparseIntArray) null));
  }

  private SmallAdBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, (FrameLayout) bindings[0], (SmallAdShimmerBinding) bindings[1]);
    this.mDirtyFlags = -1L;
    this.frameRoot.setTag((Object) null);
    if (this.includedAd != null) {
      // Register this binding as the container of the included one
      this.includedAd.containingBinding = this;
    }

    root.setTag(R.id.dataBinding, this);
    this.invalidateAll();
  }

  @Override
  public final void executeBindings() {
    synchronized(this) {
      this.mDirtyFlags = 0L;
    }

    // Run the included layout's bindings
    this.includedAd.executeBindingsInternal();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
      if (this.mDirtyFlags != 0L) {
        return true;
      }
    }

    if (this.includedAd.hasPendingBindings()) {
      return true;
    } else {
      return false;
    }
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
      // Any nonzero value keeps hasPendingBindings true until executeBindings resets it to 0.
      this.mDirtyFlags = 2L;
    }

    this.includedAd.invalidateAll();
    this.requestRebind();
  }

  @Override
  public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    this.includedAd.setLifecycleOwner(lifecycleOwner);
  }
}
