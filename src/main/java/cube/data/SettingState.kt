package cube.data

/** State of one cube setting; the parameter is not used. */
abstract class SettingState<out T>(@Suppress("UNUSED_PARAMETER") unused: Any?)

/** A setting that could not be read or written. */
class CubeReadFailure(val message: String = "") : SettingState<Nothing>(null) {
    override fun toString() = "CubeReadFailure($message)"
}
