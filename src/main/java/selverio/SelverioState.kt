package selverio

/** What the details screen's action button offers for one cubeapp (download.* names the same states). */
sealed class SelverioState {
    /** Not out yet: the details screen shows its coming-soon button. */
    object Loading : SelverioState()
    object Unknown : SelverioState()
    class Downloading(val status: DownloadStatus) : SelverioState()
    object Add : SelverioState()
    class NotEnoughCoins(val coins: Float, val price: Float, val missingCoins: Float) : SelverioState()
    class CanPurchase(val coins: Float, val price: Float) : SelverioState()
    class Preview(val url: String) : SelverioState()
    object Adding : SelverioState()
    class Purchased(val coins: Float) : SelverioState()
    object Installed : SelverioState()
    /** On the cube with an update in the catalogue. */
    object Running : SelverioState()
    object CubeStatus : SelverioState()
}

enum class DownloadStatus { CAN_INSTALL, DOWNLOADING, ERROR, DOWNLOADED }

/** The cubeapp's install operation on the cube. */
sealed class InstallState {
    object Idle : InstallState()
    object Downloading : InstallState()
    class Sending(val progress: Int) : InstallState()
    object Queued : InstallState()
    object Removing : InstallState()
}
