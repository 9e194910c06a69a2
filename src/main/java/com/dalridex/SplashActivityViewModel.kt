/*
 * Derives the splash screen's launch state from the account stream and the cube state stream,
 * starting as Locked until the first combined value arrives. No account gives Locked, an account
 * with a disconnected cube or no selected cube gives Unlocked, and anything else gives Ready.
 * refreshState lets the caller move the current state to Loading or Error.
 */
package com.dalridex

import account.AccountRepository
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import cube.data.CubeManager
import cube.data.CubeState
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.launch

class SplashActivityViewModel(
    private val cubeManager: CubeManager,
    private val accountRepository: AccountRepository,
) : ViewModel() {
    private val stateFlow = MutableStateFlow<LaunchBase>(LockedState.INSTANCE)

    val uiState: StateFlow<LaunchBase>
        get() = stateFlow.asStateFlow()

    init {
        viewModelScope.launch {
            combine(
                accountRepository.accountInfo(),
                cubeManager.getStateStream(),
            ) { account, cubeState ->
                when {
                    account == null -> LockedState.INSTANCE
                    // The selected cube is read only when one of the two streams emits, so a
                    // change to the selected cube alone produces no new state.
                    cubeState is CubeState.Disconnected || cubeManager.getSelectedCubeState().value == null -> UnlockedState.INSTANCE
                    else -> ReadyState()
                }
            }.collect {
                stateFlow.value = it
            }
        }
    }

    fun refreshState() {
        when {
            // Only Locked/Loading and Unlocked/Error are mapped; Ready is left unchanged.
            stateFlow.value is LockedState || stateFlow.value is LoadingState -> {
                stateFlow.value = LoadingState()
            }
            stateFlow.value is UnlockedState || stateFlow.value is ErrorState -> {
                stateFlow.value = ErrorState()
            }
        }
    }
}
