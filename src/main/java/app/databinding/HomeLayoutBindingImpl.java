package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

public final class HomeLayoutBindingImpl extends HomeLayoutBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        // 4 equals the count passed to mapBindings() below. The 1 in the next call is the slot the
        // constructor casts to MainTabsBinding, and the leading 0 is the LinearLayout slot.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, new int[]{1}, new int[]{com.tools.stylish.fonts.keyboardtheme.R.layout.bottom_bar_app},
            new String[]{"bottom_bar_app"});
        // tv_title and view_pager2 also appear in other layouts; each class keeps its own map, so
        // their slots differ.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.tools.stylish.fonts.keyboardtheme.R.id.tv_title, 2);
        sViewsWithIds.put(com.tools.stylish.fonts.keyboardtheme.R.id.view_pager2, 3);
    }

    public HomeLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private HomeLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (MainTabsBinding) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (androidx.viewpager2.widget.ViewPager2) bindings[3]
            );
        ((android.widget.LinearLayout) bindings[0]).setTag(null);
        // This null check covers only this assignment. invalidateAll(), hasPendingBindings() and
        // executeBindings() call tabs directly.
        ViewDataBinding containedBinding = this.tabs;
        if (containedBinding != null) {
            containedBinding.containingBinding = this;
        }
        root.setTag(com.tools.stylish.fonts.keyboardtheme.R.id.dataBinding, this);

        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        tabs.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Runs after this binding's lock is released, so the two monitors are not held together
        // within hasPendingBindings().
        if (tabs.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        tabs.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // Clears only this binding's flags. The nested binding gets executeBindingsInternal(), not executeBindings().
        tabs.executeBindingsInternal();
    }

    public long mDirtyFlags = 0xffffffffffffffffL;
}
