package app.domain

import cube.data.Cube
import cube.data.CubeManager
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flowOf

class GetCubeStateUseCase(
    private val cubeManager: CubeManager,
) {
    /**
     * Creates a flow that emits the state of the currently selected cube.
     */
    fun getCubeState(): Flow<Cube.ConnectionState?> {
        // flatMapLatest drops the previous cube's state flow when the selection changes; with no
        // cube selected it emits null.
        return cubeManager.getSelectedCubeState()
            .flatMapLatest { it?.getState() ?: flowOf(null) }
    }
}
