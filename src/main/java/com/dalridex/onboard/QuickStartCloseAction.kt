/*
 * Turns hiding the quick-start sheet into a plain callback by launching the suspending hide in the
 * given scope, so the call returns before the sheet is hidden.
 */
package com.dalridex.onboard

import androidx.compose.material.ModalBottomSheetState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class QuickStartCloseAction(
    private val scope: CoroutineScope,
    private val state: ModalBottomSheetState,
) : () -> Unit {
    fun launchQuickStartClose(): Unit {
        scope.launch {
            QuickStartCloseCoroutine(state).run()
        }
    }

    override fun invoke(): Unit {
        launchQuickStartClose()
    }
}
