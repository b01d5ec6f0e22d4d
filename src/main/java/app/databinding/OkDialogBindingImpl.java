/*
 * Builds the one-button dialog binding. mapBindings() fills a two-slot array (slot 0 the
 * LinearLayout root, slot 1 the button), and the constructor passes the button up and then
 * schedules a first rebind. After that, the methods only set, test or clear mDirtyFlags under this
 * object's lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

public final class OkDialogBindingImpl extends OkDialogBinding  {

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.tools.stylish.fonts.keyboardtheme.R.id.btn_oke, 1);
    }

    public OkDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 2 covers slots 0 and 1. null means the dialog includes no other layout.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
    }
    private OkDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (android.widget.Button) bindings[1]
            );
        ((android.widget.LinearLayout) bindings[0]).setTag(null);
        root.setTag(com.tools.stylish.fonts.keyboardtheme.R.id.dataBinding, this);

        // Runs last, after the button field and the root tag are in place.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Any nonzero value would do, since hasPendingBindings() only tests against 0.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // Sets no view values, so clearing the flag is the whole pass.
            mDirtyFlags = 0;
        }
    }

    /**
     * This is assigned after the super constructor returns. The constructor's final invalidateAll() replaces
     * it with 0x1.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;
}
