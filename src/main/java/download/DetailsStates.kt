package download

/** What the details screen's action button offers for one cubeapp. */
sealed class CubeletActionState
class DownloadActionState(val status: DownloadStatus) : CubeletActionState()
object LaunchState : CubeletActionState()
object OpenState : CubeletActionState()
object UnknownState : CubeletActionState()
object ComingSoonState : CubeletActionState()
class OwnedState(val balance: Float) : CubeletActionState()
object FreeState : CubeletActionState()
class PayState(val balance: Float, val price: Float, val pay: Float) : CubeletActionState()
class PayWithLinkState(val url: String) : CubeletActionState()
class PayFromBalanceState(val balance: Float, val price: Float) : CubeletActionState()
object AddState : CubeletActionState()
object CubeStatus : CubeletActionState()

enum class DownloadStatus { CAN_INSTALL, DOWNLOADING, ERROR, DOWNLOADED }

/** Download of an ad hoc cubeapp from a URL. */
sealed class DownloadState
object DownloadIdle : DownloadState()
class DownloadingState(val status: DownloadStatus) : DownloadState()

/** The cubeapp's install operation on the cube. */
sealed class InstallState
object NoInstallState : InstallState()
object DownloadingInstall : InstallState()
class InProgressState(val process: Int) : InstallState()
object QueuedState : InstallState()
object RemovingState : InstallState()
