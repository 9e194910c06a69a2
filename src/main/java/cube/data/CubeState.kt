package cube.data

/**
 * State of the cube manager. Work that is still running is a Pending state; Connected is the one
 * Ready state.
 */
sealed class CubeState {
    sealed class Pending : CubeState()
    object Initial : Pending()
    object Connecting : Pending()
    object Removing : Pending()
    object Found : Pending()

    sealed class Ready : CubeState()
    object Connected : Ready()

    object Idle : CubeState()
    object Searching : CubeState()
    object Scanning : CubeState()
    object Waiting : CubeState()
    object Blocked : CubeState()
    object Failed : CubeState()
    object Disconnecting : CubeState()
    object Disconnected : CubeState()
    object Unknown : CubeState()
}
