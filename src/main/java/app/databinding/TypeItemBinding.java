/*
 * Declares the type list item's two fields: nameText from slot 1 (id tv_name_type) and activeLine
 * from slot 2 (id line_active). The constructor takes them in reverse slot order.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class TypeItemBinding extends ViewDataBinding {
  public final ImageView activeLine;

  public final TextView nameText;

  public TypeItemBinding(Object _bindingComponent, View _root,
      ImageView activeLine, TextView nameText) {
    super(0, _root, _bindingComponent);
    this.activeLine = activeLine;
    this.nameText = nameText;
  }
}
