/*
 * Attaches a data-binding fragment to a Hilt fragment component and injects it as a HomeFragment
 * through PreviewEntryPoint. The first onAttach wraps the host context and injects once, creating
 * the component manager lazily on first use. getContext and onGetLayoutInflater return wrappers
 * bound to this fragment, so inflated views and callers resolve fragment-scoped bindings.
 * Re-attaching to a different activity fails the state check.
 */
package fonts.ui;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import app.ui.BaseFragment;
import app.viewmodel.ViewModelHelper;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

abstract public class BaseHiltPreviewFragment<VB extends ViewDataBinding> extends BaseFragment<VB> implements GeneratedComponentManager<Object> {

    /**
     * Created once by initContextWrapper; while non-null it is kept, so later attaches and
     * getContext share it.
     */
    public ViewComponentManager.FragmentContextWrapper contextWrapper;

    /**
     * Records whether Hilt's getContext fix flag is disabled; when true, getContext still returns
     * the wrapper after the base context is gone.
     */
    public boolean hasParentContext;

    /**
     * volatile so a thread reading it outside the lock never sees a half-built manager.
     */
    public volatile FragmentComponentManager componentManager;

    public final Object componentLock = new Object();

    /**
     * One flag for both onAttach overloads, so injection runs once per instance.
     */
    public boolean injected = false;

    /**
     * Depends on the superclass context, so call it only after super.onAttach.
     */
    public final void initContextWrapper() {
        if (contextWrapper == null) {
            Context context = super.getContext();
            contextWrapper = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(context, this);
            hasParentContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        Context context = contextWrapper;
        boolean sameContext = true;
        if (context != null) {
            // Unwrap down to the underlying activity.
            while (context instanceof ContextWrapper && !(context instanceof Activity)) {
                context = ((ContextWrapper) context).getBaseContext();
            }
            // Example: wrapper over activity A and attach to A gives true; attach to activity B
            // gives false, making checkState throw IllegalStateException.
            sameContext = context == activity;
        }
        Preconditions.checkState(
                sameContext,
                "onAttach called multiple times with different Context! Hilt Fragments"
                        + " should not be retained.");
        // Keeps the existing wrapper on a repeated attach.
        initContextWrapper();
        if (!injected) {
            injected = true;
            // The component is returned as Object and must implement PreviewEntryPoint, otherwise
            // ClassCastException.
            PreviewEntryPoint injector = (PreviewEntryPoint) generatedComponent();
            // The generated injector targets the concrete fragment type.
            HomeFragment fragment = (HomeFragment) this;
            injector.injectHomeFragment(fragment);
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initContextWrapper();
        if (!injected) {
            injected = true;
            PreviewEntryPoint injector = (PreviewEntryPoint) generatedComponent();
            HomeFragment fragment = (HomeFragment) this;
            injector.injectHomeFragment(fragment);
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
        // The cloned inflater carries a wrapper bound to this fragment, so views it inflates reach
        // this fragment's component.
        return layoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflater, this));
    }

    @Override
    public final Context getContext() {
        // Returns null only when detached and the fix flag is not disabled; otherwise builds the
        // wrapper if needed and returns it.
        if (super.getContext() == null && !hasParentContext) {
            return null;
        } else {
            initContextWrapper();
            return contextWrapper;
        }
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: only the first caller takes the lock and the inner check
        // prevents a second manager.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Passes this fragment and the superclass's default factory to ViewModelHelper and returns
        // what it builds.
        return ViewModelHelper.createFromFragment(this, super.getDefaultViewModelProviderFactory());
    }
}
