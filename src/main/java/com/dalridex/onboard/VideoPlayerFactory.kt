/*
 * Creates a player view attached to the given ExoPlayer, with its playback controls hidden and
 * switched off so they never show, for use as an Android view factory.
 */
package com.dalridex.onboard

import android.content.Context
import com.google.android.exoplayer2.ui.StyledPlayerView
import com.google.android.exoplayer2.ExoPlayer

internal class VideoPlayerFactory(
    private val context: Context,
    private val player: ExoPlayer,
) : (Context) -> StyledPlayerView {
    override fun invoke(it: Context) = StyledPlayerView(context).also { view ->
        view.hideController()
        view.setUseController(false)
        view.setPlayer(player)
        view.setResizeMode(3)
    }
}
