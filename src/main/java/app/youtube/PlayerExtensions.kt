/*
 * Either starts playback of a video at a given second or only cues it there, based on an explicit
 * flag or on whether a lifecycle is RESUMED.
 */
package app.youtube

import androidx.lifecycle.Lifecycle
import app.player.SceneNode

fun SceneNode.loadOrCueVideo(lifecycle: Lifecycle, videoId: String, startSeconds: Float) {
    loadOrCueVideo(lifecycle.currentState == Lifecycle.State.RESUMED, videoId, startSeconds)
}

fun SceneNode.loadOrCueVideo(shouldPlay: Boolean, videoId: String, startSeconds: Float) {
    if (shouldPlay) {
        loadVideo(videoId, startSeconds)
    } else {
        cueVideo(videoId, startSeconds)
    }
}
