/*
 * Callback that receives each change of playback time as a Float.
 */
package video.player

interface PlaybackTimeListener {
    fun onPlaybackTimeChanged(time: Float)
}
