package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

public final class LanguageLayoutBindingImpl extends LanguageLayoutBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        // 8 must equal the count passed to mapBindings() below. The 2 in the next call is the slot the
        // constructor casts to AbstractShimmerHomeBinding, so change both together.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(1, new int[]{2}, new int[]{com.tools.stylish.fonts.keyboardtheme.R.layout.ads_shimmer_native_large},
            new String[]{"ads_shimmer_native_large"});
        // Covers slots 3 to 7. linear_language, toolbar_language and relay_ads have no field but
        // are still cast below.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.tools.stylish.fonts.keyboardtheme.R.id.linear_language, 3);
        sViewsWithIds.put(com.tools.stylish.fonts.keyboardtheme.R.id.toolbar_language, 4);
        sViewsWithIds.put(com.tools.stylish.fonts.keyboardtheme.R.id.iv_done, 5);
        sViewsWithIds.put(com.tools.stylish.fonts.keyboardtheme.R.id.rcl_language, 6);
        sViewsWithIds.put(com.tools.stylish.fonts.keyboardtheme.R.id.relay_ads, 7);
    }

    public LanguageLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private LanguageLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (android.widget.FrameLayout) bindings[1]
            , (android.widget.ImageView) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (AbstractShimmerHomeBinding) bindings[2]
            );
        // Views with ids but no field; cast only for the type check.
        android.widget.LinearLayout linearLanguage = (android.widget.LinearLayout) bindings[3];
        android.widget.RelativeLayout relayAds = (android.widget.RelativeLayout) bindings[7];
        android.widget.RelativeLayout toolbarLanguage = (android.widget.RelativeLayout) bindings[4];
        this.container.setTag(null);
        ((android.widget.RelativeLayout) bindings[0]).setTag(null);
        // This null check covers only this assignment. invalidateAll(), hasPendingBindings() and
        // executeBindings() call shimmerAds directly, so the included layout must be present.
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
        // Runs after the lock is released, so within hasPendingBindings() this monitor is not held while the
        // included binding takes its own.
        if (shimmerAds.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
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
     * This is assigned after the super constructor returns. The constructor's final invalidateAll() replaces
     * it with 0x2.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;
}
