/*
 * Activity-scoped component that holds the app-wide and retained components and passes them on. It
 * supplies the two view-model class names together with a factory provider that builds
 * ViewModelMapModule instances. It also creates fragment component builders that point back to
 * this activity component. The lifecycle callbacks and inject() have empty bodies, so nothing is
 * injected into MainActivity here.
 */
package app.di;

import com.google.common.collect.ImmutableSet;

import app.viewmodel.ViewModelHelper;

import com.tools.stylish.fonts.keyboardtheme.ui.component.main.MainActivity;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory;

public final class ActivityComponent extends ActivityComponentBase {

  public final AppComponent appComponent;
  public final ActivityRetainedComponent retainedComponent;
  /**
   * A reference to this instance, handed to fragment builders so each fragment component reaches
   * the activity component that created it.
   */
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
  public void inject(MainActivity mainActivity) {}

  @Override
  public ViewModelHelper.FactoryBundle getFactoryComponent() {
    // Builds a new bundle on every call, pairing the two view-model names with a fresh
    // ActivityViewModelFactoryProvider over the same two parent components.
    return new ViewModelHelper.FactoryBundle(ImmutableSet.of("com.tools.stylish.fonts.keyboardtheme.ui.component.main.view_model.MainViewModel", "com.tools.stylish.fonts.keyboardtheme.ui.component.test_keyboard.viewModel.MyKeyBoardViewModel"),
        new ActivityViewModelFactoryProvider(appComponent, retainedComponent));
  }

  @Override
  public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
    // Each name must match a key in the ViewModelMapModule map.
    return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(ImmutableSet.of("com.tools.stylish.fonts.keyboardtheme.ui.component.main.view_model.MainViewModel","com.tools.stylish.fonts.keyboardtheme.ui.component.test_keyboard.viewModel.MyKeyBoardViewModel"),
        new ActivityViewModelFactoryProvider(appComponent, retainedComponent));
  }

  @Override
  public ViewComponentBuilder fragmentComponentBuilder() {
    // Each call returns a new builder, but every fragment component it builds shares this one
    // activity component.
    return new ViewComponentBuilder(appComponent, retainedComponent, self);
  }

  /**
   * Only stores the two parents; no providers are created here, so construction has no other
   * effect.
   */
  public ActivityComponent(AppComponent appComponent,
      ActivityRetainedComponent retainedComponent) {

    this.appComponent = appComponent;
    this.retainedComponent = retainedComponent;

  }

}
