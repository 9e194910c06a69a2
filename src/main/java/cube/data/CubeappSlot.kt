package cube.data

/** An app installed on the cube, at slot index. size is in megabytes. */
data class CubeappSlot(
    val name: String,
    val version: String,
    val size: Float,
    val index: Int,
    val statistics: String
) {
    companion object {
        /** The inverse of major * 1000000 + minor * 1000 + patch. */
        fun formatVersion(version: Int) = "${version / 1000000}.${version / 1000 % 1000}.${version % 1000}"
    }
}
