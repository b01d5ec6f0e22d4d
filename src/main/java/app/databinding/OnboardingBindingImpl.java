package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

public final class OnboardingBindingImpl extends OnboardingBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        // 11 equals the count passed to mapBindings() below. The 2 is the slot cast to
        // AbstractShimmerHomeBinding, using the same ads_shimmer_native_large layout as
        // LanguageLayoutBindingImpl.
        sIncludes = new ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(1, new int[]{2}, new int[]{com.tools.stylish.fonts.keyboardtheme.R.layout.ads_shimmer_native_large},
            new String[]{"ads_shimmer_native_large"});
        // Covers slots 3 to 10. view_1 to view_4 become page1Icon to page4Icon, and ll_circle has
        // no field.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.tools.stylish.fonts.keyboardtheme.R.id.view_pager2, 3);
        sViewsWithIds.put(com.tools.stylish.fonts.keyboardtheme.R.id.ll_circle, 4);
        sViewsWithIds.put(com.tools.stylish.fonts.keyboardtheme.R.id.view_1, 5);
        sViewsWithIds.put(com.tools.stylish.fonts.keyboardtheme.R.id.view_2, 6);
        sViewsWithIds.put(com.tools.stylish.fonts.keyboardtheme.R.id.view_3, 7);
        sViewsWithIds.put(com.tools.stylish.fonts.keyboardtheme.R.id.view_4, 8);
        sViewsWithIds.put(com.tools.stylish.fonts.keyboardtheme.R.id.tv_get_start, 9);
        sViewsWithIds.put(com.tools.stylish.fonts.keyboardtheme.R.id.tv_skip, 10);
    }

    public OnboardingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private OnboardingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The page icons are passed in slot order 5 to 8. Since they share a type, a swap compiles
        // but changes which icon each field holds.
        super(bindingComponent, root
            , (android.widget.FrameLayout) bindings[1]
            , (AbstractShimmerHomeBinding) bindings[2]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
            , (androidx.viewpager2.widget.ViewPager2) bindings[3]
            );
        // View with an id but no field; cast only for the type check.
        android.widget.LinearLayout circleLayout = (android.widget.LinearLayout) bindings[4];
        this.frAds.setTag(null);
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        // This null check covers only this assignment. invalidateAll(), hasPendingBindings(),
        // setLifecycleOwner() and executeBindings() call shimmerAds directly.
        ViewDataBinding containedBinding = this.shimmerAds;
        if (containedBinding != null) {
            containedBinding.containingBinding = this;
        }
        root.setTag(com.tools.stylish.fonts.keyboardtheme.R.id.dataBinding, this);

        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Uses 0x2 rather than 0x1; hasPendingBindings() only tests for nonzero.
                mDirtyFlags = 0x2L;
        }
        shimmerAds.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Checked after the lock is released, so within hasPendingBindings() the two monitors are not held
        // together.
        if (shimmerAds.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Gives the nested binding the same lifecycle owner.
        super.setLifecycleOwner(lifecycleOwner);
        shimmerAds.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        shimmerAds.executeBindingsInternal();
    }

    /**
     * The constructor's final invalidateAll() replaces the all-ones value with 0x2.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;
}
