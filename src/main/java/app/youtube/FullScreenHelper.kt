/*
 * Switches a view between filling its parent and a wrap-content height, and calls the registered
 * StateCallback listeners on each real change. The fullScreen flag turns enter and exit into
 * no-ops when the view is already in that state, so listeners are never told twice in a row about
 * the same change.
 */
package app.youtube

import android.view.View
import android.view.ViewGroup
import app.scene.StateCallback

class FullScreenHelper(private val targetView: View) {

    private var fullScreen: Boolean = false
    /**
     * Being a set, it keeps one entry when the same listener is added twice, and that second add
     * returns false.
     */
    private val listeners: MutableSet<StateCallback> = HashSet()

    fun addFullScreenListener(fullScreenListener: StateCallback): Boolean {
        return listeners.add(fullScreenListener)
    }

    fun enterFullScreen() {
        if (fullScreen) return

        fullScreen = true

        val layoutParams = targetView.layoutParams
        layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT
        layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT
        // The params are changed in place and then set again, so the view asks for a new layout.
        targetView.layoutParams = layoutParams

        for (listener in listeners) {
            listener.onStop()
        }
    }

    fun exitFullScreen() {
        if (!fullScreen) return

        fullScreen = false

        val layoutParams = targetView.layoutParams
        layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
        layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT
        targetView.layoutParams = layoutParams

        for (listener in listeners) {
            listener.onStart()
        }
    }

    fun isFullScreen(): Boolean {
        return fullScreen
    }

    fun removeFullScreenListener(fullScreenListener: StateCallback): Boolean {
        return listeners.remove(fullScreenListener)
    }

    fun toggleFullScreen() {
        if (fullScreen) {
            exitFullScreen()
        } else {
            enterFullScreen()
        }
    }
}
