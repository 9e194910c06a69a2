/*
 * Only hides the sheet; unlike the dialog close, it leaves the keyboard and the promocode
 * untouched.
 */
package com.dalridex.onboard

import androidx.compose.material.ModalBottomSheetState

internal class QuickStartCloseCoroutine(
    val state: ModalBottomSheetState,
) {
    suspend fun run(): Unit {
        state.hide()
    }
}
