/*
 * Opens a modal bottom sheet from non-suspending code by launching its show call in a given
 * coroutine scope.
 */
package com.dalridex.onboard

import androidx.compose.material.ModalBottomSheetState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class OpenDialogLauncher(
    private val scope: CoroutineScope,
    private val dialog: ModalBottomSheetState,
) {
    fun launchOpenDialog() {
        // show() suspends while the sheet animates, so it needs a coroutine; this method returns
        // at once.
        scope.launch {
            dialog.show()
        }
    }
}
