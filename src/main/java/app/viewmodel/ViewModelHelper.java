/*
 * Builds a DelegatingViewModelFactory for an activity or a fragment. The allowed class names and
 * the component builder come from a FactoryBundle obtained through a Hilt entry point on that
 * host, and the caller's factory handles every other class.
 */
package app.viewmodel;

import androidx.activity.ComponentActivity;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import app.di.ActivityViewModelFactoryProvider;

import dagger.hilt.EntryPoints;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;

import java.util.Objects;
import java.util.Set;

public final class ViewModelHelper {
  public static DelegatingViewModelFactory createFromActivity(
      ComponentActivity activity, ViewModelProvider.Factory factory) {
    FactoryBundle bundle =
        EntryPoints.get(activity, ActivityEntryPoint.class).getFactoryComponent();
    // Checked only after the entry-point lookup, so a null factory fails after the bundle has been
    // fetched.
    Objects.requireNonNull(factory);
    return new DelegatingViewModelFactory(bundle.allowedKeys, factory, bundle.delegate);
  }

  public static DelegatingViewModelFactory createFromFragment(
      Fragment fragment, ViewModelProvider.Factory factory) {
    FactoryBundle bundle =
        EntryPoints.get(fragment, FragmentEntryPoint.class).getFactoryComponent();
    Objects.requireNonNull(factory);
    return new DelegatingViewModelFactory(bundle.allowedKeys, factory, bundle.delegate);
  }

  public interface ActivityEntryPoint {
    FactoryBundle getFactoryComponent();
  }

  public interface FragmentEntryPoint {
    FactoryBundle getFactoryComponent();
  }

  /**
   * Pairs the class names the saved-state path may build with the builder for their view-model
   * components.
   */
  public static final class FactoryBundle {
    public final ViewModelComponentBuilder delegate;
    public final Set<String> allowedKeys;

    /**
     * The provider is stored as a ViewModelComponentBuilder, so the provider type must be
     * assignable to it.
     */
    public FactoryBundle(Set<String> allowedKeys, ActivityViewModelFactoryProvider delegate) {
      this.allowedKeys = allowedKeys;
      this.delegate = delegate;
    }
  }
}
