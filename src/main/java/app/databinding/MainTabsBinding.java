/*
 * Declares the typed fields of the tab bar layout. It has four tabs, each a LinearLayout with an
 * ImageView icon and a TextView label, inside a FrameLayout container. The fields are grouped by
 * view type rather than by tab, and the constructor takes them in that same order.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class MainTabsBinding extends ViewDataBinding {
  public final FrameLayout container;

  public final ImageView fontIcon;

  public final ImageView homeIcon;

  public final ImageView keyboardIcon;

  public final ImageView settingsIcon;

  public final LinearLayout fontTab;

  public final LinearLayout homeTab;

  public final LinearLayout keyboardTab;

  public final LinearLayout settingsTab;

  public final TextView fontLabel;

  public final TextView keyboardLabel;

  public final TextView settingsLabel;

  /**
   * Belongs to the home tab. The Impl fills it from tv_theme, slot 4, which sits between ll_home
   * and ll_font.
   */
  public final TextView themeLabel;

  /**
   * Takes four views of each repeated type, so swapping two arguments of the same type still
   * compiles. MainTabsBindingImpl matches each argument by slot.
   */
  public MainTabsBinding(Object _bindingComponent, View _root,
      FrameLayout container, ImageView fontIcon,
      ImageView homeIcon, ImageView keyboardIcon, ImageView settingsIcon,
      LinearLayout fontTab, LinearLayout homeTab, LinearLayout keyboardTab,
      LinearLayout settingsTab, TextView fontLabel,
      TextView keyboardLabel, TextView settingsLabel,
      TextView themeLabel) {
    // Passes 0, as do the other bindings here that hold no included binding.
    super(0, _root, _bindingComponent);
    this.container = container;
    this.fontIcon = fontIcon;
    this.homeIcon = homeIcon;
    this.keyboardIcon = keyboardIcon;
    this.settingsIcon = settingsIcon;
    this.fontTab = fontTab;
    this.homeTab = homeTab;
    this.keyboardTab = keyboardTab;
    this.settingsTab = settingsTab;
    this.fontLabel = fontLabel;
    this.keyboardLabel = keyboardLabel;
    this.settingsLabel = settingsLabel;
    this.themeLabel = themeLabel;
  }
}
