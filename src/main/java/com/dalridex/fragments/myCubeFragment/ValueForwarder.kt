/*
 * Pushes the screensaver of each ScreensaverApplied event into the target live data; other events
 * leave it unchanged. LiveData requires such value assignments on the main thread.
 */
package com.dalridex.fragments.myCubeFragment

import androidx.lifecycle.MutableLiveData
import app.cubes.ui.NonInstantiableBase
import app.cubes.ui.ScreensaverApplied

internal class ValueForwarder(private val target: MutableLiveData<ScreensaverSettings>) : Function1<NonInstantiableBase, Unit> {

    override fun invoke(value: NonInstantiableBase) {
        when (value) {
            is ScreensaverApplied -> target.value = value.screensaver
            else -> {}
        }
    }
}
