/*
 * Closes the sheet, and once hide() returns it dismisses the keyboard if there is one and resets
 * the promocode in the fragment's account view model.
 */
package com.dalridex.onboard

import androidx.compose.material.ModalBottomSheetState
import androidx.compose.ui.platform.SoftwareKeyboardController

internal class CloseDialogCoroutine(
    val state: ModalBottomSheetState,
    private val tabs: SoftwareKeyboardController?,
    private val fragment: OnboardFragment,
) {
    suspend fun run(): Unit {
        state.hide()
        tabs?.hide()
        OnboardFragment.accountViewModelOf(fragment).resetPromocode()
    }
}
