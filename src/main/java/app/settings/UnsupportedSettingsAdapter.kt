/*
 * At construction, sets every setting's flow to a CubeReadFailure that names this class. Every
 * later operation does nothing, so those failures remain in place.
 */
package app.settings

import cube.data.CubeReadFailure
import cube.data.CubeappSlot
import cube.data.SettingId
import cube.data.SettingState
import kotlinx.coroutines.flow.MutableStateFlow

class UnsupportedSettingsAdapter : SettingsAdapter() {
    init {
        for (s in settings) {
            // The cast to a mutable flow of Any lets one failure value be assigned to settings of
            // every value type.
            @Suppress("UNCHECKED_CAST")
            (s.state as MutableStateFlow<SettingState<Any>>).value =
                CubeReadFailure(UnsupportedSettingsAdapter::class.java.simpleName +
                    " doesn't support operations")
        }
    }

    override fun stop() {}

    override suspend fun loadSettings(): List<CubeappSlot> = emptyList()

    override suspend fun start() {}

    override suspend fun <T> writeSetting(info: SettingId<T>, value: T) {}

    override suspend fun writeBytes(bytes: ByteArray) {}

    override suspend fun <T> readSetting(info: SettingId<T>) {}
}
