package com.dalridex.onboard

import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope
import c6.s_2

internal class PlayerDisposableEffect(
    private val player: s_2,
) : (DisposableEffectScope) -> DisposableEffectResult {
    /**
     * No setup on entry; work happens only when the returned handle disposes.
     */
    override fun invoke(disposableEffect: DisposableEffectScope): DisposableEffectResult = PlayerReleaseHandle(player)
}
