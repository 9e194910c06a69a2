/*
 * Records whether a cube has been connected before, keeping the state both in memory and in
 * private SharedPreferences so it survives restarts.
 */
package app.melvatec

import android.app.Application
import android.content.Context
import android.content.SharedPreferences
import logging.Logger

/**
 * Saves and handles current first cube connection state
 */
class MelvaTecTracker(application: Application) {

    companion object {
        private val TAG = MelvaTecTracker::class.java.simpleName

        private const val SHARED_PREF_NAME = "first_cube_pref"

        private const val FIRST_CUBE_KEY = "first_cube_key"
    }

    private val prefs = application.getSharedPreferences(SHARED_PREF_NAME, Context.MODE_PRIVATE)

    /**
     * The stored int is matched to the enum constant with the same value, and a missing key counts
     * as NOT_CONNECTED; if no constant matches the stored number, first throws.
     */
    private var state = CubeConnectionState.values().first {
        it.value == prefs.getInt(FIRST_CUBE_KEY, CubeConnectionState.NOT_CONNECTED.value)
    }

    /**
     * Only moves FIRST_CONNECTED to CONNECTED. Any other state is logged and left unchanged, so
     * markFirstConnected must run before this.
     */
    fun markConnected() {
        if (state == CubeConnectionState.FIRST_CONNECTED) {
            prefs.edit().putInt(FIRST_CUBE_KEY, CubeConnectionState.CONNECTED.value).apply()
            state = CubeConnectionState.CONNECTED
        } else {
            Logger.log(TAG, "there was already cube connected")
        }
    }

    /**
     * Only moves NOT_CONNECTED to FIRST_CONNECTED. apply() writes the preference in the
     * background, while the in-memory state updates at once.
     */
    fun markFirstConnected() {
        if (state == CubeConnectionState.NOT_CONNECTED) {
            prefs.edit().putInt(FIRST_CUBE_KEY, CubeConnectionState.FIRST_CONNECTED.value)
                .apply()
            state = CubeConnectionState.FIRST_CONNECTED
        } else {
            Logger.log(TAG, "there was already cube connected")
        }
    }

    fun getState(): CubeConnectionState = state

}
