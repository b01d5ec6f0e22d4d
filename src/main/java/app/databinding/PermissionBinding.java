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
  public final ImageView swView1;
  public final ImageView swView2;
  public final TextView tvGo;
  public final LinearLayout view1;
  public final LinearLayout view2;

  public PermissionBinding(Object _bindingComponent, View _root, FrameLayout frameRoot,
      AbstractShimmerLoadingBinding includedAd, ImageView swView1, ImageView swView2, TextView tvGo,
      LinearLayout view1, LinearLayout view2) {
    super(1, _root, _bindingComponent);
    this.frameRoot = frameRoot;
    this.includedAd = includedAd;
    this.swView1 = swView1;
    this.swView2 = swView2;
    this.tvGo = tvGo;
    this.view1 = view1;
    this.view2 = view2;
  }
}
