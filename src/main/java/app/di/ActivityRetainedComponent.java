package app.di;

/**
 * Retained component; the activity components it creates share it.
 */
public final class ActivityRetainedComponent extends RetainedComponentBase {

  public final AppComponent appComponent;
  public final ActivityRetainedComponent self = this;

  public gg.a_2<wf.a_2> builderProvider ;

  @Override
  public ActivityComponentBuilder a() {
    // A new builder per call, tied to this retained component and its app component.
    return new ActivityComponentBuilder(this.appComponent, self);
  }

  @Override
  public wf.a_2 b() {
    return builderProvider.get();
  }

  /**
   * Every get() creates a new instance; the unchecked cast fails at the caller if T is not
   * compatible with it.
   */
  public static final class ActivityRetainedBuilderProvider<T> implements gg.a_2<T> {
    @SuppressWarnings("unchecked")
    @Override
    public T get() {
      return (T) new ag.d_2();
    }
  }

  public ActivityRetainedComponent(AppComponent appComponent ) {
    this.appComponent = appComponent;
    gg.a_2<wf.a_2> provider = new ActivityRetainedBuilderProvider<>();
    // Wrap the provider unless it is already wrapped.
    builderProvider = !(provider instanceof eg.a_2) ? new eg.a_2<>(provider) : provider;
  }
}
