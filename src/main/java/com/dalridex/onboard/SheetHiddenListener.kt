package com.dalridex.onboard

import a0.t0_2
import androidx.compose.ui.platform.g2_2

internal class SheetHiddenListener(
    private val tabs: g2_2?,
) : (t0_2) -> Boolean {
    override fun invoke(it: t0_2): Boolean {
        if (it == t0_2.Hidden) {
            tabs?.a()
        }
        // Always accepts the state change; the tabs call runs only on Hidden.
        return true
    }
}
