/*
 * Base activity that sets up Hilt injection. The constructor registers an InjectCallback, which
 * fetches the generated component and calls onReady on it when a context first becomes available.
 * The component manager is created lazily with double-checked locking, and the default ViewModel
 * factory is passed through ViewModelHelper.
 */
package app.language;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import app.ui.BaseActivity;
import app.viewmodel.ViewModelHelper;

public abstract class HiltBaseActivity<VB extends ViewDataBinding> extends BaseActivity<VB> implements GeneratedComponentManager<Object> {

    /**
     * This field is volatile so that a thread passing the unlocked null check sees a fully
     * constructed manager.
     */
    public volatile ActivityComponentManager componentManager;
    public final Object componentLock = new Object();
    /**
     * InjectCallback sets this flag so that injection runs only once, even if the context becomes
     * available again.
     */
    public boolean injected = false;

    public HiltBaseActivity() {
        super();
        addOnContextAvailableListener(new InjectCallback(this));
    }

    @Override
    public final Object generatedComponent() {
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new ActivityComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }
    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return ViewModelHelper.createFromActivity(this, super.getDefaultViewModelProviderFactory());
    }
}
