package app.di;

import com.google.common.collect.v_2;

/**
 * Activity-level component; it keeps the app and retained components it was created from.
 */
public final class ActivityComponent extends ActivityComponentBase {

  public final AppComponent appComponent;
  public final ActivityRetainedComponent retainedComponent;
  public final ActivityComponent self = this;

  @Override
  public void onReady() {}

  @Override
  public void onStart() {}

  @Override
  public void onResume() {}

  @Override
  public void onPause() {}

  @Override
  public void onStop() {}

  @Override
  public void onRestart() {}

  @Override
  public void onDestroy() {}

  @Override
  public ag.a_2.c_2 a() {
    // The count 2 must match the number of names, and each name must match a key in the
    // ViewModelMapModule map.
    return new ag.a_2.c_2(v_2.m(2, "com.tools.stylish.fonts.keyboardtheme.ui.component.main.view_model.MainViewModel","com.tools.stylish.fonts.keyboardtheme.ui.component.test_keyboard.viewModel.MyKeyBoardViewModel"),
        new ActivityViewModelFactoryProvider(appComponent, retainedComponent));
  }

  @Override
  public ViewComponentBuilder i() {
    // Each call returns a new builder tied to this activity component.
    return new ViewComponentBuilder(appComponent, retainedComponent, self);
  }

  public ActivityComponent(AppComponent appComponent,
      ActivityRetainedComponent retainedComponent) {

    this.appComponent = appComponent;
    this.retainedComponent = retainedComponent;

  }

}
