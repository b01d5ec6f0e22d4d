package app.di;

/**
 * BaseApplication casts u() to GlobalApp_GeneratedInjector, which this base makes valid.
 */
public abstract class AppComponentBase implements GlobalApp_GeneratedInjector,
    yf.a_2.a_3,
    dagger.hilt.android.internal.managers.c_2.a_2,
    dg.a_2 {
}
