/*
 * Builds the theme item binding from an inflated root. mapBindings() fills a six-slot array, and
 * the constructor casts slots 1 to 4 into the superclass fields, type-checks slot 5, and then
 * calls invalidateAll(). Afterwards only mDirtyFlags changes: invalidateAll() sets it,
 * executeBindings() clears it and hasPendingBindings() reads it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

public final class ThemeItemBindingImpl extends ThemeItemBinding  {

    /**
     * Slot 5 (tv_hot) has an id but no field.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.tools.stylish.fonts.keyboardtheme.R.id.iv_theme, 1);
        sViewsWithIds.put(com.tools.stylish.fonts.keyboardtheme.R.id.progress_bar, 2);
        sViewsWithIds.put(com.tools.stylish.fonts.keyboardtheme.R.id.tv_title, 3);
        sViewsWithIds.put(com.tools.stylish.fonts.keyboardtheme.R.id.imv_is_applied, 4);
        sViewsWithIds.put(com.tools.stylish.fonts.keyboardtheme.R.id.tv_hot, 5);
    }

    public ThemeItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 6 is the root in slot 0 plus the five ids in slots 1 to 5. null means no included
        // layouts.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }
    private ThemeItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // appliedIcon is the first superclass parameter, so slot 4 (imv_is_applied) is cast before
        // slots 1 to 3.
        super(bindingComponent, root
            , (android.widget.ImageView) bindings[4]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[1]
            , (android.widget.ProgressBar) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        // View with an id but no field; cast only for the type check.
        android.widget.TextView hotLabel = (android.widget.TextView) bindings[5];
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        root.setTag(com.tools.stylish.fonts.keyboardtheme.R.id.dataBinding, this);

        // Runs after all fields and the root tag are set.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Set under the same lock that hasPendingBindings() and executeBindings() take.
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
            // Sets no view values, so this reset is the whole pass.
            mDirtyFlags = 0;
        }
    }

    /**
     * All bits are set until the constructor's invalidateAll() writes 0x1.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;
}
