package app.di;

import android.content.BroadcastReceiver;

import bluetooth.BluetoothHelper;

import java.lang.ref.WeakReference;

public final class ConnectivityReceiverFactory implements sd.a_2 {
    /**
     * The BluetoothHelper reaches the receiver only inside a WeakReference, so the receiver does
     * not keep it reachable.
     */
    public static BroadcastReceiver provideReceiver(sd.a_2<WeakReference<BluetoothHelper>> client) {
        return kd.c_2.c(BluetoothModule.INSTANCE.createBluetoothReceiver(client));
    }
}
