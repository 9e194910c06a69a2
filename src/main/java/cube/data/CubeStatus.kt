package cube.data

/**
 * Status the cube reports while it installs: code 0 idle, 1 busy, 2 general error, 3 too many
 * apps, 4 not enough space, 7 a game is running; any code from 2 on is a failure. progress is in
 * percent.
 */
data class CubeStatus(val code: Int, val progress: Int) {
    fun isError() = code == 2

    fun isFailed() = code >= 2
}

/** Two bytes: code, progress. */
object CubeStatusCodec : Codec<CubeStatus> {
    override fun decode(array: ByteArray) = CubeStatus(array[0].toInt(), array[1].toInt())

    override fun encode(value: CubeStatus) = byteArrayOf(value.code.toByte(), value.progress.toByte())
}
