package cube.data

import kotlinx.coroutines.flow.MutableStateFlow

/**
 * One cube setting: its id, how the device adapter reaches it, its characteristic UUID and its
 * codec. Each instance has its own state. The companion holds the setting ids.
 */
class CubeSettingIds<T>(
    val id: SettingId<T>,
    val access: SettingAccess,
    val uuid: String,
    val codec: Codec<T>
) {
    val state = MutableStateFlow<SettingState<T>>(SettingPending())

    /** Settings the device adapter reads (READ), observes (OBSERVE) or only writes on request. */
    enum class SettingAccess { READ_OR_WRITE, OBSERVE_READ_OR_WRITE, OBSERVE_OR_WRITE, WRITE }

    enum class SettingName {
        CURRENT_GAME, APP_SAVES_REQUEST, APP_SAVES_READ_INFO, SELVERIO_LIST,
        CUBE_NAME, CUBE_CONFIG, CUBE_STATE, FIRMWARE_VERSION, BATTERY_LEVEL, ORIENTATION, SOUND_MODE,
        VOLUME, BRIGHTNESS, SENSITIVITY, DISPLAY_MODE, SLEEP_TIMEOUT, IDLE_TIMEOUT, SHUTDOWN_DELAY,
        COMMAND, CHARGING_STATE, PACKET, PROTOCOL_VERSION, RESET_MODE, CUBE_VERSION, LEADERBOARD,
        APP_SAVES_INFO, APP_COMMAND, CUBE_DATA, APP_ACTION, APP_CONTROL, FILE_SYSTEM_INFO, USER_DATA,
        APP_STORAGE, STATUS, APP_COUNT, APP_INDEX, APP_NAME, APP_INFO, APP_STATISTICS, APP_FILE,
        UNSAVED, CUBE_ID, HARDWARE_REVISION, SCREENSAVER_ID, SCREENSAVER_OPTIONS, SCREENSAVER_PREVIEW
    }

    companion object ids {
        val cubeName = SettingId<String>(SettingName.CUBE_NAME)
        val cubeConfig = SettingId<String>(SettingName.CUBE_CONFIG)
        val cubeState = SettingId<Int>(SettingName.CUBE_STATE)
        val firmwareVersion = SettingId<String>(SettingName.FIRMWARE_VERSION)
        val batteryLevel = SettingId<Int>(SettingName.BATTERY_LEVEL)
        val orientation = SettingId<Int>(SettingName.ORIENTATION)
        val soundMode = SettingId<Int>(SettingName.SOUND_MODE)
        val volume = SettingId<Int>(SettingName.VOLUME)
        val brightness = SettingId<Int>(SettingName.BRIGHTNESS)
        val sensitivity = SettingId<Int>(SettingName.SENSITIVITY)
        val displayMode = SettingId<Byte>(SettingName.DISPLAY_MODE)
        val sleepTimeout = SettingId<Short>(SettingName.SLEEP_TIMEOUT)
        val idleTimeout = SettingId<Short>(SettingName.IDLE_TIMEOUT)
        val shutdownDelay = SettingId<Short>(SettingName.SHUTDOWN_DELAY)
        val command = SettingId<Int>(SettingName.COMMAND)
        val chargingState = SettingId<Int>(SettingName.CHARGING_STATE)
        val packet = SettingId<ByteArray>(SettingName.PACKET)
        val protocolVersion = SettingId<ProtocolVersion>(SettingName.PROTOCOL_VERSION)
        val resetMode = SettingId<Byte>(SettingName.RESET_MODE)
        val cubeVersion = SettingId<CubeVersion>(SettingName.CUBE_VERSION)
        val leaderboard = SettingId<Leaderboard>(SettingName.LEADERBOARD)
        val appSavesInfo = SettingId<AppSavesInfo>(SettingName.APP_SAVES_INFO)
        val appCommand = SettingId<Int>(SettingName.APP_COMMAND)
        val cubeData = SettingId<ByteArray>(SettingName.CUBE_DATA)
        val appAction = SettingId<Int>(SettingName.APP_ACTION)
        val appControl = SettingId<Byte>(SettingName.APP_CONTROL)
        val fileSystemInfo = SettingId<FileSystemInfo>(SettingName.FILE_SYSTEM_INFO)
        val userData = SettingId<String>(SettingName.USER_DATA)
        val appStorage = SettingId<String>(SettingName.APP_STORAGE)

        // The leaderboard sync: pick a game by its index, read its save info, request its save and
        // read it; the game the cube runs is reported by index.
        private val currentGame = SettingId<Int>(SettingName.CURRENT_GAME)
        private val appSavesRequest = SettingId<Int>(SettingName.APP_SAVES_REQUEST)
        private val appSavesReadInfo = SettingId<ByteArray>(SettingName.APP_SAVES_READ_INFO)
        private val selverioList = SettingId<Int>(SettingName.SELVERIO_LIST)
        fun currentGame() = currentGame
        fun appSavesInfo() = appSavesInfo
        fun appSavesRequest() = appSavesRequest
        fun appSavesReadInfo() = appSavesReadInfo
        fun leaderboard() = leaderboard
        fun selverioList() = selverioList

        /** Install status, polled every 500 ms while connected. */
        val status = SettingId<CubeStatus>(SettingName.STATUS)

        // App listing: write APP_INDEX, then read the name, info and statistics of that app.
        val APP_COUNT = SettingId<Int>(SettingName.APP_COUNT)
        val APP_INDEX = SettingId<Int>(SettingName.APP_INDEX)
        val APP_NAME = SettingId<String>(SettingName.APP_NAME)
        val APP_INFO = SettingId<CubeVersion>(SettingName.APP_INFO)
        val APP_STATISTICS = SettingId<String>(SettingName.APP_STATISTICS)
        /** An app file, written in chunks. */
        val APP_FILE = SettingId<ByteArray>(SettingName.APP_FILE)

        // The Device Information strings the statistics upload reports.
        val cubeId = SettingId<String>(SettingName.CUBE_ID)
        val hardwareRevision = SettingId<String>(SettingName.HARDWARE_REVISION)
        fun cubeIdSetting() = cubeId
        fun cubeVersionSetting() = hardwareRevision
        fun osVersionSetting() = firmwareVersion

        // The firmware screen's settings: the version it shows and the one a factory reset takes.
        fun firmwareVersionSetting() = firmwareVersion
        fun factoryResetSetting() = command

        /** The polled status is read without a log entry. */
        val UNLOGGED_SETTING = status
        val UNSAVED_SETTING = SettingId<ByteArray>(SettingName.UNSAVED)

        // Settings whose last value is kept in the database for when the cube is away.
        val SAVED_SETTING_1 = firmwareVersion
        val SAVED_SETTING_2 = batteryLevel
        val SAVED_SETTING_3 = chargingState
        val SAVED_SETTING_4 = volume
        val SAVED_SETTING_5 = brightness
        val SAVED_SETTING_6 = sensitivity
        val SAVED_SETTING_7 = sleepTimeout
        val SAVED_SETTING_8 = idleTimeout

        // The my-cube screen's screensaver and power settings.
        val screensaverId = SettingId<Int>(SettingName.SCREENSAVER_ID)
        val screensaverOptions = SettingId<Byte>(SettingName.SCREENSAVER_OPTIONS)
        val screensaverPreview = SettingId<Short>(SettingName.SCREENSAVER_PREVIEW)
        val screensaverTimeout = sleepTimeout
        val screensaverDuration = idleTimeout
        val shutdown = resetMode
    }
}
