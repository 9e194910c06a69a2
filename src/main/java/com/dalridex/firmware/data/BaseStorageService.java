/*
 * Hilt base for StorageService: it builds one component manager per service on first request and
 * injects the service's dependencies once, in onCreate, before the superclass onCreate runs.
 * Double-checked locking on the volatile field makes concurrent callers share a single manager.
 */
package com.dalridex.firmware.data;

import android.app.Service;

import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.UnsafeCasts;

public abstract class BaseStorageService extends Service implements GeneratedComponentManager {

    private volatile ServiceComponentManager component;

    private final Object componentLock = new Object();

    private boolean injected = false;

    BaseStorageService() {}

    public final ServiceComponentManager getComponent() {
        if (component == null) {
            synchronized (componentLock) {
                if (component == null) {
                    component = createComponent();
                }
            }
        }
        return component;
    }

    protected ServiceComponentManager createComponent() {
        return new ServiceComponentManager(this);
    }

    /**
     * The injected flag turns repeated calls into no-ops; the cast assumes this object is a
     * StorageService.
     */
    protected void injectIfNeeded() {
        if (!injected) {
            injected = true;
            ((ServiceInjector)generatedComponent())
                    .inject((StorageService) UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public final Object generatedComponent() {
        return getComponent().generatedComponent();
    }

    @Override
    public void onCreate() {
        injectIfNeeded();
        super.onCreate();
    }
}
