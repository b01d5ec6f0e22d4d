package app.viewmodel;

import androidx.lifecycle.k0_2;
import androidx.lifecycle.n0;

import com.google.common.collect.j0_2;

import di.ComponentBuilder;
import extras.ModelExtras;

import java.util.Set;

/**
 * Routes creation by class name. Names in allowedClasses go to savedStateFactory, and any other
 * class goes to delegate.
 */
public final class DelegatingViewModelFactory implements n0.b_2 {
  public final Set<String> allowedClasses;
  public final n0.b_2 delegate;
  public final SavedStateFactory savedStateFactory;

  public static final class SavedStateFactory extends androidx.lifecycle.a_2 {

    public final ComponentBuilder factory;

    public SavedStateFactory(ComponentBuilder source) {
      this.factory = source;
    }
  }

  public DelegatingViewModelFactory(
      Set<String> allowedClasses, n0.b_2 delegate, ComponentBuilder factory) {
    this.allowedClasses = allowedClasses;
    this.delegate = delegate;
    this.savedStateFactory = new SavedStateFactory(factory);
  }

  @Override
  public final <T extends k0_2> T b(Class<T> modelClass) {
    // Matching uses Class.getName(), so allowedClasses must hold binary names, e.g.
    // "a.Outer$Inner" for a nested class.
    String className = modelClass.getName();
    if (allowedClasses.contains(className)) {
      savedStateFactory.b(modelClass);
      throw null;
    } else {
      return delegate.b(modelClass);
    }
  }

  @Override
  public final k0_2 a(
      Class modelClass,
      ModelExtras extras) {
    // The extras-taking path uses the same routing and passes extras to whichever factory is
    // chosen.
    String className = modelClass.getName();
    if (allowedClasses.contains(className)) {
      return savedStateFactory.a(modelClass, extras);
    } else {
      return delegate.a(modelClass, extras);
    }
  }

  public interface ViewModelComponentBuilder {
    j0_2 getComponentBuilder();
  }
}
