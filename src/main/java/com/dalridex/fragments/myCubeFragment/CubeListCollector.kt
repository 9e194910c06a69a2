/*
 * Publishes each emitted cube list to the model's live data, capped at the first nine entries;
 * shorter or empty lists pass whole.
 */
package com.dalridex.fragments.myCubeFragment

import com.dalridex.firmware.domain.model.CubeInfoCubeapp
import kotlinx.coroutines.flow.FlowCollector

internal class CubeListCollector(private val model: MyCubeViewModel) : FlowCollector<List<CubeInfoCubeapp>> {

    override suspend fun emit(value: List<CubeInfoCubeapp>) {
        collectCubes(value)
    }

    private suspend fun collectCubes(list: List<CubeInfoCubeapp>) {
        model.cubeappsInfoLiveData.value = list.take(9)
    }
}
