/*
 * Turns closing the bottom sheet into a plain callback by launching a coroutine in the given
 * scope, because hiding the sheet suspends.
 */
package com.dalridex.onboard

import androidx.compose.material.ModalBottomSheetState
import androidx.compose.ui.platform.SoftwareKeyboardController
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class CloseDialogAction(
    private val scope: CoroutineScope,
    private val state: ModalBottomSheetState,
    private val tabs: SoftwareKeyboardController?,
    private val fragment: OnboardFragment,
) : () -> Unit {
    fun launchClose(): Unit {
        // Returns at once; the close steps run later, inside the launched coroutine.
        scope.launch {
            CloseDialogCoroutine(state, tabs, fragment).run()
        }
    }

    override fun invoke(): Unit {
        launchClose()
    }
}
