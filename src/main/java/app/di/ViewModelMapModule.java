/*
 * View-model component that maps each view-model class name to a provider. Both providers are the
 * same class and differ only by the index assigned in the constructor. get() switches on that
 * index to build the matching view model, and index 1 pulls the cached database from the app
 * component to back a ThemeRepository.
 */
package app.di;

import com.google.common.collect.ImmutableMap;
import com.tools.stylish.fonts.keyboardtheme.ui.component.main.view_model.MainViewModel;
import com.tools.stylish.fonts.keyboardtheme.ui.component.test_keyboard.viewModel.MyKeyBoardViewModel;

import repository.ThemeRepository;

public final class ViewModelMapModule extends ViewModelComponentBase {

  public final AppComponent appComponent;
  public ViewModelProvider mainViewModelProvider ;
  public ViewModelProvider keyboardViewModelProvider ;

  @Override
  @SuppressWarnings("unchecked")
  public ImmutableMap getHiltViewModelMap() {
    // The keys must stay identical to the names listed in ActivityComponent.
    return ImmutableMap.of("com.tools.stylish.fonts.keyboardtheme.ui.component.main.view_model.MainViewModel", mainViewModelProvider, "com.tools.stylish.fonts.keyboardtheme.ui.component.test_keyboard.viewModel.MyKeyBoardViewModel", keyboardViewModelProvider);
  }

  public static final class ViewModelProvider<T> implements javax.inject.Provider<T> {
    public final ViewModelMapModule owner;
    /**
     * 0 builds MainViewModel and 1 builds MyKeyBoardViewModel; any other value reaches the
     * AssertionError.
     */
    public final int index;
    public ViewModelProvider(ViewModelMapModule owner, int index) {
      this.owner = owner;
      this.index = index;
    }
    @SuppressWarnings("unchecked")
    @Override
    public T get() {
      switch (index) {
        case 0: // com.tools.stylish.fonts.keyboardtheme.ui.component.main.view_model.MainViewModel 
        return (T) new MainViewModel();

        case 1: // com.tools.stylish.fonts.keyboardtheme.ui.component.test_keyboard.viewModel.MyKeyBoardViewModel 
        // Each call makes a new view model and repository, but the database comes from the
        // DoubleCheck-wrapped provider, so all of them share one database instance.
        return (T) new MyKeyBoardViewModel(new ThemeRepository(owner.appComponent.databaseProvider.get()));

        default: throw new AssertionError(index);
      }
    }
  }

  public ViewModelMapModule(AppComponent appComponent,
      ActivityRetainedComponent retainedComponent) {
    this.appComponent = appComponent;
    // These indexes must agree with the case labels in ViewModelProvider.get().
    mainViewModelProvider =  new ViewModelProvider<>(this, 0);
    keyboardViewModelProvider =  new ViewModelProvider<>(this, 1);
  }
}
