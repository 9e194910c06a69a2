package com.dalridex.onboard

import a0.s0_2
import androidx.compose.ui.platform.g2_2

internal class CloseDialogCoroutine(
    val state: s0_2,
    private val tabs: g2_2?,
    private val fragment: OnboardFragment,
) {
    /**
     * The promocode reset runs only after the sheet call returns; tabs may be null.
     */
    suspend fun run(): Unit {
        state.i()
        tabs?.a()
        OnboardFragment.accountViewModelOf(fragment).resetPromocode()
    }
}
