package app.di;

/**
 * Callers cast the retained component to these interfaces.
 */
public abstract class RetainedComponentBase implements xf.a_2,
    dagger.hilt.android.internal.managers.a_2.a_3,
    dagger.hilt.android.internal.managers.c_2.c_3,
    dg.a_2 {
}
