package app.di;

import bluetooth.BleDiscovery;
import bluetooth.ConnectionManager;

public final class SessionFactory implements sd.a_2 {
    /**
     * The ConnectionManager is built from the BleDiscovery passed in.
     */
    public static ConnectionManager provideSession(BleDiscovery deviceDiscovery) {
        return kd.c_2.c(DiscoveryModule.Companion.provideSession(deviceDiscovery));
    }
}
