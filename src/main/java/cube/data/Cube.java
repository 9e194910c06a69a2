package cube.data;

import app.settings.SettingsAdapter;
import app.settings.UnsupportedSettingsAdapter;
import java.util.List;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

/**
 * Base for one cube connection; subclasses change the state only through getMutableState.
 */
public abstract class Cube {

    /**
     * The name of the cube.
     */
    private final String cubeName;

    /**
     * The MAC address of the cube.
     */
    private final String macAddress;

    /**
     * Mutable state flow that holds the current connection state of the cube.
     */
    private final MutableStateFlow<Cube.ConnectionState> state;

    /**
     * The settings adapter for the cube.
     */
    private SettingsAdapter settings;

    /** Connects to the cube. */
    public abstract void connect();

    /** Syncs with the cube and returns a result. */
    public abstract Object sync(Continuation<? super Unit> continuation);

    /** Disconnects from the cube and returns a result. */
    public abstract Object disconnect(Continuation<? super Unit> continuation);

    /** Discovers available apps on the cube and returns a result. */
    public abstract Object discoverDevices(Continuation<? super List<CubeappSlot>> continuation);

    public final String getMacAddress() {
        return this.macAddress;
    }

    /** Returns the name of the cube. */
    public final String getCubeName() {
        return this.cubeName;
    }

    /** Requests a setting and returns a result. */
    public abstract <T> Object requestSetting(SettingId<T> setting, Continuation<? super Unit> continuation);

    /** Observes a setting.
     * @param setting The setting to observe.
     * @param <T> The type of the setting.
     * @return A [kotlinx.coroutines.flow.StateFlow] with the setting's state.
     */
    public final <T> StateFlow<SettingState<T>> observeSetting(SettingId<T> setting) {
        // Before setSettings is called, this goes to the UnsupportedSettingsAdapter set in the
        // constructor.
        return this.settings.getSettingFlow(setting);
    }

    /** Writes a setting and returns a result. */
    public abstract <T> Object writeSetting(SettingId<T> setting, T value, Continuation<? super Unit> continuation);

    /** Sends a command and returns a result. */
    public abstract Object sendCommand(byte[] command, Continuation<? super Unit> continuation);

    /** Gets the settings for this cube.
     * @return The settings for this cube.
     */
    public final SettingsAdapter getSettings() {
        return this.settings;
    }

    /** Gets the current state of the cube.
     * @return The current state of the cube.
     */
    public final StateFlow<ConnectionState> getState() {
        // A read-only view, so only this class and subclasses can change the state.
        return FlowKt.asStateFlow(this.state);
    }

    /** Sets the settings for this cube.
     * @param settings The settings for this cube.
     */
    public final void setSettings(SettingsAdapter settings) {
        // Later observeSetting calls use the new adapter; flows already handed out still come from
        // the old one.
        this.settings = settings;
    }

    /** Gets the mutable state of the cube.
     * @return The mutable state of the cube.
     */
    protected final MutableStateFlow<ConnectionState> getMutableState() {
        // Values set here show up in the flow returned by getState.
        return this.state;
    }

    /** Observes events from the cube.
     * @return A [kotlinx.coroutines.flow.Flow] with observed events.
     */
    public abstract Flow<CubeStatus> observeEvents();

    /**
     * Constructs a Cube object.
     *
     * @param cubeName the name of the cube
     * @param macAddress the MAC address of the cube
     */
    public Cube(String cubeName, String macAddress) {
        this.cubeName = cubeName;
        this.macAddress = macAddress;
        // Every cube starts out NOT_CONNECTED.
        this.state = StateFlowKt.MutableStateFlow(ConnectionState.NOT_CONNECTED);
        // A default adapter is set so observeSetting has one to call before setSettings.
        this.settings = new UnsupportedSettingsAdapter();
    }

    /**
     * Enum class representing the connection states of the cube.
     */
    public enum ConnectionState {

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
