package app.di;

/**
 * BaseApplication casts u() to GlobalApp_GeneratedInjector, which this base makes valid.
 */
public abstract class AppComponentBase implements GlobalApp_GeneratedInjector,
    dagger.hilt.android.flags.FragmentGetContextFix.FragmentGetContextFixEntryPoint,
    dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint,
    dagger.hilt.internal.GeneratedComponent {
}
