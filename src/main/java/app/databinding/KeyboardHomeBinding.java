/*
 * Binds the keyboard home screen, a layout with the same include and view slots as
 * KeyboardDownloadedBinding, except that slot 7 holds a keyboard-type list rather than a text
 * view. The native-ad shimmer include at slot 2 sits inside the view at slot 1 and is reached
 * through shimmerAds. Invalidation, binding runs, pending checks and the lifecycle owner all pass
 * from this binding down to it, and the child's containingBinding points back here.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.tools.stylish.fonts.keyboardtheme.R;

public final class KeyboardHomeBinding extends SearchLayoutBinding {
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  public static final SparseIntArray sViewsWithIds;

  public long mDirtyFlags;

  static {
    sIncludes = new ViewDataBinding.IncludedLayouts(10);
    String[] layouts = new String[]{"ads_shimmer_native_home"};
    // The included layout is bound at index 2, inside the view at index 1
    sIncludes.setIncludes(1, new int[]{2}, new int[]{R.layout.ads_shimmer_native_home}, layouts);
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.tv_test_keyboard, 3);
    sViewsWithIds.put(R.id.view_keyboard, 4);
    sViewsWithIds.put(R.id.ed_test, 5);
    sViewsWithIds.put(R.id.imv_clear_text, 6);
    sViewsWithIds.put(R.id.rcv_type_keyboard, 7);
    sViewsWithIds.put(R.id.rcl_theme, 8);
    sViewsWithIds.put(com.tools.stylish.fonts.keyboardtheme.R.id.progress_bar, 9);
  }

  public KeyboardHomeBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
  }

  private KeyboardHomeBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Both lists go to the base, rcv_type_keyboard from slot 7 and rcl_theme from slot 8, and
    // their parameter positions decide which base field gets which list.
    super(bindingComponent, root, (EditText) bindings[5], (FrameLayout) bindings[1], (ImageView) bindings[6], (ProgressBar) bindings[9], (RecyclerView) bindings[8], (RecyclerView) bindings[7], (AbstractNativeAdBinding) bindings[2]);
    this.mDirtyFlags = -1L;
    TextView textView = (TextView) bindings[3];
    LinearLayout linearLayout = (LinearLayout) bindings[4];
    // Clears the tag that the view the base stores as container had in the layout.
    this.container.setTag((Object) null);
    LinearLayout linearLayout1 = (LinearLayout) bindings[0];
    linearLayout1.setTag((Object) null);
    if (this.shimmerAds != null) {
      // Register this binding as the container of the included one
      this.shimmerAds.containingBinding = this;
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
    this.shimmerAds.executeBindingsInternal();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
      if (this.mDirtyFlags != 0L) {
        return true;
      }
    }

    // Pending if either this binding or the included shimmer binding has dirty flags.
    if (this.shimmerAds.hasPendingBindings()) {
      return true;
    } else {
      return false;
    }
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
      // Same value as the other bindings that own an include; any nonzero value counts as pending.
      this.mDirtyFlags = 2L;
    }

    this.shimmerAds.invalidateAll();
    this.requestRebind();
  }

  @Override
  public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    this.shimmerAds.setLifecycleOwner(lifecycleOwner);
  }
}
