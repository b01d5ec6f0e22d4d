package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

public final class OkDialogBindingImpl extends OkDialogBinding  {

    public static final SparseIntArray sViewsWithIds;
    static {
        // Only btn_oke has an entry. Slot 0 is the LinearLayout whose tag the constructor clears.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.tools.stylish.fonts.keyboardtheme.R.id.btn_oke, 1);
    }

    public OkDialogBindingImpl(androidx.databinding.c_2 bindingComponent, View root) {
        // 2 covers slots 0 and 1.
        this(bindingComponent, root, ViewDataBinding.o(bindingComponent, root, 2, null, sViewsWithIds));
    }
    private OkDialogBindingImpl(androidx.databinding.c_2 bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (android.widget.Button) bindings[1]
            );
        ((android.widget.LinearLayout) bindings[0]).setTag(null);
        // This is a keyed tag, separate from the plain tag cleared just above.
        root.setTag(com.tools.stylish.fonts.keyboardtheme.R.id.dataBinding, this);

        m();
    }

    @Override
    public final void m() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        p();
    }

    @Override
    public final boolean l() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void h() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    /**
     * This is assigned after the super constructor returns. The constructor's final m() replaces
     * it with 0x1.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;
}
