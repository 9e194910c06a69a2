/*
 * Shows the bottom sheet and suspends until its show animation finishes.
 */
package com.dalridex.onboard

import androidx.compose.material.ModalBottomSheetState

internal class OpenDialogCoroutine(
    val state: ModalBottomSheetState,
) {
    suspend fun run(): Unit {
        state.show()
    }
}
