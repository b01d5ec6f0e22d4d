/*
 * Binds one key-sound row. The public constructor maps the inflated views into a four-slot array,
 * and the private one hands slots 1 to 3 to SoundItemBinding's fields, tags itself on the root and
 * marks itself dirty. The layout has no variables, so executeBindings only clears the flags, and
 * hasPendingBindings reports whether an invalidateAll came after the last executeBindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.tools.stylish.fonts.keyboardtheme.R;

/**
 * Binds item_sound: slot 0 is the root; slots 1 to 3 the icon, the name and the description.
 */
public final class ItemSoundBinding extends SoundItemBinding {
  public static final SparseIntArray sViewsWithIds;

  /**
   * Starts with every bit set, so the row reports pending work until its first executeBindings. It
   * is read and written only under the lock on this.
   */
  public long mDirtyFlags = -1L;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.iv_sound, 1);
    sViewsWithIds.put(R.id.tv_name_sound, 2);
    sViewsWithIds.put(R.id.tv_number_sound, 3);
  }

  public ItemSoundBinding(DataBindingComponent bindingComponent, View root) {
    // The count of 4 covers slots 0 to 3 and must exceed every value in sViewsWithIds. There are
    // no includes, so null is passed.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
  }

  private ItemSoundBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, (android.widget.ImageView) bindings[1], (android.widget.TextView) bindings[2], (android.widget.TextView) bindings[3]);
    ((View) bindings[0]).setTag(null);
    // Storing this under R.id.dataBinding lets the binding be looked up again from its root view.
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
    // Schedules executeBindings, which sets the flags back to 0.
    requestRebind();
  }
}
