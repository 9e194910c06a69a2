/*
 * Serves a cube's settings from records stored in a local database, matched to settings by UUID.
 * start fetches the records saved under the cube's MAC address, then decodes each matching record
 * into its setting's flow. Settings with no record get a CubeReadFailure. Writes only log that
 * they are unsupported.
 */
package app.settings

import app.data.SavedSettingDao
import com.dalridex.room.entities.SavedSetting
import cube.data.ConnectableCube
import cube.data.CubeReadFailure
import cube.data.CubeappSlot
import cube.data.SettingId
import cube.data.CubeSettingIds as Setting
import cube.data.SettingValue
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import logging.Logger

class SavedSettingsAdapter(
    val cube: ConnectableCube,
    private val savedSettingDao: SavedSettingDao
) : SettingsAdapter() {
    override fun stop() {}

    private var savedSettings = emptyList<SavedSetting>()

    override suspend fun loadSettings() = emptyList<CubeappSlot>()

    override suspend fun start() {
        // Runs in GlobalScope, outside the caller's coroutine, so start returns before records
        // arrive and stop does not cancel the fetch.
        GlobalScope.launch {
            savedSettings = savedSettingDao.findByMacAddress(cube.macAddress)

            settings.forEach { loadSetting(it) }
        }
    }

    override suspend fun <T> writeSetting(info: SettingId<T>, value: T) {
        Logger.log(TAG, "the operation is not supported")
    }

    override suspend fun writeBytes(bytes: ByteArray) {
        Logger.log(TAG, "the operation is not supported")
    }

    /**
     * Uses the last fetched records; called before start's fetch completes, the list is still
     * empty and the setting gets CubeReadFailure.
     */
    override suspend fun <T> readSetting(info: SettingId<T>) {
        loadSetting(getSetting(info))
    }

    private fun <T> loadSetting(setting: Setting<T>): Unit =
        savedSettings.find { it.uuid == setting.uuid }.let {
            setting.state.value =
                if (it != null)
                    SettingValue(setting.codec.decode(it.data))
                else
                    CubeReadFailure("no value")
        }

    companion object {
        private val TAG = SavedSettingsAdapter::class.java.simpleName
    }
}
