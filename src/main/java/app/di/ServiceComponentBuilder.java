package app.di;

public final class ServiceComponentBuilder{

  public final AppComponent appComponent;

  /**
   * Each service builder shares the single app component passed in.
   */
  public ServiceComponentBuilder(AppComponent appComponent) {
    this.appComponent = appComponent;
  }
}
