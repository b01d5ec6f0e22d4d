/*
 * Binds a native ad card whose root is a shimmer frame. The public constructor maps a seven-slot
 * array, in which slot 0 becomes the base class's shimmerContainer. Slots 1 to 6 hold the ad's
 * content layout, call-to-action button, icon, headline, advertiser and body views. Of these
 * views, only the shimmer container is kept as a field, and the overrides track a dirty flag
 * because the layout has no bound expressions.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.tools.stylish.fonts.keyboardtheme.R;

public final class NativeAdContentBinding extends ShimmerAdBindingBase {
  public static final SparseIntArray sViewsWithIds;

  public long mDirtyFlags;

  static {
    // Ids fill slots 1 to 6; slot 0 is the shimmer root, which needs no id entry.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.ad_unit_content, 1);
    sViewsWithIds.put(R.id.ad_call_to_action, 2);
    sViewsWithIds.put(R.id.ad_app_icon, 3);
    sViewsWithIds.put(R.id.ad_headline, 4);
    sViewsWithIds.put(R.id.ad_advertiser, 5);
    sViewsWithIds.put(R.id.ad_body, 6);
  }

  public NativeAdContentBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, (ViewDataBinding.IncludedLayouts) null, sViewsWithIds));
  }

  private NativeAdContentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, (ShimmerFrameLayout) bindings[0]);
    this.mDirtyFlags = -1L;
    TextView textView = (TextView) bindings[5];
    ImageView imageView = (ImageView) bindings[3];
    TextView textView1 = (TextView) bindings[6];
    Button button = (Button) bindings[2];
    TextView textView2 = (TextView) bindings[4];
    RelativeLayout relativeLayout = (RelativeLayout) bindings[1];
    // Clears the root's layout tag before the binding itself is stored under R.id.dataBinding.
    this.shimmerContainer.setTag((Object) null);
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
