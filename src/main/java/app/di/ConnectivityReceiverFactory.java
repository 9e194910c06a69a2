/*
 * Creates the Bluetooth broadcast receiver through BluetoothModule, handing it the provider of a
 * weak BluetoothHelper reference rather than a helper that is already resolved.
 */
package app.di;

import dagger.internal.Preconditions;

import android.content.BroadcastReceiver;

import bluetooth.BluetoothHelper;

import java.lang.ref.WeakReference;
import javax.inject.Provider;

public final class ConnectivityReceiverFactory {
    public static BroadcastReceiver provideReceiver(Provider<WeakReference<BluetoothHelper>> client) {
        return Preconditions.checkNotNullFromProvides(BluetoothModule.INSTANCE.createBluetoothReceiver(client));
    }
}
