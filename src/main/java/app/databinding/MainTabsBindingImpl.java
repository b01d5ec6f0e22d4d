/*
 * Builds the tab bar binding from an inflated root. mapBindings() fills a 14-slot array, the
 * private constructor casts the slots into the superclass fields, and invalidateAll() marks the
 * binding for a first rebind. There are no included layouts and executeBindings() sets no view
 * values, so these methods only track whether a rebind is pending.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

public final class MainTabsBindingImpl extends MainTabsBinding  {

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Each tab takes three consecutive slots in layout, icon, label order: home 2 to 4, font 5
        // to 7, keyboard 8 to 10, settings 11 to 13.
        sViewsWithIds.put(com.tools.stylish.fonts.keyboardtheme.R.id.ll_home, 2);
        sViewsWithIds.put(com.tools.stylish.fonts.keyboardtheme.R.id.iv_home, 3);
        sViewsWithIds.put(com.tools.stylish.fonts.keyboardtheme.R.id.tv_theme, 4);
        sViewsWithIds.put(com.tools.stylish.fonts.keyboardtheme.R.id.ll_font, 5);
        sViewsWithIds.put(com.tools.stylish.fonts.keyboardtheme.R.id.iv_font, 6);
        sViewsWithIds.put(com.tools.stylish.fonts.keyboardtheme.R.id.tv_font, 7);
        sViewsWithIds.put(com.tools.stylish.fonts.keyboardtheme.R.id.ll_keyboard, 8);
        sViewsWithIds.put(com.tools.stylish.fonts.keyboardtheme.R.id.iv_keyboard, 9);
        sViewsWithIds.put(com.tools.stylish.fonts.keyboardtheme.R.id.tv_keyboard, 10);
        sViewsWithIds.put(com.tools.stylish.fonts.keyboardtheme.R.id.ll_settings, 11);
        sViewsWithIds.put(com.tools.stylish.fonts.keyboardtheme.R.id.iv_settings, 12);
        sViewsWithIds.put(com.tools.stylish.fonts.keyboardtheme.R.id.tv_setting, 13);
    }

    public MainTabsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 14 covers slots 0 to 13: slot 0 is the LinearLayout root, slot 1 the FrameLayout
        // container, and slots 2 to 13 come from sViewsWithIds. null means no included layouts.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 14, null, sViewsWithIds));
    }
    private MainTabsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass order, which is grouped by type, so the slots jump
        // around. For example, fontIcon is slot 6 and homeIcon is slot 3.
        super(bindingComponent, root
            , (android.widget.FrameLayout) bindings[1]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[4]
            );
        // Slots 0 and 1 have no id entry, so their view tags are cleared once mapping is done.
        this.container.setTag(null);
        ((android.widget.LinearLayout) bindings[0]).setTag(null);
        // Lets the binding be looked up later from its root view.
        root.setTag(com.tools.stylish.fonts.keyboardtheme.R.id.dataBinding, this);

        // Called after every field is assigned, so the rebind it schedules starts from a complete
        // binding.
        invalidateAll();
    }

    /**
     * Any nonzero mDirtyFlags makes hasPendingBindings() return true until executeBindings() sets
     * it back to 0.
     */
    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Outside the lock, so the monitor is not held while the base class schedules the rebind.
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // With no nested binding to consult, the binding's own flag alone decides the result.
        return false;
    }

    @Override
    public final void executeBindings() {
        // Sets no view values, so this reset is the whole pass.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    /**
     * This is assigned only after the super constructor returns. The invalidateAll() call at the end of the
     * constructor then replaces all 64 set bits with 0x1.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;
}
