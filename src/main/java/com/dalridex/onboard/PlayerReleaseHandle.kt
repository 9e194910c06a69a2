package com.dalridex.onboard

import androidx.compose.runtime.DisposableEffectResult
import c6.s_2

class PlayerReleaseHandle(
    private val player: s_2,
) : DisposableEffectResult {
    /**
     * Called when the owning effect leaves composition or its keys change.
     */
    override fun dispose() {
        player.a()
    }
}
