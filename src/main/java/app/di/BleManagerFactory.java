package app.di;

import android.app.Application;

import bluetooth.BluetoothHelper;
import bluetooth.ConnectionManager;
import app.melvatec.MelvaTecTracker;
import cube.data.CubeManager;
import kotlinx.coroutines.CoroutineScope;

public final class BleManagerFactory implements sd.a_2 {
    /**
     * Needs the application, Bluetooth helper, first-cube tracker, connection manager and
     * application scope, and passes all five unchanged.
     */
    public static CubeManager provideBleManager(Application app2, BluetoothHelper bluetoothHelper, MelvaTecTracker storage, ConnectionManager deviceSession, CoroutineScope applicationScope) {
        return kd.c_2.c(AppModule.Companion.provideBleManager(app2, bluetoothHelper, storage, deviceSession, applicationScope));
    }
}
