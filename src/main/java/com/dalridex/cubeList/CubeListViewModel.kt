/*
 * Holds the cube-list logic on top of CubeManager and StorageController. It exposes an event flow
 * that the fragment turns into navigation, plus a derived list state that combines the cubes with
 * the controller state. Connect, disconnect and remove run in viewModelScope coroutines.
 */
package com.dalridex.cubeList

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import cube.data.Cube
import cube.data.CubeManager
import cube.data.CubeState
import cubelist.CubeListState
import com.dalridex.firmware.data.StorageController
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.launch

class CubeListViewModel(
    private val cubeManager: CubeManager,
    private val storageController: StorageController
) : ViewModel() {

    /**
     * This getter builds a new combined flow on each access. The list is operable only while the
     * controller is Idle.
     */
    val cubeListState: Flow<CubeListState>
        get() = combine(cubeManager.cubesState, cubeManager.stateStream) { cubes, controllerState ->
            val locked = controllerState != CubeState.Idle
            CubeListState(cubes, !locked)
        }

    private val _state = MutableStateFlow(CubeListEvent.NOT_COMPLETED)
    /**
     * This exposes the same instance as _state. StateFlow does not re-emit a value equal to the
     * current one, so setting COMPLETED twice in a row gives a single emission.
     */
    val state: MutableStateFlow<CubeListEvent>
        get() = _state

    enum class CubeListEvent { NOT_COMPLETED, COMPLETED, DISCOVERY }

    fun markCompleted(cube: Cube) {
        cubeManager.setSelectedCube(cube)
        _state.value = CubeListEvent.COMPLETED
    }

    /**
     * This reads a snapshot of the queue state and does not observe it. A null active item counts
     * as not installing.
     */
    fun isInstalling(): Boolean {
        val item = storageController.observeQueueState().value.activeItem
        return item != null && item.isBusy
    }

    fun resetState() {
        _state.value = CubeListEvent.NOT_COMPLETED
    }

    /**
     * launch returns at once, so COMPLETED is set before selectCube finishes.
     */
    fun startConnect(cube: Cube) {
        viewModelScope.launch {
            cubeManager.selectCube(cube)
        }
        _state.value = CubeListEvent.COMPLETED
    }

    fun disconnect(cube: Cube) {
        viewModelScope.launch {
            cubeManager.requestDisconnect(cube)
        }
    }

    /**
     * startDiscovery runs synchronously before the DISCOVERY event is emitted.
     */
    fun discover() {
        cubeManager.startDiscovery()
        _state.value = CubeListEvent.DISCOVERY
    }

    fun remove(cube: Cube) {
        viewModelScope.launch {
            cubeManager.requestRemove(cube)
        }
    }
}
