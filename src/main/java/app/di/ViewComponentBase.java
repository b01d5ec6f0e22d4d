/*
 * Abstract base listing the interfaces a fragment component must implement: the app's fragment
 * injector, its preview and settings entry points, and Hilt's fragment and view-model factory
 * entry points.
 */
package app.di;

import fonts.ui.FragmentInjector;
import fonts.ui.PreviewEntryPoint;
import fonts.ui.SettingsEntryPoint;

public abstract class ViewComponentBase implements FragmentInjector,
    PreviewEntryPoint,
    SettingsEntryPoint,
    dagger.hilt.android.components.FragmentComponent,
    dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.FragmentEntryPoint,
    app.viewmodel.ViewModelHelper.FragmentEntryPoint,
    dagger.hilt.internal.GeneratedComponent {
}
