package app.di;

/**
 * Only the activity component is kept; the app and retained arguments are accepted but not stored.
 */
public final class ViewComponentBuilder{

  public final ActivityComponent activityComponent;

  public ViewComponentBuilder(AppComponent appComponent,
      ActivityRetainedComponent retainedComponent, ActivityComponent activityComponent) {
    this.activityComponent = activityComponent;
  }
}
