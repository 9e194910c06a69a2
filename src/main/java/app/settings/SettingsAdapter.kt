/*
 * Defines the common contract for sources of cube setting values and owns the table of settings
 * that every subclass shares. Each entry ties a setting id to a UUID, an access mode and a codec,
 * and carries a state flow of the setting's current value. Subclasses fill those flows from fixed
 * defaults, a database, or a failure marker. Callers look settings up by id name through
 * getSetting or getSettingFlow, observe the returned flows, and push changes with writeSetting.
 * reset simply reruns start, so each subclass's start decides what a reset does.
 */
package app.settings

import cube.data.Base64Codec
import cube.data.ByteCodec
import cube.data.BytesCodec
import cube.data.CubeSettingIds as Setting
import cube.data.CubeVersionCodec
import cube.data.CubeStatusCodec
import cube.data.CubeappSlot
import cube.data.FileSystemInfoCodec
import cube.data.IntByteCodec
import cube.data.IntCodec
import cube.data.LeaderboardCodec
import cube.data.ProtocolVersionCodec
import cube.data.SettingId
import cube.data.SettingState
import cube.data.ShortCodec
import cube.data.StringCodec
import cube.data.AppSavesInfoCodec
import kotlinx.coroutines.flow.StateFlow

/**
 * The settings table is an instance property initialized in this base constructor, before any
 * subclass init block runs, so a subclass can iterate it from init. Entries whose UUIDs follow the
 * Bluetooth base form 0000xxxx-0000-1000-8000-00805f9b34fb refer to standard characteristics; the
 * others are custom.
 */
abstract class SettingsAdapter {
    /**
     * Synchronous teardown; every subclass shown here makes it a no-op.
     */
    abstract fun stop()

    /**
     * Returns the app slots the source knows about; the default adapter builds placeholders, while
     * the saved and unsupported adapters return an empty list.
     */
    abstract suspend fun loadSettings(): List<CubeappSlot>

    /**
     * Fills the setting flows from the adapter's source. reset calls it again, so it runs more
     * than once over an adapter's life, and each run should leave the flows in a consistent state.
     */
    abstract suspend fun start()

    /**
     * Writes a typed value for the setting named by info. Whether the value reaches that setting's
     * flow is up to the subclass: the default adapter stores it directly, the saved adapter only
     * logs, and the unsupported adapter ignores it.
     */
    abstract suspend fun <T> writeSetting(info: SettingId<T>, value: T)

    /**
     * Raw byte write outside the typed table; the subclasses shown either ignore it or only log
     * it.
     */
    abstract suspend fun writeBytes(bytes: ByteArray)

    /**
     * Asks for one setting's value to be refreshed. Nothing is returned; any new value arrives
     * through that setting's flow, and the default and unsupported adapters do nothing here.
     */
    abstract suspend fun <T> readSetting(info: SettingId<T>)

    /**
     * Called after the adapter is swapped in: (re)loads every setting the way start does.
     */
    suspend fun reset() = start()

    // Every setting the cube exposes, with its UUID, access mode and codec
    val settings = with (Setting) { listOf(
        Setting(
            id = cubeName,
            access = Setting.SettingAccess.READ_OR_WRITE,
            uuid = "0566525a-a755-70a4-1d44-fa285630ddab",
            codec = StringCodec.INSTANCE
        ),
        Setting(
            id = cubeConfig,
            access = Setting.SettingAccess.READ_OR_WRITE,
            uuid = "2c5f03ae-9dd6-4a32-8b6c-26e99b081236",
            codec = Base64Codec.INSTANCE
        ),
        Setting(
            id = cubeState,
            access = Setting.SettingAccess.OBSERVE_READ_OR_WRITE,
            uuid = "9551e0e7-d9c1-4214-bd3c-247ca43fe420",
            codec = IntByteCodec.INSTANCE
        ),
        Setting(
            id = firmwareVersion,
            access = Setting.SettingAccess.READ_OR_WRITE,
            uuid = "00002a26-0000-1000-8000-00805f9b34fb",
            codec = StringCodec.INSTANCE
        ),
        Setting(
            id = batteryLevel,
            access = Setting.SettingAccess.OBSERVE_OR_WRITE,
            uuid = "00002a19-0000-1000-8000-00805f9b34fb",
            codec = IntByteCodec.INSTANCE
        ),
        Setting(
            id = orientation,
            access = Setting.SettingAccess.READ_OR_WRITE,
            uuid = "0466525a-a755-70a4-1d44-fa285630ddab",
            codec = IntByteCodec.INSTANCE
        ),
        Setting(
            id = soundMode,
            access = Setting.SettingAccess.READ_OR_WRITE,
            uuid = "0666525a-a755-70a4-1d44-fa285630ddab",
            codec = IntByteCodec.INSTANCE
        ),
        Setting(
            id = volume,
            access = Setting.SettingAccess.READ_OR_WRITE,
            uuid = "0a698cfb-9650-4985-b9c6-dd0a11eaf400",
            codec = IntByteCodec.INSTANCE
        ),
        Setting(
            id = brightness,
            access = Setting.SettingAccess.READ_OR_WRITE,
            uuid = "0166525a-a755-70a4-1d44-fa285630ddab",
            codec = IntByteCodec.INSTANCE
        ),
        Setting(
            id = sensitivity,
            access = Setting.SettingAccess.READ_OR_WRITE,
            uuid = "5a6bbd6c-92bd-4cb9-a0f6-a8bb242aed37",
            codec = IntByteCodec.INSTANCE
        ),
        Setting(
            id = displayMode,
            access = Setting.SettingAccess.READ_OR_WRITE,
            uuid = "35b19c80-56cb-41ee-bcb2-72054e64661a",
            codec = ByteCodec.INSTANCE
        ),
        Setting(
            id = sleepTimeout,
            access = Setting.SettingAccess.READ_OR_WRITE,
            uuid = "554babfc-e108-41d2-aaf8-a3a7caaa30bd",
            codec = ShortCodec.INSTANCE
        ),
        Setting(
            id = idleTimeout,
            access = Setting.SettingAccess.READ_OR_WRITE,
            uuid = "6f553e36-7780-4f9e-b936-434c30ec9271",
            codec = ShortCodec.INSTANCE
        ),
        Setting(
            id = shutdownDelay,
            access = Setting.SettingAccess.WRITE,
            uuid = "36bdb6f5-0fa2-4146-a437-0ed0157c0ce0",
            codec = ShortCodec.INSTANCE
        ),
        Setting(
            id = command,
            access = Setting.SettingAccess.WRITE,
            uuid = "1a176b6e-7202-448b-8044-27a35a6730a7",
            codec = IntByteCodec.INSTANCE
        ),
        Setting(
            id = chargingState,
            access = Setting.SettingAccess.OBSERVE_OR_WRITE,
            uuid = "faa6b22d-8f9c-49ac-9b5f-384daca2205c",
            codec = IntByteCodec.INSTANCE
        ),
        Setting(
            id = packet,
            access = Setting.SettingAccess.WRITE,
            uuid = "0144525a-a755-70a4-1d44-fa285630ddab",
            codec = BytesCodec.INSTANCE
        ),
        Setting(
            id = protocolVersion,
            access = Setting.SettingAccess.WRITE,
            uuid = "0244525a-a755-70a4-1d44-fa285630ddab",
            codec = ProtocolVersionCodec.INSTANCE
        ),
        Setting(
            id = resetMode,
            access = Setting.SettingAccess.WRITE,
            uuid = "efc69ba9-7111-427b-863b-697c380e7948",
            codec = ByteCodec.INSTANCE
        ),
        Setting(
            id = cubeVersion,
            access = Setting.SettingAccess.READ_OR_WRITE,
            uuid = "8fd19bc7-09c9-4111-8b51-b91190178d80",
            codec = CubeVersionCodec.INSTANCE
        ),
        Setting(
            id = leaderboard,
            access = Setting.SettingAccess.WRITE,
            uuid = "4feec93e-a6a6-4a60-8e1c-ad7753f57038",
            codec = LeaderboardCodec.INSTANCE
        ),
        Setting(
            id = appSavesInfo,
            access = Setting.SettingAccess.WRITE,
            uuid = "93b73fde-beb4-443a-bfaa-977af5d33b77",
            codec = AppSavesInfoCodec.INSTANCE
        ),
        Setting(
            id = appCommand,
            access = Setting.SettingAccess.WRITE,
            uuid = "ccb560a7-d777-4965-9d92-f29584f6a8ff",
            codec = IntCodec.INSTANCE
        ),
        Setting(
            id = cubeData,
            access = Setting.SettingAccess.READ_OR_WRITE,
            uuid = "4645eb7e-a593-4141-bec6-faddff7cb9fb",
            codec = BytesCodec.INSTANCE
        ),
        Setting(
            id = appAction,
            access = Setting.SettingAccess.WRITE,
            uuid = "7c2d7cdc-3e7c-42ed-9ad9-dde191a49281",
            codec = IntCodec.INSTANCE
        ),
        Setting(
            id = appControl,
            access = Setting.SettingAccess.WRITE,
            uuid = "4948661c-78c5-4a02-8dba-1091fa8e37f1",
            codec = ByteCodec.INSTANCE
        ),
        Setting(
            id = fileSystemInfo,
            access = Setting.SettingAccess.READ_OR_WRITE,
            uuid = "1b9d62d7-2473-4458-831e-603de90dbe1b",
            codec = FileSystemInfoCodec.INSTANCE
        ),
        Setting(
            id = userData,
            access = Setting.SettingAccess.READ_OR_WRITE,
            uuid = "d91c9124-c513-4799-8375-0bc9433be4f3",
            codec = Base64Codec.INSTANCE
        ),
        Setting(
            id = appStorage,
            access = Setting.SettingAccess.READ_OR_WRITE,
            uuid = "f0cc876d-3558-482c-8f75-d119719598c1",
            codec = Base64Codec.INSTANCE
        ),
        // The leaderboard sync's game pick, save request and save, and the game the cube runs.
        Setting(
            id = currentGame(),
            access = Setting.SettingAccess.WRITE,
            uuid = "1144525a-a755-70a4-1d44-fa285630ddab",
            codec = IntByteCodec.INSTANCE
        ),
        Setting(
            id = appSavesRequest(),
            access = Setting.SettingAccess.WRITE,
            uuid = "1244525a-a755-70a4-1d44-fa285630ddab",
            codec = IntByteCodec.INSTANCE
        ),
        Setting(
            id = appSavesReadInfo(),
            access = Setting.SettingAccess.WRITE,
            uuid = "1344525a-a755-70a4-1d44-fa285630ddab",
            codec = BytesCodec.INSTANCE
        ),
        Setting(
            id = selverioList(),
            access = Setting.SettingAccess.OBSERVE_OR_WRITE,
            uuid = "1444525a-a755-70a4-1d44-fa285630ddab",
            codec = IntByteCodec.INSTANCE
        ),
        Setting(
            id = status,
            access = Setting.SettingAccess.WRITE,
            uuid = "0766525a-a755-70a4-1d44-fa285630ddab",
            codec = CubeStatusCodec
        ),
        Setting(
            id = APP_COUNT,
            access = Setting.SettingAccess.WRITE,
            uuid = "0344525a-a755-70a4-1d44-fa285630ddab",
            codec = IntByteCodec.INSTANCE
        ),
        Setting(
            id = APP_INDEX,
            access = Setting.SettingAccess.WRITE,
            uuid = "0444525a-a755-70a4-1d44-fa285630ddab",
            codec = IntByteCodec.INSTANCE
        ),
        Setting(
            id = APP_NAME,
            access = Setting.SettingAccess.WRITE,
            uuid = "0544525a-a755-70a4-1d44-fa285630ddab",
            codec = StringCodec.INSTANCE
        ),
        Setting(
            id = APP_INFO,
            access = Setting.SettingAccess.WRITE,
            uuid = "0644525a-a755-70a4-1d44-fa285630ddab",
            codec = CubeVersionCodec.INSTANCE
        ),
        Setting(
            id = APP_STATISTICS,
            access = Setting.SettingAccess.WRITE,
            uuid = "0744525a-a755-70a4-1d44-fa285630ddab",
            codec = StringCodec.INSTANCE
        ),
        Setting(
            id = APP_FILE,
            access = Setting.SettingAccess.WRITE,
            uuid = "0844525a-a755-70a4-1d44-fa285630ddab",
            codec = BytesCodec.INSTANCE
        ),
        Setting(
            id = screensaverId,
            access = Setting.SettingAccess.READ_OR_WRITE,
            uuid = "0944525a-a755-70a4-1d44-fa285630ddab",
            codec = IntCodec.INSTANCE
        ),
        Setting(
            id = screensaverOptions,
            access = Setting.SettingAccess.READ_OR_WRITE,
            uuid = "0a44525a-a755-70a4-1d44-fa285630ddab",
            codec = ByteCodec.INSTANCE
        ),
        // Seconds the cube shows a chosen screensaver as a preview.
        Setting(
            id = screensaverPreview,
            access = Setting.SettingAccess.WRITE,
            uuid = "0b44525a-a755-70a4-1d44-fa285630ddab",
            codec = ShortCodec.INSTANCE
        ),
        // Serial Number and Hardware Revision strings of the Device Information service.
        Setting(
            id = cubeId,
            access = Setting.SettingAccess.READ_OR_WRITE,
            uuid = "00002a25-0000-1000-8000-00805f9b34fb",
            codec = StringCodec.INSTANCE
        ),
        Setting(
            id = hardwareRevision,
            access = Setting.SettingAccess.READ_OR_WRITE,
            uuid = "00002a27-0000-1000-8000-00805f9b34fb",
            codec = StringCodec.INSTANCE
        )
    )}

    /**
     * Scans the table linearly for the first entry whose id name equals info.name, so with
     * duplicate names the earliest entry wins. An id object created separately, such as by a later
     * currentGame() call, still matches as long as its name is the same. An unknown name makes
     * first throw NoSuchElementException. The cast is unchecked, so the entry's value type is
     * taken from info's type parameter and is not verified here.
     */
    @Suppress("UNCHECKED_CAST")
    protected fun <T> getSetting(info: SettingId<T>) =
        (settings.first { it.id.name == info.name }
                as Setting<T>)

    /**
     * Public read-only view of one setting's state. Subclasses keep assigning through the same
     * flow object, so collectors see its latest value. It throws like getSetting when no entry has
     * the given name.
     */
    fun <T> getSettingFlow(info: SettingId<T>): StateFlow<SettingState<T>> =
        getSetting(info).state
}
