/*
 * Data binding for one sent chat message. The view with id tv_send fills slot 1 and becomes the
 * base's text view. The constructor clears the root's layout tag, tags the root with this binding
 * and marks it dirty. With no variables, executeBindings only clears the flags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.tools.stylish.fonts.keyboardtheme.R;

/**
 * Binds item_send_messages: slot 0 is the root, slot 1 the sent text.
 */
public final class ItemSendMessagesBinding extends AbstractTitleBinding {
  public static final SparseIntArray sViewsWithIds;

  public long mDirtyFlags = -1L;

  static {
    sViewsWithIds = new SparseIntArray();
    // The id maps to slot 1, which is why mapBindings is asked for two slots.
    sViewsWithIds.put(R.id.tv_send, 1);
  }

  public ItemSendMessagesBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
  }

  private ItemSendMessagesBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, (android.widget.TextView) bindings[1]);
    ((View) bindings[0]).setTag(null);
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public void executeBindings() {
    synchronized (this) {
      mDirtyFlags = 0L;
    }
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      return mDirtyFlags != 0L;
    }
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 0x1L;
    }
    requestRebind();
  }
}
