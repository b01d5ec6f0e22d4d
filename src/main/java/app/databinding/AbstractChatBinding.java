/*
 * Data binding base for the chat preview that exposes its views as public final fields.
 * Constructor arguments map one to one, though edText and rcvChat are stored as edtMessage and
 * rvMessages. Each field is set once, in the constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Base of the chat preview's binding: the message list, the input with its send button, and the
 * banner frame.
 */
public abstract class AbstractChatBinding extends ViewDataBinding {
  public final AppCompatImageButton btnSend;
  public final EditText edtMessage;
  public final FrameLayout frameRoot;
  public final ImageView ivBack;
  public final RecyclerView rvMessages;
  public final View viewHideKeyboard;

  public AbstractChatBinding(Object _bindingComponent, View _root, AppCompatImageButton btnSend,
      EditText edText, FrameLayout frameRoot, ImageView ivBack, RecyclerView rcvChat,
      View viewHideKeyboard) {
    super(0, _root, _bindingComponent);
    this.btnSend = btnSend;
    this.edtMessage = edText;
    this.frameRoot = frameRoot;
    this.ivBack = ivBack;
    this.rvMessages = rcvChat;
    this.viewHideKeyboard = viewHideKeyboard;
  }
}
