/*
 * Wraps a Kable peripheral for one Android BluetoothDevice and lets callers read, write and
 * observe characteristics by UUID string. The connection status is exposed as a State flow.
 * connect must run first, because it builds the peripheral and launches two coroutines in the
 * caller's scope. One tries to connect within 10 seconds. The other turns Kable peripheral states
 * into DISCONNECTED reports. Service discovery requests an MTU and then reports CONNECTED. The
 * characteristic methods search the characteristics of every discovered service and take the first
 * one whose UUID matches.
 */
package bluetooth

import android.bluetooth.BluetoothDevice
import bluetooth.BleConnection.State
import com.benasher44.uuid.uuidFrom
import com.juul.kable.Peripheral
import com.juul.kable.peripheral
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withTimeout
import logging.Logger
import com.juul.kable.State as PeripheralState

class BleKableConnection : BleConnection {
    companion object {
        private val TAG = BleKableConnection::class.java.simpleName
    }

    /**
     * Only connect assigns this, so calling disconnect, read, write or observe before it
     * throws UninitializedPropertyAccessException.
     */
    private lateinit var peripheral: Peripheral

    override suspend fun disconnect() {
        return peripheral.disconnect()
    }

    /**
     * Returns false if services are not yet discovered or no characteristic matches. Returns true
     * once the write call returns, and any exception from the write reaches the caller.
     */
    override suspend fun writeCharacteristic(characteristicUuid: String, bytes: ByteArray): Boolean {
        val service = peripheral.services ?: run {
            Logger.e(TAG, "no services found for this connection")
            return false
        }
        // Characteristics of all services are flattened into one list, so a UUID that appears in
        // two services resolves to the one in the earlier service.
        val characteristic = service
            .flatMap { it.characteristics }
            .firstOrNull() { it.characteristicUuid == uuidFrom(characteristicUuid) }
            ?: run {
                Logger.e(TAG, "no characteristic found for $characteristicUuid")
                return false
            }
        peripheral.write(characteristic, bytes)
        return true
    }

    /**
     * Every call builds a new peripheral and stores it in the field, so the other methods act on
     * the device from the most recent call.
     */
    override fun connect(device: BluetoothDevice, scope: CoroutineScope): Flow<State> {
        val state: MutableStateFlow<State> = MutableStateFlow(State.NOT_CONNECTED)

        peripheral = scope.peripheral(device) {
            onServicesDiscovered {
                Logger.d(TAG, "onService discovered")
                // Ask for a larger MTU before reporting the connection as ready
                requestMtu(512)
                // Services are known by this point, so the characteristic methods find services
                // once a caller sees CONNECTED.
                state.value = State.CONNECTED
            }
        }

        // Both a thrown connect error and the 10000 ms timeout end in CONNECTION_FAILED.
        scope.launch {
            try {
                withTimeout(10000L) {
                    try {
                        peripheral.connect()
                    } catch (e: Exception) {
                        Logger.e(TAG, "Connection failed", e)
                        state.value = State.CONNECTION_FAILED
                    }
                }
            } catch (e: TimeoutCancellationException) {
                Logger.e(TAG, "Connection failed due to timeout", e)
                state.value = State.CONNECTION_FAILED
            }
        }

        scope.launch {
            // Starting from Disconnected means the peripheral's initial Disconnected state is not
            // reported. A sequence Disconnected, Connecting, Connected, Disconnected emits
            // DISCONNECTED once, at the last step.
            var last: PeripheralState = PeripheralState.Disconnected()
            peripheral.state.collect {
                Logger.d(TAG, "peripheral state is $it")
                // Only report a disconnect on the transition into the disconnected state
                if (it is PeripheralState.Disconnected && last !is PeripheralState.Disconnected) {
                    state.value = State.DISCONNECTED
                }
                last = it
            }
        }

        // Callers get a read-only view and cannot set the state themselves.
        return state.asStateFlow()
    }

    /**
     * Returns null if services are missing or no characteristic matches; otherwise it returns the
     * bytes read.
     */
    override suspend fun readCharacteristic(characteristicUuid: String): ByteArray? {
        val service = peripheral.services ?: run {
            Logger.e(TAG, "no services found for this connection")
            return null
        }
        val characteristic = service
            .flatMap { it.characteristics }
            .firstOrNull() { it.characteristicUuid == uuidFrom(characteristicUuid) }
            ?: return null
        return peripheral.read(characteristic)
    }

    /**
     * Returns null in the same cases as the read; otherwise it returns the peripheral's flow of
     * values for that characteristic.
     */
    override suspend fun observeCharacteristic(characteristicUuid: String): Flow<ByteArray>? {
        val service = peripheral.services ?: run {
            Logger.e(TAG, "no services found for this connection")
            return null
        }
        val characteristic = service
            .flatMap { it.characteristics }
            .firstOrNull() { it.characteristicUuid == uuidFrom(characteristicUuid) }
            ?: return null
        return peripheral.observe(characteristic)
    }
}
