/*
 * Returns true for the Charging and Connected states and false for every other connection state.
 */
package com.dalridex.fragments.myCubeFragment

import app.cubes.ui.CubeConnectionState

internal object IsChargingPredicate : Function1<CubeConnectionState, Boolean> {

    override fun invoke(state: CubeConnectionState): Boolean {
        return state == CubeConnectionState.Charging
                ||
                state == CubeConnectionState.Connected
    }
}
