/*
 * Supplies the ConnectionManager that DiscoveryModule's createDiscoveryManager builds from the
 * BleDiscovery, rejecting a null result.
 */
package app.di;

import dagger.internal.Preconditions;

import bluetooth.BleDiscovery;
import bluetooth.ConnectionManager;

public final class SessionFactory {
    public static ConnectionManager provideSession(BleDiscovery deviceDiscovery) {
        return Preconditions.checkNotNullFromProvides(DiscoveryModule.Companion.createDiscoveryManager(deviceDiscovery));
    }
}
