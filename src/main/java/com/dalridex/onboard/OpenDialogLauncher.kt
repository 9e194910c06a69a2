package com.dalridex.onboard

import a0.s0_2
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class OpenDialogLauncher(
    private val scope: CoroutineScope,
    private val dialog: s0_2
) {
    fun launchOpenDialog() {
        // Returns at once; dialog.m() runs inside scope, so cancelling scope stops it.
        scope.launch {
            dialog.m()
        }
    }
}
