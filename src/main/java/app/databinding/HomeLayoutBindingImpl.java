package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

public final class HomeLayoutBindingImpl extends HomeLayoutBinding  {

    public static final ViewDataBinding.c_2 sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        // 4 equals the count passed to o() below. The 1 in the next call is the slot the
        // constructor casts to MainTabsBinding, and the leading 0 is the LinearLayout slot.
        sIncludes = new ViewDataBinding.c_2(4);
        sIncludes.a(0, new int[]{1}, new int[]{com.tools.stylish.fonts.keyboardtheme.R.layout.bottom_bar_app},
            new String[]{"bottom_bar_app"});
        // tv_title and view_pager2 also appear in other layouts; each class keeps its own map, so
        // their slots differ.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.tools.stylish.fonts.keyboardtheme.R.id.tv_title, 2);
        sViewsWithIds.put(com.tools.stylish.fonts.keyboardtheme.R.id.view_pager2, 3);
    }

    public HomeLayoutBindingImpl(androidx.databinding.c_2 bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.o(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private HomeLayoutBindingImpl(androidx.databinding.c_2 bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (MainTabsBinding) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (androidx.viewpager2.widget.ViewPager2) bindings[3]
            );
        ((android.widget.LinearLayout) bindings[0]).setTag(null);
        // This null check covers only this assignment. m(), l() and h() call tabs directly.
        ViewDataBinding containedBinding = this.tabs;
        if (containedBinding != null) {
            containedBinding.j = this;
        }
        root.setTag(com.tools.stylish.fonts.keyboardtheme.R.id.dataBinding, this);

        m();
    }

    @Override
    public final void m() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        tabs.m();
        p();
    }

    @Override
    public final boolean l() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Runs after this binding's lock is released, so the two monitors are not held together
        // within l().
        if (tabs.l()) {
            return true;
        }
        return false;
    }

    @Override
    public final void q(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.q(lifecycleOwner);
        tabs.q(lifecycleOwner);
    }

    @Override
    public final void h() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // Clears only this binding's flags. The nested binding gets i(), not h().
        tabs.i();
    }

    public long mDirtyFlags = 0xffffffffffffffffL;
}
