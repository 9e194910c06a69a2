/*
 * Builds the CubeManager through AppModule from the application, the Bluetooth helper, the
 * MelvaTecTracker, the connection manager and the application coroutine scope, passed in that
 * order. A null result raises an exception.
 */
package app.di;

import dagger.internal.Preconditions;

import android.app.Application;

import bluetooth.BluetoothHelper;
import bluetooth.ConnectionManager;
import app.melvatec.MelvaTecTracker;
import cube.data.CubeManager;
import kotlinx.coroutines.CoroutineScope;

public final class BleManagerFactory {
    public static CubeManager provideBleManager(Application app2, BluetoothHelper bluetoothHelper, MelvaTecTracker storage, ConnectionManager deviceSession, CoroutineScope applicationScope) {
        return Preconditions.checkNotNullFromProvides(AppModule.Companion.createCubeManager(app2, bluetoothHelper, storage, deviceSession, applicationScope));
    }
}
