/*
 * Maps every cubeapp from InstalledAndLibraryCubeappsUseCase to a CubeInfoCubeapp. It uses the
 * current queue state and cube connection state, and rebuilds the whole list whenever any of the
 * three sources emits.
 */
package app.firmware.cubeinfo

import app.domain.GetCubeStateUseCase
import app.library.usecase.InstalledAndLibraryCubeappsUseCase
import com.dalridex.firmware.data.StorageController
import com.dalridex.firmware.domain.model.CubeInfoCubeapp
import cube.data.Cube
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine

class CubeappListWithInfoUseCase(
    private val getAllCubeappsUseCase: InstalledAndLibraryCubeappsUseCase,
    private val storageController: StorageController,
    private val getCubeStateUseCase: GetCubeStateUseCase,
) {
    fun getCubeappListWithInfo(): Flow<List<CubeInfoCubeapp>> {
        // Nothing is emitted until all three flows have produced a value, and a null connection
        // state counts as NOT_CONNECTED.
        return combine(
            getAllCubeappsUseCase(),
            storageController.observeQueueState(),
            getCubeStateUseCase.getCubeState()
        ) { cubeapps, storagePreferences, connectionState ->
            CubeInfoMapper.mapCubeInfo(
                cubeapps,
                connectionState ?: Cube.ConnectionState.NOT_CONNECTED,
                storagePreferences
            )
        }
    }
}
