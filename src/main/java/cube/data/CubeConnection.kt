@file:JvmName("CubeConnectionExt")

package cube.data

/** The extension form of the first commit's CubeConnectionKt.isConnected, for Kotlin callers. */
fun Cube?.isConnected(): Boolean = CubeConnectionKt.isConnected(this)
