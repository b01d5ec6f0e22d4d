/*
 * Application-wide component that BaseApplication creates through Hilt's component manager. It
 * keeps the application-context module and a database provider, and hands out retained-component
 * builders bound to itself. The provider opens a Room database for MyKeyBoardDataBase with the
 * module's context. Because of the DoubleCheck wrapper, every later get() returns that same
 * database, and all view models built through ViewModelMapModule share it.
 */
package app.di;

import android.content.Context;

import com.google.common.collect.ImmutableSet;
import com.tools.stylish.fonts.keyboardtheme.data.database.MyKeyBoardDataBase;

import androidx.room.Room;
import androidx.room.RoomDatabase;

import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

public final class AppComponent extends AppComponentBase {

  public final ApplicationContextModule appModule;
  public final AppComponent self = this;
  public Provider<MyKeyBoardDataBase> databaseProvider ;

  @Override
  public ImmutableSet<Boolean> getDisableFragmentGetContextFix() {
    // No values are contributed for this flag set.
    return ImmutableSet.of();
  }

  @Override
  public void initialize() {
  }

  @Override
  public ServiceComponentBuilder retainedComponentBuilder() {
    // The builder returned here produces ActivityRetainedComponent instances over this component.
    return new ServiceComponentBuilder(self);
  }

  public static final class DatabaseProvider<T> implements Provider<T> {
    public final AppComponent appComponent;
    public DatabaseProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }
    @SuppressWarnings("unchecked")
    @Override
    public T get() {
      final Context context = ApplicationContextModule_ProvideContextFactory.provideContext(appComponent.appModule);
      // Fails at once rather than passing a null context into Room.
      if (context == null) {
        throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
      }
      final RoomDatabase.Builder<MyKeyBoardDataBase> _RoomBuilder =
          Room.databaseBuilder(context, MyKeyBoardDataBase.class, "MyKeyBoardDataBase");
      // If the schema version changes without a matching migration, Room drops and recreates the
      // tables, so stored themes are lost instead of the open failing.
      _RoomBuilder.fallbackToDestructiveMigration();
      return (T) _RoomBuilder.build();
    }
  }

  public AppComponent(ApplicationContextModule appModule ) {
    this.appModule = appModule;
    // Passing this lets the provider read appModule only when get() runs; appModule is already
    // assigned by the line above.
    Provider<MyKeyBoardDataBase> provider = new DatabaseProvider<>(this);
    // Wrap the provider unless it is already wrapped.
    databaseProvider = DoubleCheck.provider(provider);
  }
}
