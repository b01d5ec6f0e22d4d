package app.di;

import ad.AdEntryPoint;
import dialog.DialogEntryPoint;
import keycode.KeyCodeHelper_GeneratedInjector;
import listener.ListenerEntryPoint;
import screen.ScreenEntryPoint;
import transition.TransitionEntryPoint;
import ui.keyboard.KeyboardEntryPoint;

/**
 * Listing these interfaces lets callers cast the activity component to any of them.
 */
public abstract class ActivityComponentBase implements KeyCodeHelper_GeneratedInjector,
    KeyboardEntryPoint,
    ScreenEntryPoint,
    TransitionEntryPoint,
    DialogEntryPoint,
    ListenerEntryPoint,
    AdEntryPoint,
    ag.a_2.a_3,
    dagger.hilt.android.internal.managers.f_2.a_2,
    dg.a_2 {
}
