/*
 * Builds one entry per device app, in device order, whenever the device state or the repository
 * emits. Loading states are dropped before combining, so the list changes only on settled device
 * states. Each device app takes the first repository entry with the same file name, copied with
 * the device info attached. If none matches, an entry is built from the device app alone.
 * Repository entries that are not on the device are left out.
 */
package app.library.usecase

import ralsavik.model.RalsavikRepository
import com.dalridex.firmware.data.AppListState
import com.dalridex.firmware.data.StorageController
import selverio.Selverio
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.combine

class InstalledCubeappListUseCase(
    private val storageController: StorageController,
    private val cubeappsRepository: RalsavikRepository
) {
    /**
     * Emits one selverio per device slot, in device order. Slots without a matching local selverio
     * come from fromSlot.
     */
    operator fun invoke(): Flow<List<Selverio>> {
        return combine(
            storageController.observeDeviceState().onFilter(),
            cubeappsRepository.ralsavik
        ) { deviceCubeapps, localCubeapps ->
            val deviceInfo = if(deviceCubeapps is AppListState.Loaded) deviceCubeapps.appList else listOf()
            deviceInfo.map { slotInfo ->
                localCubeapps.firstOrNull { Selverio.isSameFileName(it.name, slotInfo.name) }?.copy(
                    deviceInfo = slotInfo
                ) ?: Selverio.fromCubeApp(slotInfo)
            }
        }
    }

    private fun Flow<AppListState>.onFilter(): Flow<AppListState> = InstalledCubeappsFilteringFlow(this)

    private class InstalledCubeappsFilteringFlow(
        private val flow: Flow<AppListState>
    ) : Flow<AppListState> {
        override suspend fun collect(collector: FlowCollector<AppListState>) {
            flow.collect(InstalledCubeappsFilteringCollector(collector))
        }

        private class InstalledCubeappsFilteringCollector(
            private val collector: FlowCollector<AppListState>
        ) : FlowCollector<AppListState> {
            override suspend fun emit(value: AppListState) {
                // Loading never reaches combine, so collectors keep the previous list while the
                // device reloads.
                if (value is AppListState.Loading) {
                    return
                }
                collector.emit(value)
            }
        }
    }
}
