/*
 * Declares the views a keyboard screen with an included native ad exposes: the test text field and
 * its clear icon, the outer frame, a progress bar, a list and the included ad binding. A subclass
 * such as KeyboardDownloadedBinding passes each one in, and the constructor stores it once.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class KeyboardHomeBindingBase extends ViewDataBinding {
  public final EditText edTest;

  public final FrameLayout frameRoot;

  public final ImageView imvClearText;

  public final ProgressBar progressBar;

  /**
   * KeyboardDownloadedBinding fills this field with its theme list.
   */
  public final RecyclerView rcvTypeKeyboard;

  public final AbstractNativeAdBinding includedAd;

  public KeyboardHomeBindingBase(Object _bindingComponent, View _root,
      EditText edTest, FrameLayout frameRoot, ImageView imvClearText, ProgressBar progressBar,
      RecyclerView rcvTypeKeyboard, AbstractNativeAdBinding includedAd) {
    super(1, _root, _bindingComponent);
    this.edTest = edTest;
    this.frameRoot = frameRoot;
    this.imvClearText = imvClearText;
    this.progressBar = progressBar;
    this.rcvTypeKeyboard = rcvTypeKeyboard;
    this.includedAd = includedAd;
  }
}
