/*
 * Gives the details view model's names to the states of selverio.SelverioState and
 * selverio.InstallState. An alias is the same type, so a when branch on an alias matches that
 * subclass. DownloadState is a separate two-case type for a URL download.
 */
package download

import selverio.SelverioState

/** The details view model's names of the details screen's states (selverio.SelverioState, InstallState). */
typealias CubeletActionState = SelverioState
typealias DownloadActionState = SelverioState.Downloading
typealias LaunchState = SelverioState.Running
typealias OpenState = SelverioState.Installed
typealias UnknownState = SelverioState.Unknown
typealias ComingSoonState = SelverioState.Loading
typealias OwnedState = SelverioState.Purchased
typealias FreeState = SelverioState.Add
typealias PayState = SelverioState.NotEnoughCoins
typealias PayWithLinkState = SelverioState.Preview
typealias PayFromBalanceState = SelverioState.CanPurchase
typealias AddState = SelverioState.Adding
/**
 * This name is SelverioState.CubeStatus, not cube.data.CubeStatus, so a file that uses both must
 * qualify one of them.
 */
typealias CubeStatus = SelverioState.CubeStatus
typealias DownloadStatus = selverio.DownloadStatus
typealias InstallState = selverio.InstallState
typealias NoInstallState = selverio.InstallState.Idle
typealias DownloadingInstall = selverio.InstallState.Downloading
typealias InProgressState = selverio.InstallState.Sending
typealias QueuedState = selverio.InstallState.Queued
typealias RemovingState = selverio.InstallState.Removing

/** Download of an ad hoc cubeapp from a URL. */
sealed class DownloadState
object DownloadIdle : DownloadState()
/**
 * status is a val, so each progress update needs a new DownloadingState.
 */
class DownloadingState(val status: DownloadStatus) : DownloadState()
