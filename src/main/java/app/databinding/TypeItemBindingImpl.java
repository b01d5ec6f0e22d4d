/*
 * Builds the type item binding. mapBindings() fills a three-slot array with the RelativeLayout
 * root in slot 0, and the constructor passes slots 2 and 1 to the superclass before scheduling a
 * first rebind. After that, its methods only set, test or clear the dirty flag under this object's
 * lock.
 */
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

    public TypeItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 3 covers the root and the two ids. null means no included layouts.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }
    private TypeItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 2 comes first because activeLine is the superclass's first view parameter.
        super(bindingComponent, root
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        ((android.widget.RelativeLayout) bindings[0]).setTag(null);
        root.setTag(com.tools.stylish.fonts.keyboardtheme.R.id.dataBinding, this);

        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Any nonzero value marks the binding as pending; 0x1 is the value used here.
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
            // Sets no view values, so this reset ends the pass.
            mDirtyFlags = 0;
        }
    }

    /**
     * The constructor's final invalidateAll() replaces this with 0x1.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;
}
