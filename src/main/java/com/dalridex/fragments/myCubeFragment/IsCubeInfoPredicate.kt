/*
 * Returns true only for ScreensaverSelected events, the same events ConnectionDataMapper turns
 * into settings rather than null.
 */
package com.dalridex.fragments.myCubeFragment

import app.cubes.ui.NonInstantiableBase
import app.cubes.ui.ScreensaverSelected

internal object IsCubeInfoPredicate : Function1<NonInstantiableBase, Boolean> {

    override fun invoke(value: NonInstantiableBase): Boolean {
        return when (value) {
            is ScreensaverSelected -> true
            else -> false
        }
    }
}
