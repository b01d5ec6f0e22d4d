/*
 * Application base that lazily creates the single AppComponent through Hilt's
 * ApplicationComponentManager. On the first onCreate it calls initialize() on that component
 * before the platform's own onCreate runs.
 */
package app.di;

public abstract class BaseApplication extends android.app.Application implements dagger.hilt.internal.GeneratedComponentManager<Object> {
  public final dagger.hilt.android.internal.managers.ApplicationComponentManager componentManager =
      new dagger.hilt.android.internal.managers.ApplicationComponentManager(new dagger.hilt.android.internal.managers.ComponentSupplier() {
        @Override
        public Object get() {
          // Runs when the manager first needs the component; the module wraps this application as
          // the context used for the database.
          return new AppComponent(new dagger.hilt.android.internal.modules.ApplicationContextModule(BaseApplication.this));
        }
      });

  @Override
  public final Object generatedComponent() {
    return componentManager.generatedComponent();
  }

  public boolean created = false;
  @Override public void onCreate() {
    // The flag keeps initialize() from running a second time if onCreate is entered again.
    if (!created) {
      created = true;
      ((GlobalApp_GeneratedInjector) generatedComponent()).initialize();
    }
    super.onCreate();
  }
}
