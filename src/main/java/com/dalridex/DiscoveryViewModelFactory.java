/*
 * Stores an Application, a BluetoothHelper and a CubeManager given at construction and passes all
 * three to every DiscoveryViewModel it creates.
 */
package com.dalridex;

import android.app.Application;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import bluetooth.BluetoothHelper;
import cube.data.CubeManager;

import kotlin.jvm.internal.Intrinsics;

/**
 * Factory for [DiscoveryViewModel].
 */
public final class DiscoveryViewModelFactory implements ViewModelProvider.Factory {
    private final Application application;
    private final BluetoothHelper observer;
    private final CubeManager cubeManager;

    /**
     * Each argument is null-checked here, so a missing dependency fails when the factory is built
     * rather than when a view model is requested.
     */
    public DiscoveryViewModelFactory(Application application, BluetoothHelper observer, CubeManager cubeManager) {
        Intrinsics.checkNotNullParameter(application, "application");
        Intrinsics.checkNotNullParameter(observer, "observer");
        Intrinsics.checkNotNullParameter(cubeManager, "cubeManager");

        this.application = application;
        this.observer = observer;
        this.cubeManager = cubeManager;
    }

    @Override
    public <T extends ViewModel> T create(Class<T> modelClass) {
        Intrinsics.checkNotNullParameter(modelClass, "modelClass");
        // modelClass is only null-checked and not otherwise consulted, so each call returns a new
        // DiscoveryViewModel cast to T.
        return (T) new DiscoveryViewModel(application, observer, cubeManager);
    }
}
