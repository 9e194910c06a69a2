/*
 * Creates BLE discovery: a BleKableDiscoveryAdapter serves as the BleDiscovery that
 * ConnectionManager wraps, so the adapter is built first.
 */
package app.di

import bluetooth.BleDiscovery
import bluetooth.BleKableDiscoveryAdapter
import bluetooth.ConnectionManager

abstract class DiscoveryModule {
    companion object {
        fun createDiscoveryManager(discoveryAdapter: BleDiscovery): ConnectionManager =
            ConnectionManager(discoveryAdapter)

        fun createDiscoveryAdapter(): BleDiscovery = BleKableDiscoveryAdapter()
    }
}
