package app.di;

import android.content.Context;

import com.google.common.collect.k0_2;
import com.tools.stylish.fonts.keyboardtheme.data.database.MyKeyBoardDataBase;

import p1.w_2;

public final class AppComponent extends AppComponentBase {

  public final bg.a_2 appModule;
  public final AppComponent self = this;
  public gg.a_2<MyKeyBoardDataBase> databaseProvider ;

  @Override
  public k0_2 b() {
    return com.google.common.collect.k0_2.l;
  }

  @Override
  public void initialize() {
  }

  @Override
  public ServiceComponentBuilder c() {
    return new ServiceComponentBuilder(self);
  }

  /**
   * Builds the database from the context held by appModule; each get() builds a new one, so
   * callers use databaseProvider instead.
   */
  public static final class DatabaseProvider<T> implements gg.a_2<T> {
    public final AppComponent appComponent;
    public DatabaseProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }
    @SuppressWarnings("unchecked")
    @Override
    public T get() {
      final Context context = appComponent.appModule.a;
      // A null context is reported here instead of being handed to the builder.
      if (context == null) {
        throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
      }
      final w_2.a_2<MyKeyBoardDataBase> _RoomBuilder =
          new w_2.a_2<>(context, MyKeyBoardDataBase.class, "MyKeyBoardDataBase");
      _RoomBuilder.i = false;
      _RoomBuilder.j = true;
      return (T) _RoomBuilder.b();
    }
  }

  public AppComponent(bg.a_2 appModule ) {
    this.appModule = appModule;
    gg.a_2<MyKeyBoardDataBase> provider = new DatabaseProvider<>(this);
    // Wrap the provider unless it is already wrapped.
    databaseProvider = !(provider instanceof eg.a_2) ? new eg.a_2<>(provider) : provider;
  }
}
