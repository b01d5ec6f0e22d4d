/*
 * Declares every view a settings form binding exposes, from its two action buttons and text field
 * to three seek bars, a switch, five text views and an included small-ad shimmer binding. A
 * subclass resolves these views and hands them to the single constructor. The constructor stores
 * each one in a final field, so a field cannot be pointed at another view afterwards.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.databinding.ViewDataBinding;

import com.tools.stylish.fonts.keyboardtheme.utils.view.RoundedImageView;
import com.tools.stylish.fonts.keyboardtheme.utils.view.SwitchViewV2;

public abstract class SettingsFormBindingBase extends ViewDataBinding {
  public final AppCompatButton btnNegative;

  public final AppCompatButton btnPositive;

  public final EditText edInput;

  public final FrameLayout frameStart;

  public final FrameLayout frameEnd;

  public final ImageView imvIcon;

  /**
   * Uses the app's own RoundedImageView type rather than a plain ImageView.
   */
  public final RoundedImageView imvAvatar;

  public final ImageView imvBadge;

  public final LinearLayout layoutRowA;

  public final LinearLayout layoutRowB;

  public final AppCompatSeekBar seekBarVolume;

  public final AppCompatSeekBar seekBarBrightness;

  public final AppCompatSeekBar seekBarOpacity;

  /**
   * A child binding for the included ad layout, not a view.
   */
  public final SmallAdShimmerBinding includedAd;

  public final SwitchViewV2 switchView;

  public final TextView tvTitle;

  public final TextView tvSubtitle;

  public final TextView tvValue;

  public final TextView tvHint;

  public final TextView tvLabel;

  /**
   * Parameters of the same type sit side by side, such as the three seek bars and the five text
   * views, so passing them in the wrong order still compiles but wires each field to the wrong
   * view.
   */
  public SettingsFormBindingBase(Object _bindingComponent, View _root,
      AppCompatButton btnNegative, AppCompatButton btnPositive, EditText edInput,
      FrameLayout frameStart, FrameLayout frameEnd, ImageView imvIcon, RoundedImageView imvAvatar,
      ImageView imvBadge, LinearLayout layoutRowA, LinearLayout layoutRowB,
      AppCompatSeekBar seekBarVolume, AppCompatSeekBar seekBarBrightness,
      AppCompatSeekBar seekBarOpacity, SmallAdShimmerBinding includedAd, SwitchViewV2 switchView,
      TextView tvTitle, TextView tvSubtitle, TextView tvValue, TextView tvHint, TextView tvLabel) {
    super(1, _root, _bindingComponent);
    this.btnNegative = btnNegative;
    this.btnPositive = btnPositive;
    this.edInput = edInput;
    this.frameStart = frameStart;
    this.frameEnd = frameEnd;
    this.imvIcon = imvIcon;
    this.imvAvatar = imvAvatar;
    this.imvBadge = imvBadge;
    this.layoutRowA = layoutRowA;
    this.layoutRowB = layoutRowB;
    this.seekBarVolume = seekBarVolume;
    this.seekBarBrightness = seekBarBrightness;
    this.seekBarOpacity = seekBarOpacity;
    this.includedAd = includedAd;
    this.switchView = switchView;
    this.tvTitle = tvTitle;
    this.tvSubtitle = tvSubtitle;
    this.tvValue = tvValue;
    this.tvHint = tvHint;
    this.tvLabel = tvLabel;
  }
}
