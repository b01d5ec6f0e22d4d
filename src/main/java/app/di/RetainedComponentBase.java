/*
 * Abstract base that lists the Hilt interfaces the retained component implements, namely the
 * activity-builder and retained-lifecycle entry points; it has no members.
 */
package app.di;

public abstract class RetainedComponentBase implements dagger.hilt.android.components.ActivityRetainedComponent,
    dagger.hilt.android.internal.managers.ActivityComponentManager.ActivityComponentBuilderEntryPoint,
    dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint,
    dagger.hilt.internal.GeneratedComponent {
}
