/*
 * Serves as a DisposableEffect body that does nothing on entry and returns a handle that releases
 * the player when the effect leaves composition or restarts.
 */
package com.dalridex.onboard

import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope
import com.google.android.exoplayer2.ExoPlayer

internal class PlayerDisposableEffect(
    private val player: ExoPlayer,
) : (DisposableEffectScope) -> DisposableEffectResult {
    override fun invoke(disposableEffect: DisposableEffectScope): DisposableEffectResult = PlayerReleaseHandle(player)
}
