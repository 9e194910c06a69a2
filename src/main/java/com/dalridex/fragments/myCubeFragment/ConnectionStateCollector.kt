/*
 * Collects connection states and stores each one in the model's _connectionState, so the newest
 * value replaces the last.
 */
package com.dalridex.fragments.myCubeFragment

import app.cubes.ui.CubeConnectionState
import kotlinx.coroutines.flow.FlowCollector

internal class ConnectionStateCollector(private val model: MyCubeViewModel) : FlowCollector<CubeConnectionState> {

    override suspend fun emit(value: CubeConnectionState) {
        model._connectionState.value = value
    }
}
