/*
 * Builds the permission screen's binding. The static tables tell mapBindings where the included
 * shimmer layout and the views with ids go, and the private constructor casts those slots into
 * PermissionBinding's fields, links the included binding and invalidates. Every later call
 * (execute, pending check, invalidate, lifecycle owner) does this binding's own step and then
 * forwards to includedAd. As a result, the shimmer layout is invalidated, bound and observed
 * together with the screen.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.tools.stylish.fonts.keyboardtheme.R;

/**
 * Binds the permission layout through twelve slots: 0 is the root, 1 the frame holding the ad and
 * 2 the included shimmer layout.
 */
public final class PermissionBindingImpl extends PermissionBinding {
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  public static final SparseIntArray sViewsWithIds;

  public long mDirtyFlags;

  static {
    // The size must match the count of 12 passed to mapBindings.
    sIncludes = new ViewDataBinding.IncludedLayouts(12);
    // The layout name sits at the same array position as its resource id in setIncludes.
    String[] layouts = new String[]{"ads_shimmer_native_permission"};
    // The included layout is bound at index 2, inside the view at index 1
    sIncludes.setIncludes(1, new int[]{2}, new int[]{R.layout.ads_shimmer_native_permission}, layouts);
    // Slots 3 to 11 are found by id and must stay distinct and below 12.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.tv_permission, 3);
    sViewsWithIds.put(R.id.ivPermission, 4);
    sViewsWithIds.put(R.id.tv_des, 5);
    sViewsWithIds.put(R.id.view_1, 6);
    sViewsWithIds.put(R.id.sw_view_1, 7);
    sViewsWithIds.put(R.id.view_2, 8);
    sViewsWithIds.put(R.id.sw_view_2, 9);
    sViewsWithIds.put(R.id.tv_go, 10);
    sViewsWithIds.put(R.id.relay_ads, 11);
  }

  public PermissionBindingImpl(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
  }

  private PermissionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Arguments follow the base class's parameter order, not slot order, so moving a slot means
    // changing its cast here too.
    super(bindingComponent, root, (FrameLayout) bindings[1], (AbstractShimmerLoadingBinding) bindings[2], (ImageView) bindings[7], (ImageView) bindings[9], (TextView) bindings[10], (LinearLayout) bindings[6], (LinearLayout) bindings[8]);
    // All bits set, so the binding reports pending work even before invalidateAll runs.
    this.mDirtyFlags = -1L;
    ImageView imageView = (ImageView) bindings[4];
    TextView textView = (TextView) bindings[5];
    RelativeLayout relativeLayout = (RelativeLayout) bindings[11];
    TextView textView1 = (TextView) bindings[3];
    // Clears the tags that mapBindings used to locate the frame and the root.
    this.frameRoot.setTag((Object) null);
    ConstraintLayout constraintLayout = (ConstraintLayout) bindings[0];
    constraintLayout.setTag((Object) null);
    // The later methods call includedAd without a check, so they need the include to have been
    // found.
    if (this.includedAd != null) {
      // Register this binding as the container of the included one
      this.includedAd.containingBinding = this;
    }
    // Storing this under R.id.dataBinding lets the binding be looked up again from the root view.
    root.setTag(R.id.dataBinding, this);
    // Sets this binding's flags, invalidates the include and schedules a rebind.
    this.invalidateAll();
  }

  @Override
  public final void executeBindings() {
    synchronized(this) {
      // This layout binds no variables of its own, so clearing the flags is the whole of its own
      // step.
      this.mDirtyFlags = 0L;
    }

    // Run the included layout's bindings
    this.includedAd.executeBindingsInternal();
  }

  @Override
  public final boolean hasPendingBindings() {
    // Own flags are read under the lock; the included binding is asked only after the lock is
    // released.
    synchronized(this) {
      if (this.mDirtyFlags != 0L) {
        return true;
      }
    }

    // The screen still counts as pending while only the included shimmer layout has work left.
    if (this.includedAd.hasPendingBindings()) {
      return true;
    } else {
      return false;
    }
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
      // Any nonzero value marks the binding as pending. The value 2 sets bit 0x2 only.
      this.mDirtyFlags = 2L;
    }

    // The include is invalidated before the rebind is requested, so the next executeBindings finds
    // both bindings dirty.
    this.includedAd.invalidateAll();
    this.requestRebind();
  }

  @Override
  public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // The included layout gets the same owner, so its observers follow the screen's lifecycle.
    this.includedAd.setLifecycleOwner(lifecycleOwner);
  }
}
