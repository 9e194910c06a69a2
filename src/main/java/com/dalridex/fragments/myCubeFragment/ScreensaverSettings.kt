/*
 * Pairs a screensaver with an option byte that is chosen once, when the settings are built.
 */
package com.dalridex.fragments.myCubeFragment

import com.dalridex.room.entities.Screensaver
import kotlin.random.Random

data class ScreensaverSettings(val screensaver: Screensaver, val options: Byte) {
    companion object {
        fun fromScreensaver(screensaver: Screensaver): ScreensaverSettings {
            // Screensavers "3" and "4" get a random option below their limit, others get 0
            val maxValue = when (screensaver.data) {
                "3" -> 1.shl(7)
                "4" -> 6.shl(2)
                else -> 0
            }
            // For "3" the bound is 128, giving 0..127, which fits a signed Byte; for "4" it is 24,
            // giving 0..23.
            val options: Byte =
                if (maxValue > 0) Random.nextInt(maxValue).toByte() else 0
            return ScreensaverSettings(screensaver, options)
        }
    }
}
