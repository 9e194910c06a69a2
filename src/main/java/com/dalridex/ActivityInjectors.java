/*
 * Combines the injection contracts for MainActivity and SplashActivity with Hilt's activity
 * component, entry-point and generated-component interfaces into one abstract type that declares
 * no members of its own.
 */
package com.dalridex;

public abstract class ActivityInjectors implements MainActivityInjector,
        SplashActivityInjector,
        dagger.hilt.android.components.ActivityComponent,
        dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.ActivityEntryPoint,
        dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint,
        dagger.hilt.android.internal.managers.FragmentComponentManager.FragmentComponentBuilderEntryPoint,
        dagger.hilt.internal.GeneratedComponent {
}
