package app.di;

public abstract class BaseApplication extends k3.a_2 implements dg.b_2 {
  public final dagger.hilt.android.internal.managers.d_2 componentManager =
      new dagger.hilt.android.internal.managers.d_2(new dagger.hilt.android.internal.managers.e_2() {});

  @Override
  public final Object u() {
    return componentManager.u();
  }

  public boolean created = false;
  @Override public void onCreate() {
    // The flag makes initialize run once even if onCreate is called again, and always before the
    // superclass onCreate.
    if (!created) {
      created = true;
      ((GlobalApp_GeneratedInjector) u()).initialize();
    }
    super.onCreate();
  }
}
