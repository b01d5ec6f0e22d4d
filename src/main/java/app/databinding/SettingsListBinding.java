/*
 * Binds a settings list made of six linear layouts and a switch image. mapBindings fills an
 * eight-slot array, and the private constructor passes the layouts and the image to the base class
 * and clears the root's tag. It then stores this binding on the root and requests a first rebind.
 * No expressions are bound, so the overrides only move mDirtyFlags between 1 and 0.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.tools.stylish.fonts.keyboardtheme.R;

public final class SettingsListBinding extends AbstractSettingsListBinding {
  public static final SparseIntArray sViewsWithIds;

  public long mDirtyFlags;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.ll_change_keyboard, 1);
    sViewsWithIds.put(R.id.ll_sound, 2);
    sViewsWithIds.put(R.id.sw_view, 3);
    sViewsWithIds.put(R.id.ll_languages, 4);
    sViewsWithIds.put(R.id.ll_share_app, 5);
    sViewsWithIds.put(R.id.ll_rate_app, 6);
    sViewsWithIds.put(R.id.ll_privacy, 7);
  }

  public SettingsListBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, (ViewDataBinding.IncludedLayouts) null, sViewsWithIds));
  }

  private SettingsListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slots go in as 1, 4, 7, 6, 5, 2, 3 to match the base constructor's parameters. Adding a row
    // means a new id entry, a size larger than 8 and a new argument here.
    super(bindingComponent, root, (LinearLayout) bindings[1], (LinearLayout) bindings[4], (LinearLayout) bindings[7], (LinearLayout) bindings[6], (LinearLayout) bindings[5], (LinearLayout) bindings[2], (ImageView) bindings[3]);
    this.mDirtyFlags = -1L;
    LinearLayout linearLayout = (LinearLayout) bindings[0];
    linearLayout.setTag((Object) null);
    root.setTag(R.id.dataBinding, this);
    this.invalidateAll();
  }

  @Override
  public final void executeBindings() {
    synchronized(this) {
      this.mDirtyFlags = 0L;
    }
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
      if (this.mDirtyFlags != 0L) {
        return true;
      }
    }

    return false;
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
      this.mDirtyFlags = 1L;
    }

    this.requestRebind();
  }
}
