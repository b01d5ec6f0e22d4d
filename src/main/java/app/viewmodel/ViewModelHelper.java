package app.viewmodel;

import androidx.activity.ComponentActivity;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.n0;

import com.google.common.collect.v_2;
import com.vungle.warren.model.n_2;

import components.ComponentBuilderImpl;
import di.ComponentBuilder;

import java.util.Objects;
import java.util.Set;

public final class ViewModelHelper {
  /**
   * Looks up the factory bundle on the activity's entry point. Class names in the bundle's allowed
   * set are built by the bundle's delegate, and every other class goes to the given factory.
   */
  public static DelegatingViewModelFactory createFromActivity(
      ComponentActivity activity, n0.b_2 factory) {
    FactoryBundle bundle =
        ((ActivityEntryPoint) n_2.e(activity, ActivityEntryPoint.class)).getFactoryComponent();
    // The bundle is looked up before this check, so a null factory fails only after the
    // entry-point lookup has run.
    Objects.requireNonNull(factory);
    return new DelegatingViewModelFactory(bundle.allowedKeys, factory, bundle.delegate);
  }

  /**
   * Same routing as createFromActivity, but the entry point is looked up on the fragment.
   */
  public static DelegatingViewModelFactory createFromFragment(
      Fragment fragment, n0.b_2 factory) {
    FactoryBundle bundle =
        ((FragmentEntryPoint) n_2.e(fragment, FragmentEntryPoint.class)).getFactoryComponent();
    Objects.requireNonNull(factory);
    return new DelegatingViewModelFactory(bundle.allowedKeys, factory, bundle.delegate);
  }

  public interface ActivityEntryPoint {
    FactoryBundle getFactoryComponent();
  }

  public interface FragmentEntryPoint {
    FactoryBundle getFactoryComponent();
  }

  public static final class FactoryBundle {
    public final ComponentBuilder delegate;
    public final Set<String> allowedKeys;

    public FactoryBundle(v_2 allowedKeys, ComponentBuilderImpl delegate) {
      this.allowedKeys = allowedKeys;
      this.delegate = delegate;
    }
  }
}
