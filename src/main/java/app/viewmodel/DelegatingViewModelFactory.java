/*
 * Routes view-model creation by class name. Names in allowedClasses go to a nested saved-state
 * factory that builds each view model from a new Hilt view-model component, and every other class
 * goes to the wrapped delegate. The nested factory gives the component the SavedStateHandle and a
 * new RetainedLifecycleImpl. It finds the view model's provider by class name in the component's
 * Hilt view-model map, and links the lifecycle's clearing to the view model's closing.
 */
package app.viewmodel;

import androidx.lifecycle.AbstractSavedStateViewModelFactory;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.viewmodel.CreationExtras;

import com.google.common.collect.ImmutableMap;

import dagger.hilt.EntryPoints;
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;
import dagger.hilt.android.internal.lifecycle.RetainedLifecycleImpl;

import java.util.Set;

public final class DelegatingViewModelFactory implements ViewModelProvider.Factory {
  /**
   * Compared by exact string against Class.getName(), so entries must be fully qualified binary
   * names.
   */
  public final Set<String> allowedClasses;
  /**
   * Receives every create call whose class name is not in allowedClasses, together with the same
   * extras.
   */
  public final ViewModelProvider.Factory delegate;
  public final SavedStateFactory savedStateFactory;

  public static final class SavedStateFactory extends AbstractSavedStateViewModelFactory {

    /**
     * One builder serves all create calls; each call sets a handle and a lifecycle on it before
     * building a new component.
     */
    public final dagger.hilt.android.internal.builders.ViewModelComponentBuilder factory;

    public SavedStateFactory(dagger.hilt.android.internal.builders.ViewModelComponentBuilder source) {
      this.factory = source;
    }

    /**
     * Builds the view model from a new view-model component; it is cleared with the view model.
     */
    @Override
    @SuppressWarnings("unchecked")
    protected <T extends ViewModel> T create(String key, Class<T> modelClass, SavedStateHandle handle) {
      // A new lifecycle for each view model, so clearing one view model notifies only the
      // listeners of its own component.
      RetainedLifecycleImpl lifecycle = new RetainedLifecycleImpl();
      Object component = factory.savedStateHandle(handle).viewModelLifecycle(lifecycle).build();
      // The map is keyed by getName(); a class with no entry makes Map.get return null before
      // get() is called on it.
      ViewModel viewModel = EntryPoints.get(component, HiltViewModelFactory.ViewModelFactoriesEntryPoint.class)
          .getHiltViewModelMap().get(modelClass.getName()).get();
      // When the view model is cleared, its closeables run, and this dispatches onCleared to the
      // listeners on the component's retained lifecycle.
      viewModel.addCloseable(lifecycle::dispatchOnCleared);
      return (T) viewModel;
    }
  }

  public DelegatingViewModelFactory(
      Set<String> allowedClasses, ViewModelProvider.Factory delegate, dagger.hilt.android.internal.builders.ViewModelComponentBuilder factory) {
    this.allowedClasses = allowedClasses;
    this.delegate = delegate;
    this.savedStateFactory = new SavedStateFactory(factory);
  }

  @Override
  public final <T extends ViewModel> T create(Class<T> modelClass) {
    String className = modelClass.getName();
    if (allowedClasses.contains(className)) {
      savedStateFactory.create(modelClass);
      throw null;
    } else {
      return delegate.create(modelClass);
    }
  }

  /**
   * The extras carry what AbstractSavedStateViewModelFactory needs to create the SavedStateHandle
   * for allowed classes.
   */
  @Override
  public final ViewModel create(
      Class modelClass,
      CreationExtras extras) {
    String className = modelClass.getName();
    if (allowedClasses.contains(className)) {
      return savedStateFactory.create(modelClass, extras);
    } else {
      return delegate.create(modelClass, extras);
    }
  }

  public interface ViewModelComponentBuilder {
    ImmutableMap getComponentBuilder();
  }
}
