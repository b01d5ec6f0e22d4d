/*
 * Keeps the PlayerView that a video layout binding such as AdPlayerBinding passes in, so callers
 * can reach the player view through the binding.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.google.android.exoplayer2.ui.PlayerView;

public abstract class PlayerBindingBase extends ViewDataBinding {
  public final PlayerView playerView;

  public PlayerBindingBase(Object _bindingComponent, View _root,
      PlayerView playerView) {
    super(0, _root, _bindingComponent);
    this.playerView = playerView;
  }
}
