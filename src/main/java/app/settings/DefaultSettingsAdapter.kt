/*
 * Supplies fixed values instead of talking to a cube. start pushes constant values into several
 * settings' state flows. loadSettings returns one placeholder slot per bundled file name.
 * writeSetting stores a written value straight into that setting's flow, so observers see it at
 * once. stop, raw byte writes and reads do nothing.
 */
package app.settings

import cube.data.CubeSettingIds as Setting
import cube.data.CubeappSlot
import cube.data.SettingId
import cube.data.SettingValue

class DefaultSettingsAdapter : SettingsAdapter() {
    override fun stop() {}

    /**
     * Builds one placeholder slot per bundled file name, with a fixed version, zero size and
     * index, and empty statistics.
     */
    override suspend fun loadSettings() =
        ArrayList<CubeappSlot>(cubeFiles.size).apply {
            for (file in cubeFiles) {
                add(
                    CubeappSlot(
                        name = file,
                        version = "1.1.1",
                        size = 0f,
                        index = 0,
                        statistics = ""
                    )
                )
            }
        }

    /**
     * Each assignment replaces the flow's current value, so a later start or reset puts these
     * defaults back over any values written since.
     */
    override suspend fun start() {
        with(Setting) {
            getSetting(brightness).state.let { sf -> sf.value = SettingValue(100) }
            getSetting(volume).state.let { sf -> sf.value = SettingValue(100) }
            getSetting(batteryLevel).state.let { sf -> sf.value = SettingValue(100) }
            getSetting(chargingState).state.let { sf -> sf.value = SettingValue(0) }
            getSetting(firmwareVersion).state.let { sf -> sf.value = SettingValue("1.0.0") }
            getSetting(sensitivity).state.let { sf -> sf.value = SettingValue(4) }
            getSetting(displayMode).state.let { sf ->
                sf.value = SettingValue(0)
            }
            getSetting(sleepTimeout).state.let { sf ->
                sf.value = SettingValue(15)
            }
            getSetting(idleTimeout).state.let { sf ->
                sf.value = SettingValue(15)
            }
        }
    }

    /**
     * The setting's access mode is not checked, so even an entry marked WRITE in the base table
     * gets its flow updated.
     */
    override suspend fun <T> writeSetting(info: SettingId<T>, value: T) {
        getSetting(info).state.let { sf -> sf.value = SettingValue(value) }
    }

    override suspend fun writeBytes(bytes: ByteArray) {}

    /**
     * Nothing to fetch: the values this adapter knows are already held in the flows by start and
     * writeSetting.
     */
    override suspend fun <T> readSetting(info: SettingId<T>) {}

    companion object {
        /**
         * The list order is the slot order returned by loadSettings.
         */
        private val cubeFiles =
            listOf(
                "2048.cub",
                "LadyBug.cub",
                "SteamPipes.cub",
                "Bonbon.cub"
            )
    }
}
