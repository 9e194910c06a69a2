package utils

/** Maps a device value in min..max to a 0..100 slider level and back. */
class RangeMapper(private val min: Int, private val max: Int) {
    fun fromDevice(deviceValue: Int): Int = ((deviceValue - min) * 100 / (max - min)).coerceIn(0, 100)

    fun toDevice(level: Int): Int = min + level.coerceIn(0, 100) * (max - min) / 100
}
