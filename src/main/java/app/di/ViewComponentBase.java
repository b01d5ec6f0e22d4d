package app.di;

import fonts.ui.FragmentInjector;
import fonts.ui.PreviewEntryPoint;
import fonts.ui.SettingsEntryPoint;

/**
 * Callers cast view-level components to these interfaces.
 */
public abstract class ViewComponentBase implements FragmentInjector,
    PreviewEntryPoint,
    SettingsEntryPoint,
    ag.a_2.b_2,
    dg.a_2 {
}
