package app.di;

import android.app.Application;

import bluetooth.BluetoothProvider;

public final class ServiceContextFactory implements sd.a_2 {
    /**
     * Built from the Application alone; the BluetoothProvider comes from BluetoothModule.
     */
    public static BluetoothProvider provideServiceContext(Application app2) {
        return kd.c_2.c(BluetoothModule.INSTANCE.createBluetoothAdapter(app2));
    }
}
