/*
 * Turns opening the bottom sheet into a plain callback by launching a coroutine in the given
 * scope, because showing the sheet suspends.
 */
package com.dalridex.onboard

import androidx.compose.material.ModalBottomSheetState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class OpenDialogAction(
    private val scope: CoroutineScope,
    private val state: ModalBottomSheetState,
) : () -> Unit {
    fun launchOpen(): Unit {
        scope.launch {
            OpenDialogCoroutine(state).run()
        }
    }

    override fun invoke(): Unit {
        launchOpen()
    }
}
