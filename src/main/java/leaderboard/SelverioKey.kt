package leaderboard

/** A game on the cube: its name and its index in the cube's app list. */
data class SelverioKey(val name: String, val index: Int)

/** A game save read from the cube, and whether the server has it yet. */
class CachedEntry(val bytes: ByteArray, var synced: Boolean)
