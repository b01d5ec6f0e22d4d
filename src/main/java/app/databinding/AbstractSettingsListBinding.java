/*
 * Data binding base for the settings tab. The constructor stores each row container and the switch
 * image once, in argument order, as public final fields that screens reach directly.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

/**
 * Base of the settings tab's binding: one row per setting and the key-sound switch.
 */
public abstract class AbstractSettingsListBinding extends ViewDataBinding {
  public final LinearLayout llChangeKeyboard;
  public final LinearLayout llLanguages;
  public final LinearLayout llPrivacy;
  public final LinearLayout llRateApp;
  public final LinearLayout llShareApp;
  public final LinearLayout llSound;
  public final ImageView swView;

  public AbstractSettingsListBinding(Object _bindingComponent, View _root,
      LinearLayout llChangeKeyboard, LinearLayout llLanguages, LinearLayout llPrivacy,
      LinearLayout llRateApp, LinearLayout llShareApp, LinearLayout llSound, ImageView swView) {
    super(0, _root, _bindingComponent);
    this.llChangeKeyboard = llChangeKeyboard;
    this.llLanguages = llLanguages;
    this.llPrivacy = llPrivacy;
    this.llRateApp = llRateApp;
    this.llShareApp = llShareApp;
    this.llSound = llSound;
    this.swView = swView;
  }
}
