package cube.data

import app.settings.SettingsAdapter
import app.settings.UnsupportedSettingsAdapter
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

/**
 * Base for one cube connection; subclasses change the state only through mutableState.
 *
 * @param cubeName the name of the cube
 * @param macAddress the MAC address of the cube
 */
abstract class Cube(val cubeName: String, val macAddress: String) {

    /**
     * Mutable state flow that holds the current connection state of the cube. Every cube starts
     * out NOT_CONNECTED; values set here show up in the flow returned by state.
     */
    protected val mutableState = MutableStateFlow(ConnectionState.NOT_CONNECTED)

    /**
     * The settings adapter for the cube. A default adapter is set so observeSetting has one to
     * call before setSettings.
     */
    private var settingsAdapter: SettingsAdapter = UnsupportedSettingsAdapter()

    /** Connects to the cube. */
    abstract fun connect()

    /** Syncs with the cube. */
    abstract suspend fun sync()

    /** Disconnects from the cube. */
    abstract suspend fun disconnect()

    /** Discovers available apps on the cube. */
    abstract suspend fun discoverDevices(): List<CubeappSlot>

    /** Requests a setting. */
    abstract suspend fun <T> requestSetting(setting: SettingId<T>)

    /**
     * Observes a setting.
     * @return A [StateFlow] with the setting's state.
     */
    fun <T> observeSetting(setting: SettingId<T>): StateFlow<SettingState<T>> =
        // Before setSettings is called, this goes to the UnsupportedSettingsAdapter set in the
        // constructor.
        settings.getSettingFlow(setting)

    /** Writes a setting. */
    abstract suspend fun <T> writeSetting(setting: SettingId<T>, value: T)

    /** Sends a command. */
    abstract suspend fun sendCommand(command: ByteArray)

    /** The settings for this cube. */
    val settings: SettingsAdapter
        get() = settingsAdapter

    /**
     * The current state of the cube. A read-only view, so only this class and subclasses can
     * change the state.
     */
    val state: StateFlow<ConnectionState>
        get() = mutableState.asStateFlow()

    /**
     * Sets the settings for this cube. Later observeSetting calls use the new adapter; flows
     * already handed out still come from the old one.
     */
    fun setSettings(settings: SettingsAdapter) {
        settingsAdapter = settings
    }

    /**
     * Observes events from the cube.
     * @return A [Flow] with observed events.
     */
    abstract fun observeEvents(): Flow<CubeStatus>

    /**
     * Enum class representing the connection states of the cube.
     */
    enum class ConnectionState {

        /**
         * The cube is in the process of connecting.
         */
        CONNECTING,

        SYNCING,

        /**
         * The connection to the cube failed.
         */
        FAILED_TO_CONNECT,

        /**
         * The cube is connected.
         */
        CONNECTED,

        /**
         * The cube is in the process of disconnecting.
         */
        DISCONNECTING,

        /**
         * The cube is not connected.
         */
        NOT_CONNECTED,

    }
}
