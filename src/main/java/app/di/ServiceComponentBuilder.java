/*
 * Builder that creates a new ActivityRetainedComponent over the shared AppComponent on each
 * build() call, taking no other input.
 */
package app.di;

public final class ServiceComponentBuilder implements dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder {

  public final AppComponent appComponent;

  public ServiceComponentBuilder(AppComponent appComponent) {
    this.appComponent = appComponent;
  }

  @Override
  public ActivityRetainedComponent build() {
    return new ActivityRetainedComponent(appComponent);
  }
}
