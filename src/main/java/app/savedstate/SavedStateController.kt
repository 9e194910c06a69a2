/*
 * Wraps a SavedStateRegistry for one owner and routes restore and save through it. Attaching must
 * happen while the owner's lifecycle is still INITIALIZED; it adds a Recreator observer and
 * attaches the registry to that lifecycle. performRestore attaches first if that has not yet
 * happened, then loads the bundle into the registry. It throws once the owner has reached STARTED.
 * saveState writes the registry's contents into the given bundle.
 */
package app.savedstate

import android.os.Bundle
import androidx.lifecycle.Lifecycle
import androidx.savedstate.Recreator
import androidx.savedstate.SavedStateRegistry

class SavedStateController private constructor(
    private val owner: SavedStateOwner
) {
    /**
     * Set after a successful attach so performRestore does not attach a second time.
     */
    private var restored = false
    val registry = SavedStateRegistry()

    fun performAttach() {
        val lifecycle = owner.lifecycle
        if (lifecycle.currentState != Lifecycle.State.INITIALIZED) {
            throw IllegalStateException(
                "Restarter must be created only during owner's initialization stage")
        }

        lifecycle.addObserver(Recreator(owner))

        registry.performAttach(lifecycle)

        restored = true
    }

    fun performRestore(savedState: Bundle?) {
        if (!restored) {
            performAttach()
        }

        val lifecycle = owner.lifecycle
        if (!lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED)) {
            registry.performRestore(savedState)
        } else {
            throw IllegalStateException("performRestore cannot be called when owner is ${lifecycle
                .currentState}")
        }
    }

    fun saveState(outBundle: Bundle) {
        registry.performSave(outBundle)
    }

    companion object {
        @JvmStatic
        fun create(owner: SavedStateOwner): SavedStateController = SavedStateController(owner)
    }
}
