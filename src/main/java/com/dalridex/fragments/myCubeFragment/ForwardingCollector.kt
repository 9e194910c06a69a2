/*
 * Adapts a plain function into a flow collector, handing every emitted setting state straight to
 * that function.
 */
package com.dalridex.fragments.myCubeFragment

import cube.data.SettingState
import kotlinx.coroutines.flow.FlowCollector

internal class ForwardingCollector(private val handler: Function1<SettingState<*>, Unit>) : FlowCollector<SettingState<*>> {

    override suspend fun emit(value: SettingState<*>) {
        handler(value)
    }
}
