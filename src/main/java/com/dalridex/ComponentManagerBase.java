/*
 * Combines Hilt's activity-retained component with the entry points for building activity
 * components and reaching the retained lifecycle; it declares no members of its own.
 */
package com.dalridex;

public abstract class ComponentManagerBase implements dagger.hilt.android.components.ActivityRetainedComponent,
        dagger.hilt.android.internal.managers.ActivityComponentManager.ActivityComponentBuilderEntryPoint,
        dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint,
        dagger.hilt.internal.GeneratedComponent {
}
