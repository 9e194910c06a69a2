/*
 * Abstracts the phone adapter: its state, including no support at all, and device lookup by MAC
 * address.
 */
package bluetooth

import android.bluetooth.BluetoothDevice

/** The phone's Bluetooth adapter. */
interface BluetoothProvider {
    enum class BluetoothState { ENABLED, DISABLED, UNSUPPORTED }

    val state: BluetoothState

    fun getDevice(macAddress: String): BluetoothDevice?
}
