package app.di;

/**
 * Callers cast the view model component to these interfaces.
 */
public abstract class ViewModelComponentBase implements ag.c_2.b_2,
    dg.a_2 {
}
