/*
 * Binds a layout made of a relative-layout root, a PlayerView and a text view. The public
 * constructor maps the view tree into a three-slot array, and the private one pulls the views out
 * and marks everything dirty. The three overrides then keep mDirtyFlags, which stays nonzero while
 * a rebind is pending.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.exoplayer2.ui.PlayerView;
import com.tools.stylish.fonts.keyboardtheme.R;

public final class AdPlayerBinding extends PlayerBindingBase {
  /**
   * Maps each view id to its array slot; slot 0 holds the root relative layout and needs no id
   * entry here.
   */
  public static final SparseIntArray sViewsWithIds;

  public long mDirtyFlags;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.player_view, 1);
    sViewsWithIds.put(R.id.txtAds, 2);
  }

  public AdPlayerBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, (ViewDataBinding.IncludedLayouts) null, sViewsWithIds));
  }

  private AdPlayerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, (PlayerView) bindings[1]);
    // All bits are set until invalidateAll below replaces them with 1.
    this.mDirtyFlags = -1L;
    RelativeLayout relativeLayout = (RelativeLayout) bindings[0];
    relativeLayout.setTag((Object) null);
    TextView textView = (TextView) bindings[2];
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
