/*
 * Hilt base for the splash activity. Both constructors register a listener that injects the
 * activity once a context is available, one also passing a content layout id to ComponentActivity.
 * The activity component manager is created lazily under a lock, and generatedComponent backs both
 * injection and the default view model factory.
 */
package com.dalridex;

import android.content.Context;

import androidx.activity.ComponentActivity;
import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.UnsafeCasts;

public abstract class SplashActivityBase extends ComponentActivity implements GeneratedComponentManager {
    /**
     * volatile pairs with the double-checked lock in getComponentManager, so a manager written
     * inside the lock is visible to threads that skip it.
     */
    private volatile ActivityComponentManager componentManager;

    private final Object componentLock = new Object();

    private boolean injected = false;

    SplashActivityBase() {
        registerInjectionCallback();
    }

    /**
     * Like the no-argument constructor, this one must register the injection listener, or the
     * activity would never be injected.
     */
    SplashActivityBase(int contentLayoutId) {
        super(contentLayoutId);
        registerInjectionCallback();
    }

    private void registerInjectionCallback() {
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                SplashActivityBase.this.injectSplashActivity();
            }
        });
    }

    public final ActivityComponentManager getComponentManager() {
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    protected ActivityComponentManager createComponentManager() {
        return new ActivityComponentManager(this);
    }

    protected void injectSplashActivity() {
        // The flag makes injection one-shot even if the listener fires again.
        if (!injected) {
            injected = true;
            ((SplashActivityInjector) generatedComponent()).inject((SplashActivity) UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public final Object generatedComponent() {
        return getComponentManager().generatedComponent();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // The superclass factory is passed in so DefaultViewModelFactories wraps it rather than
        // replacing it.
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
