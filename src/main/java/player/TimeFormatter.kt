/*
 * Formats a seconds count as minutes and zero-padded seconds, truncating fractions: 125.7 gives
 * 2:05.
 */
package player

import android.annotation.SuppressLint

object TimeFormatter {

    @SuppressLint("DefaultLocale")
    @JvmStatic
    fun formatTime(timeInSeconds: Float): String {
        val min = (timeInSeconds / 60).toInt()
        val sec = (timeInSeconds % 60).toInt()
        return "%d:%02d".format(min, sec)
    }
}
