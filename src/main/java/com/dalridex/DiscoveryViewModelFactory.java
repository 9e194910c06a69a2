package com.dalridex;

import android.app.Application;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import bluetooth.BluetoothHelper;
import com.dalridex.cube.data.CubeManager;

import fe.s_2;

/**
 * Factory for [DiscoveryViewModel].
 */
public final class DiscoveryViewModelFactory implements ViewModelProvider.Factory {
    /**
     * These three dependencies are shared by every view model this factory creates.
     */
    private final Application application;
    private final BluetoothHelper observer;
    private final CubeManager cubeManager;

    public DiscoveryViewModelFactory(Application application, BluetoothHelper observer, CubeManager cubeManager) {
        s_2.h(application, "application");
        s_2.h(observer, "observer");
        s_2.h(cubeManager, "cubeManager");

        this.application = application;
        this.observer = observer;
        this.cubeManager = cubeManager;
    }

    /**
     * Ignores modelClass and always builds a DiscoveryViewModel. Asking for another ViewModel type
     * makes the unchecked cast fail where the result is used.
     */
    @Override
    public <T extends ViewModel> T create(Class<T> modelClass) {
        s_2.h(modelClass, "modelClass");
        return (T) new DiscoveryViewModel(application, observer, cubeManager);
    }
}
