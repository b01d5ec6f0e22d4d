/*
 * Binds the chat screen: mapBindings fills a nine-slot array from the root view, and the private
 * constructor hands the send button, text field, frame, back icon, message list and hide-keyboard
 * view to the base class. It then stores this binding on the root and schedules a first rebind.
 * The layout has no bound expressions, so the three overrides only set, clear and test mDirtyFlags
 * under this object's lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.tools.stylish.fonts.keyboardtheme.R;

public final class ChatBinding extends AbstractChatBinding {
  public static final SparseIntArray sViewsWithIds;

  public long mDirtyFlags;

  static {
    // Ids start at slot 2; slot 0 is the constraint-layout root and slot 1 the frame cast below,
    // and neither is listed here.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.rl_tool_bar, 2);
    sViewsWithIds.put(R.id.iv_back, 3);
    sViewsWithIds.put(R.id.rcv_chat, 4);
    sViewsWithIds.put(R.id.view_hide_keyboard, 5);
    sViewsWithIds.put(R.id.ln_bottom, 6);
    sViewsWithIds.put(R.id.ed_text, 7);
    sViewsWithIds.put(R.id.btn_send, 8);
  }

  public ChatBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, (ViewDataBinding.IncludedLayouts) null, sViewsWithIds));
  }

  private ChatBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Argument order follows the base constructor, not slot order, so changing a slot means
    // editing this line and the size 9 above.
    super(bindingComponent, root, (AppCompatImageButton) bindings[8], (EditText) bindings[7], (FrameLayout) bindings[1], (ImageView) bindings[3], (RecyclerView) bindings[4], (View) bindings[5]);
    this.mDirtyFlags = -1L;
    CardView cardView = (CardView) bindings[6];
    RelativeLayout relativeLayout = (RelativeLayout) bindings[2];
    this.frameRoot.setTag((Object) null);
    ConstraintLayout constraintLayout = (ConstraintLayout) bindings[0];
    constraintLayout.setTag((Object) null);
    root.setTag(R.id.dataBinding, this);
    this.invalidateAll();
  }

  @Override
  public final void executeBindings() {
    synchronized(this) {
      this.mDirtyFlags = 0L;
    }
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
      if (this.mDirtyFlags != 0L) {
        return true;
      }
    }

    return false;
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
      this.mDirtyFlags = 1L;
    }

    this.requestRebind();
  }
}
