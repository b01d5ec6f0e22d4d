/*
 * Declares the theme list item's fields: an ImageView, a ShapeableImageView, a ProgressBar and a
 * TextView, each stored once by the constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;

public abstract class ThemeItemBinding extends ViewDataBinding {
  /**
   * It is assigned in the static block rather than at its declaration, so it is not a compile-time
   * constant. Other classes therefore read it from this class at run time.
   */
  public static final int DEFAULT_VALUE;

  public final ImageView appliedIcon;

  public final ShapeableImageView themeImage;

  public final ProgressBar progressBar;

  public final TextView titleText;

  static {
    DEFAULT_VALUE = 0;
  }

  public ThemeItemBinding(Object _bindingComponent, View _root,
      ImageView appliedIcon, ShapeableImageView themeImage,
      ProgressBar progressBar, TextView titleText) {
    super(0, _root, _bindingComponent);
    this.appliedIcon = appliedIcon;
    this.themeImage = themeImage;
    this.progressBar = progressBar;
    this.titleText = titleText;
  }
}
