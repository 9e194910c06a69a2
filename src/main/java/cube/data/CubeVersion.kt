package cube.data

/** Two little-endian ints read from the cube: a version number and a size or flags word. */
data class CubeVersion(val version: Int, val size: Int)

data class ProtocolVersion(val major: Byte, val minor: Byte)
