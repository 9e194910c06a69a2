/*
 * Keeps one BLE connection per device address and routes reads, writes and notifications to it by
 * address. connect must run first for an address: it reuses the stored connection or creates and
 * stores a BleKableConnection. The other per-device calls log and return null or false when no
 * entry matches. Discovery and request–response go to the BleDiscovery adapter instead.
 */
package bluetooth

import android.bluetooth.BluetoothDevice
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import logging.Logger

class ConnectionManager(private val adapter: BleDiscovery) {
    companion object {
        private val TAG = ConnectionManager::class.java.simpleName
    }

    /**
     * Entries are only added, in connect; disconnect leaves the pair in place, so a later connect
     * reuses the same connection object. Lookups scan the list by address string.
     */
    private val connections: MutableList<Pair<String, BleConnection>> = mutableListOf()

    fun connect(device: BluetoothDevice, scope: CoroutineScope): Flow<BleConnection.State> {
        val cube = connections.find {
            it.first == device.address
        }
        // Example: a second connect for the same address finds the stored pair and reconnects it
        // instead of adding a duplicate.
        return if (cube != null) {
            cube.second.connect(device, scope)
        } else {
            val connection = BleKableConnection()
            connections.add(device.address to connection)
            connection.connect(device, scope)
        }
    }

    suspend fun disconnect(macAddress: String) {
        val cube = connections.find {
            it.first == macAddress
        }
        // When no pair matches, the Elvis branch logs the missing address instead of failing.
        cube?.second?.disconnect() ?: Logger.e(TAG, "no cube was found with macAddress $macAddress")
    }

    suspend fun observeCharacteristic(macAddress: String, characteristic: String): Flow<ByteArray>? {
        val cube = connections.find {
            it.first == macAddress
        }
        return cube?.second?.observeCharacteristic(characteristic)
            ?: run {
                Logger.e(TAG, "there is no device with mac address $macAddress to read from")
                null
            }
    }

    suspend fun readCharacteristic(macAddress: String, characteristic: String): ByteArray? {
        val cube = connections.find {
            it.first == macAddress
        } ?: run {
            Logger.e(TAG, "there is no device with mac address $macAddress to read from")
            return null
        }
        return cube.second.readCharacteristic(characteristic)
    }

    /**
     * Scans for a cube whose name starts with the prefix and whose address is not ignored.
     */
    suspend fun findNewCubeAddress(prefix: String, ignoredAddresses: List<String>): String =
        adapter.startDiscovery(prefix, ignoredAddresses)

    /**
     * Does not look up the connection list, so it does not depend on an earlier connect for this
     * address.
     */
    suspend fun requestResponse(macAddress: String, requests: List<String>): String {
        return adapter.requestResponse(macAddress, requests)
    }

    suspend fun writeCharacteristic(macAddress: String, characteristic: String, bytes: ByteArray): Boolean {
        val cube = connections.find {
            it.first == macAddress
        }
        // False here means either that no connection is stored for the address or that the
        // connection itself returned false.
        return cube?.second?.writeCharacteristic(characteristic, bytes)
            ?: run {
                Logger.e(TAG, "there is no device with mac address $macAddress to read from")
                false
            }
    }

}
