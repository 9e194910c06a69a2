/*
 * Hilt base for the application: the component manager builds the app component from an
 * ApplicationContextModule wrapping this application, and onCreate injects the application's
 * fields once before the platform's onCreate runs.
 */
package com.dalridex;

import android.app.Application;

import dagger.hilt.android.internal.managers.ApplicationComponentManager;
import dagger.hilt.android.internal.managers.ComponentSupplier;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.UnsafeCasts;

public abstract class DalriDexApplicationBase extends Application implements GeneratedComponentManager {
    private boolean injected = false;
    /**
     * The supplier runs when the manager first needs the component, not when this field is
     * initialised.
     */
    private final ApplicationComponentManager componentManager = new ApplicationComponentManager(new ComponentSupplier() {
        @Override
        public Object get() {
            return DaggerAppComponent.builder().applicationContextModule(new ApplicationContextModule(DalriDexApplicationBase.this)).build();
        }
    });

    public final ApplicationComponentManager getComponentManager() {
        return componentManager;
    }

    protected void injectApplication() {
        // The flag turns repeat calls into no-ops, so fields are injected only once.
        if (!injected) {
            injected = true;
            ((DalriDexApplicationInjector) generatedComponent()).inject((DalriDexApplication) UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public final Object generatedComponent() {
        return getComponentManager().generatedComponent();
    }

    @Override
    public void onCreate() {
        // Injection comes before super.onCreate so injected fields are already set when onCreate
        // work reads them.
        injectApplication();
        super.onCreate();
    }
}
