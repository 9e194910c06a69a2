/*
 * Bridges a settings screen to one connected cube. Reads, observations and writes go through the
 * cube manager by characteristic uuid, and each outcome is published into that setting's state:
 * SettingNone while pending, then SettingValue or CubeReadFailure. Successful reads and writes of
 * the eight saved-setting ids are also stored on a background coroutine. loadSettings selects each
 * app slot by writing its index, then reads the name, info and statistics back from the shared
 * setting states. writeBytes streams a file in chunks, and a concurrent stop() can cut it short.
 */
package app.settings

import app.data.DiscoveredCubeDao
import app.data.SavedSettingDao
import com.dalridex.room.entities.DiscoveredCube
import com.dalridex.room.entities.InstalledSelverio
import com.dalridex.room.entities.SavedSetting
import cube.data.ConnectableCube
import cube.data.Cube.ConnectionState
import cube.data.CubeManager
import cube.data.CubeReadFailure
import cube.data.CubeSettingIds
import cube.data.CubeSettingIds.SettingAccess
import cube.data.CubeVersion
import cube.data.CubeappSlot
import cube.data.SettingId
import cube.data.SettingNone
import cube.data.SettingValue
import repository.CubeDatabaseAdapter
import logging.Logger
import java.util.Locale
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.yield

class DeviceSettingsAdapter(
    private val cubeManager: CubeManager,
    val cube: ConnectableCube,
    private val discoveredCubeDao: app.data.DiscoveredCubeDao,
    private val savedSettingDao: SavedSettingDao,
    private val repository: CubeDatabaseAdapter,
    private val scope: CoroutineScope
) : SettingsAdapter() {

    companion object {
        private val TAG = DeviceSettingsAdapter::class.java.simpleName

        /**
         * Compared against the lowercased app name in syncSelverio, so matching ignores case.
         */
        private val hiddenAppNames = listOf(
            "diagnostic",
            "bubbles",
            "nightlamp",
            "power",
            "sleep",
            "settings_menu"
        )
    }

    /**
     * Built once from the cube's address and name, and inserted by init when the adapter is
     * constructed.
     */
    private val discoveredCube = DiscoveredCube(
        macAddress = cube.macAddress,
        name = cube.cubeName,
        lastActive = false
    )

    /**
     * Volatile because stop() can run on another thread while writeBytes checks this flag between
     * chunks.
     */
    @Volatile
    private var stopRequested = false

    @Volatile
    private var writing = false

    init {
        // Runs in GlobalScope rather than the injected scope, so the insert is not cancelled
        // together with that scope.
        GlobalScope.launch(Dispatchers.Default) {
            discoveredCubeDao.insertCube(discoveredCube)
        }
    }

    /**
     * Returns right after launching the collector in the given scope. Later values each update the
     * state and may be saved, so the state keeps changing after this call ends.
     */
    private suspend fun <T> observeSetting(setting: CubeSettingIds<T>, scope: CoroutineScope) {
        Logger.d(TAG, "start observing ${setting.id.name}")
        if (cube.state.value != ConnectionState.CONNECTED && cube.state.value != ConnectionState.SYNCING) {
            Logger.e(TAG, "cube ${cube.macAddress} is not connected")
            setting.state.value = CubeReadFailure("cube is not connected")
            return
        }
        setting.state.value = SettingNone<T>()
        // A null flow from the manager is reported as a timeout failure.
        cubeManager.observeCharacteristic(cube.macAddress, setting.uuid)?.let { valueFlow ->
            scope.launch {
                valueFlow.collect {
                    val value = setting.codec.decode(it)
                    Logger.i(TAG, "Setting ${setting.id.name} came with result $value")
                    setting.state.value = SettingValue(value)
                    saveSetting(setting, it)
                }
            }
        } ?: let {
            setting.state.value = CubeReadFailure("timeout")
        }
    }

    /**
     * The result is published only through the setting's state. Callers such as syncSelverio read
     * that state back with getSettingFlow after this returns.
     */
    private suspend fun <T> readSetting(setting: CubeSettingIds<T>) {
        if (setting.id != CubeSettingIds.UNLOGGED_SETTING) {
            Logger.d(TAG, "start reading ${setting.id.name}")
        }
        if (cube.state.value != ConnectionState.CONNECTED && cube.state.value != ConnectionState.SYNCING) {
            Logger.e(TAG, "cube ${cube.macAddress} is not connected")
            setting.state.value = CubeReadFailure("cube is not connected")
            return
        }
        setting.state.value = SettingNone<T>()
        val result = cubeManager.readCharacteristic(cube.macAddress, setting.uuid)
        result?.let {
            // A decode exception is caught and becomes a failure state, so a malformed payload
            // never reaches the caller.
            try {
                val value = setting.codec.decode(it)
                setting.state.value = SettingValue(value)
                saveSetting(setting, it)
            } catch (e: Exception) {
                setting.state.value = CubeReadFailure("could not read data")
            }
        } ?: let {
            setting.state.value = CubeReadFailure("timeout")
        }
    }

    /**
     * Stores raw bytes, not the decoded value. Only the eight SAVED_SETTING ids get past the when;
     * every other id returns before anything is written.
     */
    private fun <T> saveSetting(setting: CubeSettingIds<T>, data: ByteArray) {
        // check if it makes sense to save the setting
        when (setting.id) {
            CubeSettingIds.SAVED_SETTING_1, CubeSettingIds.SAVED_SETTING_2,
            CubeSettingIds.SAVED_SETTING_3, CubeSettingIds.SAVED_SETTING_4,
            CubeSettingIds.SAVED_SETTING_5, CubeSettingIds.SAVED_SETTING_6,
            CubeSettingIds.SAVED_SETTING_7, CubeSettingIds.SAVED_SETTING_8 -> {
                // the setting that should not be saved
                if (setting.id == CubeSettingIds.UNSAVED_SETTING) return
            }
            else -> {
                return
            }
        }

        GlobalScope.launch(Dispatchers.Default) {
            savedSettingDao.insert(
                SavedSetting(
                    macAddress = cube.macAddress,
                    uuid = setting.uuid,
                    data = data
                )
            )
            // Reads back the cube's saved settings after the insert, only to log their uuids.
            discoveredCubeDao.getSettingsForCube(cube.macAddress).first().let {
                Logger.d(
                    TAG,
                    "The list of saved device ${it.discoveredCube?.macAddress} is \n" +
                            it.savedSettings.map { it.uuid }
                )
            }
        }
    }

    /**
     * Writing APP_INDEX selects the slot, so the reads that follow describe that slot. Returns
     * null when the name or info can't be read, or when the app is hidden.
     */
    private suspend fun syncSelverio(index: Int): CubeappSlot? {
        writeSetting(CubeSettingIds.APP_INDEX, index)
        readSetting(CubeSettingIds.APP_NAME)
        val name = (getSettingFlow(CubeSettingIds.APP_NAME).value as? SettingValue<String>)?.value ?: let {
            Logger.e(TAG, "couldn't fetch name of the app with index $index")
            return null
        }
        if (name.lowercase(Locale.getDefault()) in hiddenAppNames) return null // do not return apps from the list
        readSetting(CubeSettingIds.APP_INFO)
        val info =
            (getSettingFlow(CubeSettingIds.APP_INFO).value as? SettingValue<CubeVersion>)?.value ?: let {
                Logger.e(TAG, "couldn't fetch info of the app $name with index $index")
                return null
            }
        // The selverio is stored before statistics are read, so a missing statistics value does not
        // prevent the insert.
        val installedSelverio = InstalledSelverio(name, info.version.toString(), info.size, index)
        repository.insertSelverio(installedSelverio)
        readSetting(CubeSettingIds.APP_STATISTICS)
        // Statistics are optional: a failed read becomes an empty string instead of dropping the
        // slot.
        val stats = (getSettingFlow(CubeSettingIds.APP_STATISTICS).value as? SettingValue<String>)?.value ?: let {
            Logger.e(TAG, "couldn't fetch name of the app with index $index")
            ""
        }
        Logger.i(
            TAG,
            "App info is $name size ${info.size} version ${info.version} index $index statistics $stats"
        )
        return CubeappSlot(
            name,
            CubeappSlot.formatVersion(info.version),
            // bytes to megabytes
            info.size.toFloat() / 1048576,
            index,
            stats
        )
    }

    /**
     * Returns an empty list if the app count can't be read.
     */
    private suspend fun syncRalsavik(): List<CubeappSlot> {
        // Prepares the repository before syncSelverio inserts installed ralsavik.
        repository.prepare()
        readSetting(CubeSettingIds.APP_COUNT)
        val countState = getSettingFlow(CubeSettingIds.APP_COUNT).value
        val slotSetting =
            countState as? SettingValue<Int> ?: let {
                Logger.e(TAG, "couldn't fetch ralsavik, the state is $countState")
                return emptyList()
            }
        val limit = slotSetting.value
        // Slots are synced one at a time, in index order, because each one depends on the
        // APP_INDEX written just before it. With a count of 3 and one hidden app, two slots are
        // returned.
        val installedRalsavik = (0 until limit).mapNotNull {
            syncSelverio(it)
        }
        return installedRalsavik
    }


    override fun stop() {
        // The result is true only while a file write is in progress. Otherwise the flag stays
        // false, so a stop requested when nothing is being written has no effect.
        this.stopRequested = false || writing
    }

    override suspend fun loadSettings(): List<CubeappSlot> {
        return syncRalsavik()
    }

    override suspend fun <T> readSetting(id: SettingId<T>) {
        readSetting(getSetting(id))
    }

    /**
     * A setting with OBSERVE_READ_OR_WRITE access is both read and observed. All reads finish
     * before any observation starts.
     */
    override suspend fun start() {
        settings.filter {
            it.access == SettingAccess.READ_OR_WRITE
                    || it.access == SettingAccess.OBSERVE_READ_OR_WRITE
        }.forEach {
            readSetting(it)
        }
        settings.filter {
            it.access == SettingAccess.OBSERVE_OR_WRITE
                    || it.access == SettingAccess.OBSERVE_READ_OR_WRITE
        }.forEach {
            observeSetting(it, scope)
        }
    }

    override suspend fun writeBytes(input: ByteArray) {
        Logger.d(TAG, "start writing app")
        val flashBytesSetting = getSetting(CubeSettingIds.APP_FILE)
        flashBytesSetting.state.value = SettingNone()
        val size = input.size
        if (0 == size) {
            flashBytesSetting.state.value = CubeReadFailure()
        }
        Logger.d(TAG, "the size of file is $size bytes")
        // Set before the loop so that stop() called from this point on sets stopRequested.
        writing = true
        if (0 < size) {
            // Suspends before the first chunk, giving a pending stop() a chance to run.
            yield()
            var startIndex = 0
            do {
                if (stopRequested) {
                    Logger.w(TAG, "stopping write a file")
                    // A stop publishes the same one-byte value as success, and it clears both
                    // flags so the next write starts fresh.
                    flashBytesSetting.state.value = SettingValue(ByteArray(1))
                    stopRequested = false
                    writing = false
                    return
                }
                // the file is sent in chunks of at most 500 bytes
                val endIndex = if (size - startIndex < 500) size else startIndex + 500
                val data = input.copyOfRange(startIndex, endIndex)
                // Chunks are written in order. The first chunk that fails ends the transfer with a
                // failure state, and nothing after it is sent.
                val writeResult = cubeManager.writeCharacteristic(
                    cube.macAddress, flashBytesSetting.uuid, data
                )
                startIndex = endIndex
                if (!writeResult) {
                    Logger.e(TAG, "writing file failed")
                    flashBytesSetting.state.value = CubeReadFailure()
                    writing = false
                    return
                }
                // The yield between chunks lets stop() and other coroutines run. No yield follows
                // the last chunk.
                if (size > startIndex) { // some data is left to send
                    yield()
                }
            } while (size > startIndex)
        }
        writing = false
        // A single-byte array signals that the file write completed.
        flashBytesSetting.state.value = SettingValue(ByteArray(1))
    }

    override suspend fun <T> writeSetting(id: SettingId<T>, value: T) {
        Logger.d(TAG, "start writing ${id.name}")
        val setting = getSetting(id)
        val state = cube.state.value
        if (state != ConnectionState.CONNECTED && state != ConnectionState.SYNCING) {
            Logger.e(TAG, "cube ${cube.macAddress} is not connected")
            setting.state.value = CubeReadFailure("cube is not connected")
            return
        }
        setting.state.value = SettingNone<T>()

        // The encoded bytes are kept so that saveSetting stores exactly what was sent to the cube.
        val bytes = setting.codec.encode(value)
        val result = cubeManager.writeCharacteristic(cube.macAddress, setting.uuid, bytes)
        if (result) {
            setting.state.value = SettingValue(value)
            saveSetting(setting, bytes)
        } else {
            // Any false result from writeCharacteristic is reported as a timeout.
            setting.state.value = CubeReadFailure("timeout")
        }
    }
}
