/*
 * Abstract base that gathers the interfaces the activity component must implement. These range
 * from the app's keyboard, screen, transition, dialog, listener and ad entry points to Hilt's
 * activity component, view-model factory and fragment-builder entry points; it declares no members
 * of its own.
 */
package app.di;

import ad.AdEntryPoint;
import dialog.DialogEntryPoint;
import keycode.KeyCodeHelper_GeneratedInjector;
import listener.ListenerEntryPoint;
import screen.ScreenEntryPoint;
import transition.TransitionEntryPoint;
import ui.keyboard.KeyboardEntryPoint;

public abstract class ActivityComponentBase implements KeyCodeHelper_GeneratedInjector,
    KeyboardEntryPoint,
    ScreenEntryPoint,
    TransitionEntryPoint,
    DialogEntryPoint,
    ListenerEntryPoint,
    AdEntryPoint,
    app.language.ReadyCallback,
    dagger.hilt.android.components.ActivityComponent,
    dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.ActivityEntryPoint,
    app.viewmodel.ViewModelHelper.ActivityEntryPoint,
    dagger.hilt.android.internal.managers.FragmentComponentManager.FragmentComponentBuilderEntryPoint,
    dagger.hilt.internal.GeneratedComponent {
}
