package com.dalridex.onboard

import a0.s0_2

internal class OpenDialogCoroutine(
    val state: s0_2,
) {
    /**
     * Only touches the sheet state; the promocode is not reset on opening.
     */
    suspend fun run(): Unit {
        state.m()
    }
}
