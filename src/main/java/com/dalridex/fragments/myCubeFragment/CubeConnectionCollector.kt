/*
 * Handles a change of selected cube: it cancels work tied to the previous cube, then observes the
 * new one or resets to no device.
 */
package com.dalridex.fragments.myCubeFragment

import app.cubes.ui.CubeConnectionState
import cube.data.Cube
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.FlowCollector

internal class CubeConnectionCollector(private val model: MyCubeViewModel) : FlowCollector<Cube?> {

    override suspend fun emit(value: Cube?) {
        // A cancelled job cannot be reused, so a fresh SupervisorJob is made for the next cube's
        // work.
        model.supervisorJob.cancel()
        model.supervisorJob = SupervisorJob()
        if (value != null) {
            model.observeCube(value)
        } else {
            model._connectionState.value = CubeConnectionState.NoCube
            model._cubeName.value = "No device"
            model.cube = null
        }
    }
}
