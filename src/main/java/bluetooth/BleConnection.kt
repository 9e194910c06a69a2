/*
 * Declares one BLE link: connect yields a flow of State values for a device within a scope the
 * caller gives. Once linked, characteristics are read, written or observed by UUID string.
 */
package bluetooth

import android.bluetooth.BluetoothDevice
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow

/** One BLE link to a cube; characteristics are named by UUID. */
interface BleConnection {
    enum class State { NOT_CONNECTED, CONNECTED, CONNECTION_FAILED, DISCONNECTED }

    fun connect(device: BluetoothDevice, scope: CoroutineScope): Flow<State>

    suspend fun disconnect()

    suspend fun readCharacteristic(characteristicUuid: String): ByteArray?

    suspend fun writeCharacteristic(characteristicUuid: String, bytes: ByteArray): Boolean

    suspend fun observeCharacteristic(characteristicUuid: String): Flow<ByteArray>?
}
