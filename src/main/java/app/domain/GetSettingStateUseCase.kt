/*
 * Turns the selected cube's connection-state changes into a flow of one setting's state,
 * restarting observation of that setting on each change.
 */
package app.domain

import cube.data.CubeManager
import cube.data.SettingId
import cube.data.SettingPending
import cube.data.SettingState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flowOf

class GetSettingStateUseCase(
    private val cubeManager: CubeManager,
) {

    fun <T> getSettingState(settingId: SettingId<T>): Flow<SettingState<T>?> {
        // With no cube selected, emits SettingPending, not null.
        return cubeManager.getSelectedCubeState()
            .flatMapLatest { it?.getState() ?: flowOf(null) }
            .flatMapLatest { cubeManager.getSelectedCubeState().value?.observeSetting(settingId) ?: flowOf(SettingPending()) }
    }


}
