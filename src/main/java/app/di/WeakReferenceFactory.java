package app.di;

import bluetooth.BluetoothHelper;

import java.lang.ref.WeakReference;

public final class WeakReferenceFactory implements sd.a_2 {
    /**
     * A WeakReference does not by itself keep the BluetoothHelper reachable.
     */
    public static WeakReference<BluetoothHelper> provideWeakReference(BluetoothHelper observer) {
        return kd.c_2.c(BluetoothModule.INSTANCE.createWeakObserver(observer));
    }
}
