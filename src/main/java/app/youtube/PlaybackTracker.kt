/*
 * Records the last video id, current second and playing state from player events, along with an
 * HTML_5_PLAYER error. loadPendingVideo uses these to put the same video back at the same second
 * after that error. Other errors are ignored, and states other than ENDED, PAUSED and PLAYING
 * leave playing unchanged.
 */
package app.youtube

import app.player.NodeAlignment
import app.player.PlayerState
import app.player.SceneNode
import app.scene.AbstractPlayerListener

class PlaybackTracker : AbstractPlayerListener() {

    private var playWhenReady = false
    private var playing = false
    private var pendingError: NodeAlignment? = null
    private var videoId: String? = null
    private var currentSecond: Float = 0f

    fun enablePlayWhenReady() {
        playWhenReady = true
    }

    fun disablePlayWhenReady() {
        playWhenReady = false
    }

    fun loadPendingVideo(youTubePlayer: SceneNode) {
        // Nothing is reloaded until a video id has been reported. Example: while playing at 42.5 s
        // with the error pending, the video is loaded or cued at 42.5 depending on playWhenReady;
        // while paused, it is only cued.
        videoId?.also {
            if (playing && pendingError == NodeAlignment.HTML_5_PLAYER) {
                youTubePlayer.loadOrCueVideo(playWhenReady, it, currentSecond)

            } else if (!playing && pendingError == NodeAlignment.HTML_5_PLAYER) {
                youTubePlayer.cueVideo(it, currentSecond)
            }
        }

        // Cleared in every case, so a second call does nothing until a new HTML_5_PLAYER error
        // arrives.
        pendingError = null
    }

    override fun onCurrentSecond(youTubePlayer: SceneNode, second: Float) {
        currentSecond = second
    }

    override fun onVideoId(youTubePlayer: SceneNode, videoId: String) {
        this.videoId = videoId
    }

    override fun onStateChange(youTubePlayer: SceneNode, state: PlayerState) {
        when (state) {
            PlayerState.ENDED -> {
                playing = false
            }
            PlayerState.PAUSED -> {
                playing = false
            }
            PlayerState.PLAYING -> {
                playing = true
            }
            else -> {
                // Do nothing.
            }
        }
    }

    override fun onError(youTubePlayer: SceneNode, error: NodeAlignment) {
        if (error == NodeAlignment.HTML_5_PLAYER) {
            pendingError = error
        }
    }
}
