/*
 * Adapts an optional Android BluetoothAdapter to BluetoothProvider. The state is recomputed on
 * every read from whether an adapter exists and is enabled. Device lookup yields null when there
 * is no adapter.
 */
package bluetooth

import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothDevice

/** A null adapter means the device has no Bluetooth. */
class AndroidBluetoothProvider(private val adapter: BluetoothAdapter?) : BluetoothProvider {
    override val state: BluetoothProvider.BluetoothState
        get() = when {
            adapter == null -> BluetoothProvider.BluetoothState.UNSUPPORTED
            adapter.isEnabled -> BluetoothProvider.BluetoothState.ENABLED
            else -> BluetoothProvider.BluetoothState.DISABLED
        }

    override fun getDevice(macAddress: String): BluetoothDevice? = adapter?.getRemoteDevice(macAddress)
}
