package com.dalridex.onboard

import a0.s0_2

internal class QuickStartCloseCoroutine(
    val state: s0_2,
) {
    /**
     * Unlike the dialog close, this leaves the promocode and tabs untouched.
     */
    suspend fun run(): Unit {
        state.i()
    }
}
