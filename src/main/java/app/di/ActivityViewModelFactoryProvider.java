/*
 * View-model component builder used by the activity's factory bundles. The saved-state handle and
 * lifecycle setters discard their arguments and return this, and build() makes a
 * ViewModelMapModule from the app and retained components.
 */
package app.di;

public final class ActivityViewModelFactoryProvider implements dagger.hilt.android.internal.builders.ViewModelComponentBuilder {

  public final AppComponent appComponent;
  public final ActivityRetainedComponent retainedComponent;

  public ActivityViewModelFactoryProvider(AppComponent appComponent, ActivityRetainedComponent retainedComponent) {
    this.appComponent = appComponent;
    this.retainedComponent = retainedComponent;
  }

  @Override
  public ActivityViewModelFactoryProvider savedStateHandle(androidx.lifecycle.SavedStateHandle handle) {
    return this;
  }

  @Override
  public ActivityViewModelFactoryProvider viewModelLifecycle(dagger.hilt.android.ViewModelLifecycle viewModelLifecycle) {
    return this;
  }

  @Override
  public ViewModelMapModule build() {
    // A new map module per build, so its two view-model providers are not shared between builds.
    return new ViewModelMapModule(appComponent, retainedComponent);
  }
}
