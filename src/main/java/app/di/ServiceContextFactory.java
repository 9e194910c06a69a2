/*
 * Supplies the BluetoothProvider that BluetoothModule's createBluetoothAdapter builds from the
 * Application, rejecting a null result.
 */
package app.di;

import dagger.internal.Preconditions;

import android.app.Application;

import bluetooth.BluetoothProvider;

public final class ServiceContextFactory {
    public static BluetoothProvider provideServiceContext(Application app2) {
        return Preconditions.checkNotNullFromProvides(BluetoothModule.INSTANCE.createBluetoothAdapter(app2));
    }
}
