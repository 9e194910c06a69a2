/*
 * Scans BLE advertisements and suspends until one passes the name and address filters, then
 * returns that device's address.
 */
package bluetooth

import com.juul.kable.Scanner
import kotlinx.coroutines.flow.first
import logging.Logger

class BleKableDiscoveryAdapter : BleDiscovery {
    companion object {
        private val TAG = BleKableDiscoveryAdapter::class.java.simpleName
    }

    /**
     * The name is a case-insensitive prefix, so "Sens" matches "SENSOR-1". A null name matches
     * every device, and unnamed devices never match a given name.
     */
    override suspend fun startDiscovery(name: String?, ignoredAddresses: List<String>): String {
        Logger.i(TAG, "start discovery")

        // first stops collecting after the match, which ends the scan, and it has no timeout of
        // its own.
        val adv = Scanner().advertisements.first {
            val isNameMatch = if (name != null) {
                it.name?.startsWith(name, true) ?: false
            } else {
                true
            }
            val isAddressFound = !ignoredAddresses.contains(it.address)
            isNameMatch && isAddressFound
        }

        Logger.i(TAG, "finish discovery")

        return adv.address
    }
}
