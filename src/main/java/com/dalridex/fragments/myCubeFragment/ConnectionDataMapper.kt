/*
 * Maps a UI event to its screensaver settings: a ScreensaverSelected gives its screensaver, and
 * any other subtype gives null.
 */
package com.dalridex.fragments.myCubeFragment

import app.cubes.ui.NonInstantiableBase
import app.cubes.ui.ScreensaverSelected

internal object ConnectionDataMapper : Function1<NonInstantiableBase, ScreensaverSettings?> {

    override fun invoke(value: NonInstantiableBase): ScreensaverSettings? {
        return when (value) {
            is ScreensaverSelected -> value.screensaver
            else -> null
        }
    }
}
