/*
 * Declares the rate dialog's fields: a ScaleRatingBar from slot 2 and a TextView from slot 3 (id
 * tv_later). The image in slot 1 gets no field.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.willy.ratingbar.ScaleRatingBar;

public abstract class RateDialogBinding extends ViewDataBinding {
  public final ScaleRatingBar ratingBar;

  public final TextView ratingLabel;

  public RateDialogBinding(Object _bindingComponent, View _root,
      ScaleRatingBar ratingBar, TextView ratingLabel) {
    super(0, _root, _bindingComponent);
    this.ratingBar = ratingBar;
    this.ratingLabel = ratingLabel;
  }
}
