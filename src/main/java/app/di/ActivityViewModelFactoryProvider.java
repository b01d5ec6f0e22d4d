package app.di;

/**
 * Factory provider handed out with the view model names; it keeps both parent components.
 */
public final class ActivityViewModelFactoryProvider implements zf.a_2 {

  public final AppComponent appComponent;
  public final ActivityRetainedComponent retainedComponent;

  public ActivityViewModelFactoryProvider(AppComponent appComponent, ActivityRetainedComponent retainedComponent) {
    this.appComponent = appComponent;
    this.retainedComponent = retainedComponent;
  }
}
