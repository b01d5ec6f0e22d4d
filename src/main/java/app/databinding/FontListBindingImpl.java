/*
 * Builds the font list binding from an inflated root. mapBindings() walks the view tree into a
 * five-slot array using sIncludes and sViewsWithIds, and the private constructor casts the slots
 * into the superclass fields. invalidateAll(), hasPendingBindings(), setLifecycleOwner() and
 * executeBindings() each handle this binding's own state first and then forward to the nested
 * shimmerAds binding. executeBindings() sets no view values, so mDirtyFlags only marks whether a
 * rebind is pending.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

public final class FontListBindingImpl extends FontListBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps rcl_font to slot 3 and progress_bar to slot 4. Slots 0, 1 and 2 are not keyed by id
     * here.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        // 5 equals the count passed to mapBindings() below. The 2 in the next call is the slot cast to
        // AbstractNativeAdBinding.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(1, new int[]{2}, new int[]{com.tools.stylish.fonts.keyboardtheme.R.layout.ads_shimmer_native_home},
            new String[]{"ads_shimmer_native_home"});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.tools.stylish.fonts.keyboardtheme.R.id.rcl_font, 3);
        sViewsWithIds.put(com.tools.stylish.fonts.keyboardtheme.R.id.progress_bar, 4);
    }

    public FontListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FontListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0, the ConstraintLayout root, gets no field. The casts follow the superclass
        // parameter order, so slot 4 (progressBar) is passed before slot 3 (recyclerView).
        super(bindingComponent, root
            , (android.widget.FrameLayout) bindings[1]
            , (android.widget.ProgressBar) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (AbstractNativeAdBinding) bindings[2]
            );
        // Slots 0 and 1 have no id entry, so their view tags are cleared once mapping is done.
        this.container.setTag(null);
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        // This null check covers only this assignment. invalidateAll(), hasPendingBindings() and
        // executeBindings() call shimmerAds directly.
        ViewDataBinding containedBinding = this.shimmerAds;
        if (containedBinding != null) {
            containedBinding.containingBinding = this;
        }
        // Stores this binding on the root under the dataBinding key, so code holding only the root
        // view can find its binding again.
        root.setTag(com.tools.stylish.fonts.keyboardtheme.R.id.dataBinding, this);

        // Runs after every field is assigned, because invalidateAll() reaches into shimmerAds and
        // schedules a rebind.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // Marks the nested binding dirty too, so hasPendingBindings() reports true through either
        // check.
        shimmerAds.invalidateAll();
        // Asks the base class to schedule a rebind pass; this happens outside the lock.
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Reached only when this binding's own flags are 0. A pending nested binding still makes
        // the whole binding report pending.
        if (shimmerAds.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwards the same owner so the included layout follows this binding's lifecycle.
        shimmerAds.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // Runs the nested pass after this binding's own flags are already cleared.
        shimmerAds.executeBindingsInternal();
    }

    /**
     * The constructor's final invalidateAll() replaces this with 0x2.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;
}
