package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

public final class TypeItemBindingImpl extends TypeItemBinding  {

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.tools.stylish.fonts.keyboardtheme.R.id.tv_name_type, 1);
        sViewsWithIds.put(com.tools.stylish.fonts.keyboardtheme.R.id.line_active, 2);
    }

    public TypeItemBindingImpl(androidx.databinding.c_2 bindingComponent, View root) {
        // 3 covers slots 0 to 2, which the private constructor reads.
        this(bindingComponent, root, ViewDataBinding.o(bindingComponent, root, 3, null, sViewsWithIds));
    }
    private TypeItemBindingImpl(androidx.databinding.c_2 bindingComponent, View root, Object[] bindings) {
        // activeLine is the first parameter but is cast from bindings[2].
        super(bindingComponent, root
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        ((android.widget.RelativeLayout) bindings[0]).setTag(null);
        // This is a keyed tag, so it can be read back with getTag(R.id.dataBinding).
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
     * The constructor's final m() replaces this with 0x1.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;
}
