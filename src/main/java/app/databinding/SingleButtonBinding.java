/*
 * Declares a binding whose only field is a Button, stored once by the constructor. It holds no
 * included binding.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;

import androidx.databinding.ViewDataBinding;

public abstract class SingleButtonBinding extends ViewDataBinding {
  public final Button button;

  public SingleButtonBinding(Object _bindingComponent, View _root,
      Button button) {
    super(0, _root, _bindingComponent);
    this.button = button;
  }
}
