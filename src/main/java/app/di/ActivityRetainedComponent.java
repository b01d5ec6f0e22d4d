/*
 * Component that hands out ActivityComponentBuilders bound to itself and to the app component, and
 * supplies a retained-lifecycle object. The lifecycle comes from a provider that creates a
 * RetainedLifecycleImpl. That provider is wrapped in DoubleCheck, so the first get() result is
 * cached and returned on every later call for this component.
 */
package app.di;

public final class ActivityRetainedComponent extends RetainedComponentBase {

  public final AppComponent appComponent;
  public final ActivityRetainedComponent self = this;

  /**
   * Set once in the constructor; getActivityRetainedLifecycle relies on it being the cached
   * wrapper.
   */
  public javax.inject.Provider<dagger.hilt.android.ActivityRetainedLifecycle> builderProvider ;

  @Override
  public ActivityComponentBuilder activityComponentBuilder() {
    return new ActivityComponentBuilder(this.appComponent, self);
  }

  @Override
  public dagger.hilt.android.ActivityRetainedLifecycle getActivityRetainedLifecycle() {
    return builderProvider.get();
  }

  public static final class ActivityRetainedBuilderProvider<T> implements javax.inject.Provider<T> {
    @SuppressWarnings("unchecked")
    @Override
    public T get() {
      // Creates a new instance on every call; the single-instance guarantee comes only from the
      // DoubleCheck wrapper around this provider.
      return (T) new dagger.hilt.android.internal.lifecycle.RetainedLifecycleImpl();
    }
  }

  public ActivityRetainedComponent(AppComponent appComponent ) {
    this.appComponent = appComponent;
    javax.inject.Provider<dagger.hilt.android.ActivityRetainedLifecycle> provider = new ActivityRetainedBuilderProvider<>();
    // Wrap the provider unless it is already wrapped.
    builderProvider = dagger.internal.DoubleCheck.provider(provider);
  }
}
