/*
 * Base activity for Hilt injection. A context-available listener registered in the constructor
 * injects the activity once. generatedComponent lazily creates a single ActivityComponentManager
 * under double-checked locking. The default ViewModel factory is built by ViewModelHelper from the
 * superclass factory.
 */
package ui.keyboard;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import app.viewmodel.ViewModelHelper;

import dagger.hilt.android.internal.managers.ActivityComponentManager;

import dagger.hilt.internal.GeneratedComponentManager;

public abstract class BaseActivity<VB extends ViewDataBinding>
        extends app.ui.BaseActivity<VB>
        implements GeneratedComponentManager<Object>
{

    public final Object componentLock = new Object();
    public volatile ActivityComponentManager componentManager;

    /**
     * Set by MainActivityInjectListener, so repeated context-available events inject only once.
     */
    public boolean injected = false;

    public BaseActivity() {
        // Injects this activity once the listener is notified
        this.addOnContextAvailableListener(new MainActivityInjectListener(this));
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
        return ViewModelHelper.createFromActivity(
                this,
                super.getDefaultViewModelProviderFactory()
        );
    }
}
