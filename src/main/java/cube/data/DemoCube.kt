/*
 * A Cube backed by a DefaultSettingsAdapter instead of a device. connect and sync start the
 * adapter, and only sync and disconnect change the connection state. Reads, writes, discovery and
 * commands go straight to the adapter.
 */
package cube.data

import app.settings.DefaultSettingsAdapter
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.launch

/** A cube that needs no device: its settings are the fixed values of DefaultSettingsAdapter. */
class DemoCube(name: String, macAddress: String, private val scope: CoroutineScope) : Cube(name, macAddress) {
    init {
        // Runs in init so that settings is set before any override below uses it.
        setSettings(DefaultSettingsAdapter())
    }

    override fun connect() {
        // connect is not a suspend function, so it starts the adapter in a coroutine of the given
        // scope and leaves the state unchanged.
        scope.launch { settings.start() }
    }

    override suspend fun sync() {
        settings.start()
        mutableState.value = ConnectionState.CONNECTED
    }

    override suspend fun disconnect() {
        mutableState.value = ConnectionState.NOT_CONNECTED
    }

    override suspend fun discoverDevices() = settings.loadSettings()

    override suspend fun <T> requestSetting(setting: SettingId<T>) = settings.readSetting(setting)

    override suspend fun <T> writeSetting(setting: SettingId<T>, value: T) = settings.writeSetting(setting, value)

    override suspend fun sendCommand(command: ByteArray) = settings.writeBytes(command)

    /**
     * Emits one idle status (code 0, progress 0) and then completes.
     */
    override fun observeEvents(): Flow<CubeStatus> = flowOf(CubeStatus(0, 0))
}
