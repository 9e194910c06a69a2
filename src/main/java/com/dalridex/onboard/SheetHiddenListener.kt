/*
 * Checks each sheet state change before it happens, hiding the keyboard when the target is Hidden
 * and always returning true so that no change is vetoed.
 */
package com.dalridex.onboard

import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.ui.platform.SoftwareKeyboardController

internal class SheetHiddenListener(
    private val tabs: SoftwareKeyboardController?,
) : (ModalBottomSheetValue) -> Boolean {
    override fun invoke(it: ModalBottomSheetValue): Boolean {
        if (it == ModalBottomSheetValue.Hidden) {
            tabs?.hide()
        }
        return true
    }
}
