package com.dalridex.fragments.myCubeFragment

import cube.data.CubeReadFailure
import cube.data.SettingState
import cube.data.SettingValue
import selverio.Selverio
import kotlinx.coroutines.flow.FlowCollector
import logging.Logger

internal class SelverioStatusCollector(private val selverio: Selverio) : FlowCollector<SettingState<String>> {

    /**
     * Only logs: a value means the selverio started, a read failure means it failed, and other
     * states are ignored.
     */
    override suspend fun emit(value: SettingState<String>) {
        when (value) {
            is SettingValue -> Logger.log(MyCubeViewModel.TAG, "Selverio ${selverio.name} started")
            is CubeReadFailure -> Logger.log(MyCubeViewModel.TAG, "Selverio ${selverio.name} failed to run")
            else -> {}
        }
    }
}
