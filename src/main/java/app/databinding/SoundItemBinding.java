/*
 * Holds the three views of a sound row as final fields. ItemSoundBinding fills them from slots 1
 * to 3, so numberText is the view with id tv_number_sound.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Base of a key-sound row: its icon, name and description.
 */
public abstract class SoundItemBinding extends ViewDataBinding {
  public final ImageView iconView;
  public final TextView nameText;
  public final TextView numberText;

  public SoundItemBinding(Object _bindingComponent, View _root, ImageView iconView,
      TextView nameText, TextView numberText) {
    super(0, _root, _bindingComponent);
    this.iconView = iconView;
    this.nameText = nameText;
    this.numberText = numberText;
  }
}
