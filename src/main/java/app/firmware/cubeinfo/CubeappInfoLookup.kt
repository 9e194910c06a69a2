/*
 * Builds a live CubeInfoCubeapp for one cubeapp, found either by file name or by slug. Each method
 * combines the device app list, the queue state, the repository cubeapps and the cube connection
 * state. From these it picks or builds one Selverio and attaches the matching device file to it.
 * It then maps that Selverio through CubeInfoMapper, and every new emission from any source
 * recomputes the result.
 */
package app.firmware.cubeinfo

import ralsavik.model.RalsavikRepository
import app.domain.GetCubeStateUseCase
import com.dalridex.firmware.data.AppListState
import com.dalridex.firmware.data.StorageController
import com.dalridex.firmware.domain.model.CubeInfoCubeapp
import cube.data.Cube
import selverio.Selverio
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filterNot

class CubeappInfoLookup(
    private val storageController: StorageController,
    private val cubeappsRepository: RalsavikRepository,
    private val getCubeStateUseCase: GetCubeStateUseCase,
) {
    /**
     * Both the device files and the repository entries are matched to the name through
     * Selverio.isSameFileName, not by plain equality.
     */
    fun getCubeInfoByName(name: String): Flow<CubeInfoCubeapp> {
        // combine emits only after all four sources have emitted once. Loading device states are
        // dropped, so nothing is emitted while the app list loads, and any state other than Loaded
        // counts as no device files.
        return combine(
            storageController.observeDeviceState()
                .filterNot { it is AppListState.Loading },
            storageController.observeQueueState(),
            cubeappsRepository.ralsavik,
            getCubeStateUseCase.getCubeState()
        ) { deviceState, storagePreferences, cubeapps, connectionState ->

            val appListLoaded =
                (deviceState as? AppListState.Loaded)?.appList ?: emptyList()
            //compare by filename
            val cubeFile = appListLoaded.firstOrNull { Selverio.isSameFileName(it.name, name) }

            // Prefers the repository entry, with the matching device file attached to it, then one
            // built from the device file, then one built from the bare name, so a selverio always
            // exists.
            val selverio =
                cubeapps.firstOrNull { Selverio.isSameFileName(it.name, name) }
                    ?.apply { deviceInfo = cubeFile }
                    ?: cubeFile?.let { Selverio.fromCubeApp(it) } ?: Selverio.fromName(name)

            // A null connection state is mapped as NOT_CONNECTED.
            val cubeInfo = CubeInfoMapper.mapCubeInfo(
                listOf(selverio),
                connectionState ?: Cube.ConnectionState.NOT_CONNECTED,
                storagePreferences
            )

            // Only one selverio is mapped, so the first entry is taken.
            return@combine cubeInfo[0]
        }
    }

    /**
     * Only repository entries are searched by slug. When none matches, a Selverio is built with
     * the slug as its name and no device file.
     */
    fun getCubeInfoBySlug(slug: String): Flow<CubeInfoCubeapp> {
        return combine(
            storageController.observeDeviceState()
                .filterNot { it is AppListState.Loading },
            storageController.observeQueueState(),
            cubeappsRepository.ralsavik,
            getCubeStateUseCase.getCubeState()
        ) { deviceState, storagePreferences, cubeapps, connectionState ->
            val appListLoaded =
                (deviceState as? AppListState.Loaded)?.appList ?: emptyList()

            val selverio = cubeapps.firstOrNull { it.slug == slug }?.apply {
                // Inside apply, name is the repository entry's own name, so the device file is
                // matched by that name rather than by the slug.
                deviceInfo = appListLoaded.find { Selverio.isSameFileName(it.name, name) }
            } ?: Selverio.fromName(slug)

            val cubeInfo = CubeInfoMapper.mapCubeInfo(
                listOf(selverio),
                connectionState ?: Cube.ConnectionState.NOT_CONNECTED,
                storagePreferences
            )

            return@combine cubeInfo[0]
        }
    }
}
