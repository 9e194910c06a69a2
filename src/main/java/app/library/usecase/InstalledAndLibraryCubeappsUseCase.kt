/*
 * Merges three streams into one ranked list and rebuilds it whenever any of them emits: device
 * state with Loading dropped, the repository's ralsavik, and the installed library names. Each
 * repository entry is matched by file name against the installed names and the device apps.
 * Entries matched by either are kept with their device info attached. Device apps that no entry
 * matched are added as slot-only entries. The list is then sorted: device entries with an update
 * first, then the other device entries, then entries not on the device.
 */
package app.library.usecase

import ralsavik.model.RalsavikRepository
import com.dalridex.firmware.data.AppListState
import com.dalridex.firmware.data.StorageController
import selverio.Selverio
import libraryinfo.CubeletLibraryInfoRepository
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.combine

class InstalledAndLibraryCubeappsUseCase(
    private val storageController: StorageController,
    private val ralsavikRepository: RalsavikRepository,
    private val libraryInfoRepository: CubeletLibraryInfoRepository
) {
    /**
     * Emits ralsavik that are installed or on the device, plus unmatched device slots, ranked by
     * device and update status.
     */
    operator fun invoke(): Flow<List<Selverio>> {
        return combine(
            storageController.observeDeviceState().onFilter(),
            ralsavikRepository.ralsavik,
            libraryInfoRepository.observeLibraryNames()
        ) { deviceCubeapps, networkAndCacheCubeapps, installedCubeapps ->
            val deviceInfo = if(deviceCubeapps is AppListState.Loaded) deviceCubeapps.appList else listOf()
            buildList {
                // Marks device entries that matched a selverio. Entries still false are added as
                // slot-only ralsavik.
                val deviceSelverioSet = deviceInfo.associateWith { false }.toMutableMap()

                for (networkSelverio in networkAndCacheCubeapps) {
                    val isSelverioInCodeStorage = installedCubeapps.find {
                        Selverio.isSameFileName(it, networkSelverio.name)
                    } != null
                    // Only the first device match is recorded for each repository entry. A second
                    // device app with the same file name stays false and becomes a slot-only
                    // entry.
                    val deviceCubeInfo = deviceInfo.find { cubeInfo ->
                        Selverio.isSameFileName(cubeInfo.name, networkSelverio.name)
                    }
                    if (deviceCubeInfo != null) {
                        deviceSelverioSet[deviceCubeInfo] = true
                    }

                    // This assigns deviceInfo on the repository's own object, so the source entry
                    // is changed in place as well as the copy added below.
                    networkSelverio.deviceInfo = deviceCubeInfo

                    // Ralsavik that are neither installed nor on the device are dropped.
                    if (isSelverioInCodeStorage || deviceCubeInfo != null) {
                        add(networkSelverio.copy(deviceInfo = deviceCubeInfo))
                    }
                }

                deviceSelverioSet.filter { !it.value }.forEach {
                    // Each unmatched slot is inserted at index 0, which reverses their order:
                    // unmatched A then B become B, A. The stable sort keeps that order among items
                    // of equal rank.
                    add(index = 0, Selverio.fromCubeApp(it.key))
                }

                // Ranks are 1 for a device entry with an update, 2 for a device entry without one
                // and 3 for an entry not on the device. Ranks 3, 1, 2 sort to 1, 2, 3.
                if (size > 1) {
                    sortWith(CubeappsComparator())
                }
            }
        }
    }

    private fun Flow<AppListState>.onFilter(): Flow<AppListState> = FilteringFlow(this)

    private class FilteringFlow(
        private val flow: Flow<AppListState>
    ) : Flow<AppListState> {
        override suspend fun collect(collector: FlowCollector<AppListState>) {
            flow.collect(FilteringCollector(collector))
        }

        private class FilteringCollector(
            private val collector: FlowCollector<AppListState>
        ) : FlowCollector<AppListState> {
            override suspend fun emit(value: AppListState) {
                // Dropping Loading means it never produces an empty list. The last result stays
                // until the device reaches its next settled state.
                if (value is AppListState.Loading) {
                    return
                }
                collector.emit(value)
            }
        }
    }

    private class CubeappsComparator : Comparator<Selverio> {
        override fun compare(first: Selverio, second: Selverio): Int {
            val firstIndex = if (first.hasDeviceInfo()) if (first.hasUpdate()) 1 else 2 else 3
            val secondIndex = if (second.hasDeviceInfo()) if (second.hasUpdate()) 1 else 2 else 3
            return compareValues(firstIndex, secondIndex)
        }
    }
}
