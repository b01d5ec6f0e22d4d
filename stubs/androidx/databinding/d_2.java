// Stand-in for the data-binding runtime (not served): DataBindingUtil's bind under the name the
// R8-renamed adapters call.
package androidx.databinding;

import android.view.View;

public final class d_2 {
    private d_2() {
    }

    public static ViewDataBinding a(DataBindingComponent bindingComponent, View root, int layoutId) {
        return DataBindingUtil.bind(bindingComponent, root, layoutId);
    }
}
