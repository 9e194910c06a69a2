package com.dalridex.onboard

import a0.s0_2
import androidx.compose.ui.platform.g2_2
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class CloseDialogAction(
    private val scope: CoroutineScope,
    private val state: s0_2,
    private val tabs: g2_2?,
    private val fragment: OnboardFragment,
) : () -> Unit {
    /**
     * Returns immediately; the close runs in scope and is dropped if the scope is cancelled.
     */
    fun launchClose(): Unit {
        scope.launch {
            CloseDialogCoroutine(state, tabs, fragment).run()
        }
    }

    override fun invoke(): Unit {
        launchClose()
    }
}
