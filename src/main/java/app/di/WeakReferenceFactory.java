/*
 * Wraps the BluetoothHelper through BluetoothModule's createWeakObserver, producing the same
 * WeakReference type that ConnectivityReceiverFactory's provider yields, and rejects a null
 * result.
 */
package app.di;

import dagger.internal.Preconditions;

import bluetooth.BluetoothHelper;

import java.lang.ref.WeakReference;

public final class WeakReferenceFactory {
    public static WeakReference<BluetoothHelper> provideWeakReference(BluetoothHelper observer) {
        return Preconditions.checkNotNullFromProvides(BluetoothModule.INSTANCE.createWeakObserver(observer));
    }
}
