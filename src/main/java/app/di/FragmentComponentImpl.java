/*
 * Forwards both view-model factory lookups to the activity component it was built with, so every
 * fragment uses the activity's factories. The three inject methods do nothing.
 */
package app.di;

import app.viewmodel.ViewModelHelper;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import fonts.ui.FontListFragment;
import fonts.ui.HomeFragment;
import fonts.ui.KeyboardFragment;

/**
 * Fragment-level component: the fragments take no injected members, and their view models come
 * from the activity's component.
 */
public final class FragmentComponentImpl extends ViewComponentBase {
  /**
   * Kept for the whole life of this component, because both factory getters delegate to it on
   * every call.
   */
  public final ActivityComponent activityComponent;

  public FragmentComponentImpl(ActivityComponent activityComponent) {
    this.activityComponent = activityComponent;
  }

  @Override
  public void injectFontListFragment(FontListFragment fontListFragment) {}

  @Override
  public void injectHomeFragment(HomeFragment homeFragment) {}

  @Override
  public void injectMembers(KeyboardFragment keyboardFragment) {}

  @Override
  public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
    return activityComponent.getHiltInternalFactoryFactory();
  }

  @Override
  public ViewModelHelper.FactoryBundle getFactoryComponent() {
    return activityComponent.getFactoryComponent();
  }
}
