/*
 * Builds the rate dialog binding. mapBindings() fills a four-slot array, and the constructor casts
 * slots 2 and 3 into the superclass fields, type-checks slot 1, and then schedules a first rebind.
 * The dirty flag is the only state, and executeBindings() just clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

public final class RateDialogBindingImpl extends RateDialogBinding  {

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.tools.stylish.fonts.keyboardtheme.R.id.iv_rate, 1);
        sViewsWithIds.put(com.tools.stylish.fonts.keyboardtheme.R.id.simpleRatingBar, 2);
        sViewsWithIds.put(com.tools.stylish.fonts.keyboardtheme.R.id.tv_later, 3);
    }

    public RateDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 4 covers the root in slot 0 and the three ids in slots 1 to 3. null means no included
        // layouts.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }
    private RateDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Only slots 2 and 3 reach the superclass, in its parameter order.
        super(bindingComponent, root
            , (com.willy.ratingbar.ScaleRatingBar) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        // View with an id but no field; cast only for the type check.
        androidx.appcompat.widget.AppCompatImageView rateImage = (androidx.appcompat.widget.AppCompatImageView) bindings[1];
        ((android.widget.LinearLayout) bindings[0]).setTag(null);
        // Stores this binding on the root so it can be found again from the view alone.
        root.setTag(com.tools.stylish.fonts.keyboardtheme.R.id.dataBinding, this);

        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // hasPendingBindings() tests only for nonzero, so this single bit stands for the
                // whole layout.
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
     * Starts with all 64 bits set. The constructor's closing invalidateAll() lowers it to 0x1.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;
}
