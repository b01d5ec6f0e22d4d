/*
 * Binds a small layout of one settings button inside a linear-layout root: mapBindings fills a
 * two-slot array, the button at slot 1 goes to the base class, and the root at slot 0 has its tag
 * cleared. The overrides only manage mDirtyFlags, which invalidateAll sets to 1 and
 * executeBindings resets to 0.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.tools.stylish.fonts.keyboardtheme.R;

public final class SettingsButtonBinding extends SingleButtonBinding {
  public static final SparseIntArray sViewsWithIds;

  public long mDirtyFlags;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.btn_settings, 1);
  }

  public SettingsButtonBinding(DataBindingComponent bindingComponent, View root) {
    // Two slots cover the root and the one id listed above, so adding a view means raising this
    // size.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, (ViewDataBinding.IncludedLayouts) null, sViewsWithIds));
  }

  private SettingsButtonBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, (Button) bindings[1]);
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
