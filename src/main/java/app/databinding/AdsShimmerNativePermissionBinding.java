/*
 * Data binding for the permission native ad shimmer layout. The constructor maps one view slot,
 * passes the root shimmer to the base, tags the root with this binding and marks it dirty. With no
 * variables, executeBindings only clears the flags, so hasPendingBindings is true from
 * invalidateAll until the next rebind pass.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.tools.stylish.fonts.keyboardtheme.R;

/**
 * Binds ads_shimmer_native_permission: slot 0 is the shimmer root.
 */
public final class AdsShimmerNativePermissionBinding extends AbstractShimmerLoadingBinding {
  /**
   * Empty, since the only view bound is the root in slot 0.
   */
  public static final SparseIntArray sViewsWithIds;

  /**
   * Starts nonzero; invalidateAll in the constructor sets it to 1 before any rebind.
   */
  public long mDirtyFlags = -1L;

  static {
    sViewsWithIds = new SparseIntArray();
  }

  public AdsShimmerNativePermissionBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 1, null, sViewsWithIds));
  }

  private AdsShimmerNativePermissionBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, (com.facebook.shimmer.ShimmerFrameLayout) bindings[0]);
    ((View) bindings[0]).setTag(null);
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public void executeBindings() {
    synchronized (this) {
      mDirtyFlags = 0L;
    }
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      return mDirtyFlags != 0L;
    }
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 0x1L;
    }
    requestRebind();
  }
}
