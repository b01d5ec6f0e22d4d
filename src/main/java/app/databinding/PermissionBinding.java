/*
 * Holds the permission screen's views as final fields so the screen's code can reach them.
 * PermissionBindingImpl fills them from its mapped slots.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Base of the permission screen's binding: the ad frame with its loading shimmer, the two rows
 * with their switches, and the Go button.
 */
public abstract class PermissionBinding extends ViewDataBinding {
  public final FrameLayout frameRoot;
  public final AbstractShimmerLoadingBinding includedAd;
  public final ImageView swEnable;
  public final ImageView swSelect;
  public final TextView tvGo;
  /**
   * view1 and view2 come from view_1 and view_2. swEnable and swSelect come from sw_view_1 and
   * sw_view_2, the switch of each row.
   */
  public final LinearLayout view1;
  public final LinearLayout view2;

  public PermissionBinding(Object _bindingComponent, View _root, FrameLayout frameRoot,
      AbstractShimmerLoadingBinding includedAd, ImageView swEnable, ImageView swSelect, TextView tvGo,
      LinearLayout view1, LinearLayout view2) {
    super(1, _root, _bindingComponent);
    this.frameRoot = frameRoot;
    this.includedAd = includedAd;
    this.swEnable = swEnable;
    this.swSelect = swSelect;
    this.tvGo = tvGo;
    this.view1 = view1;
    this.view2 = view2;
  }
}
