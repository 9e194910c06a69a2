/*
 * Wraps a Bluetooth device as a cube whose connection lifecycle follows the state flow from
 * ConnectionManager. While offline it uses a saved-settings adapter, and once the link is up it
 * swaps in a device-settings adapter. sync maps each BleConnection state onto ConnectionState, and
 * disconnect asks the manager to drop the link. While the state is CONNECTED, a loop started in
 * init requests the status setting every 500 ms, and flow republishes status values to observers.
 * Reads, writes and commands all go to whichever adapter is current, so their target depends on
 * the connection state.
 */
package cube.data

import android.bluetooth.BluetoothDevice
import app.data.DiscoveredCubeDao
import app.data.SavedSettingDao
import app.settings.DeviceSettingsAdapter
import app.settings.SavedSettingsAdapter
import bluetooth.BleConnection
import bluetooth.ConnectionManager
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import logging.Logger
import repository.CubeDatabaseAdapter

class ConnectableCube(
    private val cubeManager: CubeManager,
    private val repository: CubeDatabaseAdapter,
    private val discoveredCubeDao: DiscoveredCubeDao,
    private val savedSettingDao: SavedSettingDao,
    val device: BluetoothDevice,
    private val connectionManager: ConnectionManager,
    val scope: CoroutineScope
) : Cube(
    device.name,
    device.address
) {
    companion object {
        private val TAG = ConnectableCube::class.java.simpleName
    }

    private var connectJob: Job? = null

    /**
     * flatMapLatest resubscribes to the status setting each time the connection state emits and
     * drops the previous subscription. Eager sharing starts collecting at construction, and
     * CubeStatus(0, 0) is the value until the first SettingValue arrives. distinctUntilChanged
     * stops repeated equal results from the 500 ms polling from reaching observers.
     */
    private val flow: StateFlow<CubeStatus> =
        mutableState.flatMapLatest{ observeSetting(CubeSettingIds.status) }
            .filter{it is SettingValue<CubeStatus>}
            .map{
                if(it is SettingValue<CubeStatus>) {
                    it.value
                } else CubeStatus(0, -1) }
            .distinctUntilChanged()
            .stateIn(
                scope = scope,
                started = SharingStarted.Eagerly,
                initialValue = CubeStatus(0, 0)
            )

    /**
     * The saved adapter is installed before any connection, so setting calls work while the cube
     * is offline.
     */
    init {
        setSettings(SavedSettingsAdapter(this, savedSettingDao))
        scope.launch {
            // The while loop runs inside the collector, so it keeps polling for as long as the
            // state stays CONNECTED. A failed request is logged and the loop moves on to the next
            // tick.
            mutableState.collect {
                while(mutableState.value == ConnectionState.CONNECTED) {
                    try {
                        // poll the status setting every 500 ms while connected
                        requestSetting(CubeSettingIds.status)
                    } catch(e: Exception) {
                        Logger.d(TAG, "caught exception during reading UPDATE STATUS state", e)
                    }
                    delay(500)
                }
            }
        }
    }

    /**
     * The adapter is replaced and reset before the state becomes NOT_CONNECTED, so observers of
     * NOT_CONNECTED already see the saved adapter.
     */
    private suspend fun handleDisconnected() {
        scope.launch {
            Logger.i(TAG, "cube $macAddress is disconnected")
            // reset adapter
            setSettings(SavedSettingsAdapter(this@ConnectableCube, savedSettingDao))
            settings.reset()
            mutableState.value = ConnectionState.NOT_CONNECTED
        }
    }

    private fun onConnectionFailed() {
        Logger.i(TAG, "cube $macAddress failed to connect")
        mutableState.value = ConnectionState.FAILED_TO_CONNECT
    }

    private fun onSyncing() {
        Logger.i(TAG, "cube $macAddress is syncing")
        mutableState.value = ConnectionState.SYNCING
    }

    private fun onConnected() {
        Logger.i(TAG, "cube $macAddress is connected")
        mutableState.value = ConnectionState.CONNECTED
    }

    /**
     * connect only starts the current adapter and leaves the connection state unchanged.
     */
    override fun connect() {
        scope.launch { settings.start() }
    }

    override suspend fun sync() {
        // Only CONNECTED is refused here. Any other state, including FAILED_TO_CONNECT, starts a
        // new connection job.
        if(mutableState.value == ConnectionState.CONNECTED) {
            Logger.w(TAG, "cube $macAddress already connected")
        } else {
            Logger.i(TAG, "cube $macAddress is connecting")
            mutableState.value = ConnectionState.CONNECTING
            connectJob = scope.launch {
                connectionManager.connect(device, scope).collect { state ->
                    Logger.i(TAG, "the device manager state is $state")
                    when (state) {
                        BleConnection.State.CONNECTED -> {
                            // The state passes through SYNCING while the device adapter is
                            // installed and reset. Setting CONNECTED afterwards is what starts the
                            // polling loop in init.
                            onSyncing()

                            setSettings(DeviceSettingsAdapter(cubeManager, this@ConnectableCube, discoveredCubeDao, savedSettingDao, repository, scope))
                            settings.reset()

                            onConnected()
                        }

                        BleConnection.State.CONNECTION_FAILED -> {
                            onConnectionFailed()
                            // This cancels the launched connection coroutine, which ends
                            // collection of the manager's flow.
                            cancel()
                        }

                        BleConnection.State.DISCONNECTED -> {
                            handleDisconnected()
                            cancel()
                        }

                        else -> {}
                    }

                }
            }
        }
    }

    override suspend fun disconnect() {
        if(mutableState.value == ConnectionState.NOT_CONNECTED) {
            Logger.w(TAG, "cube $macAddress already disconnected")
        } else {
            // NOT_CONNECTED is set later, by handleDisconnected, once the connection flow reports
            // DISCONNECTED.
            mutableState.value = ConnectionState.DISCONNECTING
            connectionManager.disconnect(macAddress)
        }
    }

    override suspend fun discoverDevices(): List<CubeappSlot> =
        settings.loadSettings()

    override suspend fun <T> writeSetting(settingId: SettingId<T>, value: T) =
        settings.writeSetting(settingId, value)

    override suspend fun sendCommand(bytes: ByteArray): Unit =
        settings.writeBytes(bytes)

    override suspend fun <T> requestSetting(settingId: SettingId<T>) =
        settings.readSetting(settingId)

    /**
     * Every caller gets the same shared StateFlow rather than a new subscription.
     */
    override fun observeEvents(): Flow<CubeStatus> = flow
}
