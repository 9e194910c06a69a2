/*
 * Releases the ExoPlayer when its disposable effect is disposed; after that, the player must not
 * be used again.
 */
package com.dalridex.onboard

import androidx.compose.runtime.DisposableEffectResult
import com.google.android.exoplayer2.ExoPlayer

class PlayerReleaseHandle(
    private val player: ExoPlayer,
) : DisposableEffectResult {
    override fun dispose() {
        player.release()
    }
}
