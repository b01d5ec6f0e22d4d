/*
 * Declares the dialog binding's single field, the Button that the subclass fills from id btn_oke
 * in slot 1.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;

import androidx.databinding.ViewDataBinding;

public abstract class OkDialogBinding extends ViewDataBinding {
  public final Button okButton;

  public OkDialogBinding(Object _bindingComponent, View _root,
      Button okButton) {
    super(0, _root, _bindingComponent);
    this.okButton = okButton;
  }
}
