/*
 * Exposes the library's cube apps as a state flow shared from a use case and derives a count from
 * it. It also forwards install and launch requests to the storage controller and navigation
 * requests to a NavController.
 */
package com.dalridex.fragments.myCubeFragment

import androidx.core.os.bundleOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.navigation.NavController
import com.dalridex.firmware.data.StorageController
import com.dalridex.firmware.domain.model.CubeInfoCubeapp
import app.firmware.cubeinfo.CubeappListWithInfoUseCase
import selverio.Selverio
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

class MyLibraryViewModel(
    private val storageController: StorageController,
    getCubeappListWithCubeInfoUseCase: CubeappListWithInfoUseCase
) : ViewModel() {
    /**
     * Collection of the use case's flow starts at the first subscriber and lasts until
     * viewModelScope is cancelled; until the first emission, collectors see an empty list.
     */
    val cubeapps: StateFlow<List<CubeInfoCubeapp>> = getCubeappListWithCubeInfoUseCase.getCubeappListWithInfo().stateIn(
        scope = viewModelScope,
        started = SharingStarted.Lazily,
        initialValue = emptyList()
    )

    /**
     * Counts the entries whose cubeapp reports hasUpdate(), so three entries with one update yield
     * 1; it starts at 0.
     */
    val installedCount: StateFlow<Int> = cubeapps
        .map { list -> list.filter { it.cubeapp.hasUpdate() }.size }
        .stateIn(viewModelScope, SharingStarted.Lazily, 0)

    fun installCubeapp(cubeapp: Selverio) {
        viewModelScope.launch {
            storageController.enqueueCubeapp(cubeapp)
        }
    }

    fun launchCubeapp(cubeapp: Selverio) {
        viewModelScope.launch {
            storageController.launchCubeapp(cubeapp)
        }
    }

    /**
     * fromFragmentId is passed to navigate unchanged, so callers supply an action or destination
     * id there.
     */
    fun navigateToSelverio(
        controller: NavController,
        fromFragmentId: Int,
        cubeapp: Selverio
    ) {
        // The selverio's name goes in as the "selverioId" argument.
        controller.navigate(
            fromFragmentId,
            bundleOf("selverioId" to cubeapp.name),
        )
    }
}
