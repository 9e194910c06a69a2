/*
 * Combines a status setting read with the cube's link state into one UI connection state; only
 * connected or disconnecting cubes can report charging.
 */
package com.dalridex.fragments.myCubeFragment

import app.cubes.ui.CubeConnectionState
import cube.data.Cube
import cube.data.SettingState
import cube.data.SettingValue

internal class ConnectionStateMapper {

    /**
     * A state that is not a SettingValue counts as not charging; value 3 has bit 0 set, so a
     * connected cube maps to Charging, while value 2 maps to Connected.
     */
    suspend operator fun invoke(state: SettingState<Int>, connectionState: Cube.ConnectionState): CubeConnectionState {
        // Bit 0 of the status value flags charging
        val isCharging = state is SettingValue && (state.value and 1) == 1

        return when (connectionState) {
            Cube.ConnectionState.FAILED_TO_CONNECT -> CubeConnectionState.UnableToConnect
            Cube.ConnectionState.CONNECTING -> CubeConnectionState.Connecting
            Cube.ConnectionState.NOT_CONNECTED -> CubeConnectionState.NotConnected
            Cube.ConnectionState.SYNCING -> CubeConnectionState.Syncing
            // Disconnecting is grouped with connected, so both pick Charging or Connected by the
            // same flag.
            Cube.ConnectionState.CONNECTED, Cube.ConnectionState.DISCONNECTING -> {
                if (isCharging) CubeConnectionState.Charging else CubeConnectionState.Connected
            }
        }
    }
}
