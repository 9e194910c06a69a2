/*
 * Backs a details screen for one selverio. From the saved-state arguments it picks a source flow
 * of a cubeapp paired with its device info: an ad hoc load from a URL, a lookup by slug, or a
 * lookup by name. That flow is mirrored into LiveData and combined with the URL download state,
 * the library info and a purchase-dialog flag into one StateFlow of State. Button and dialog
 * handlers read the latest State to choose between device actions on the storage controller and
 * library calls keyed by slug. Device actions depend on the cube captured at construction.
 */
package com.dalridex.ralsavik.ui

import android.app.Application
import android.widget.Toast
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.dalridex.AppComponent
import com.dalridex.ralsavikLibraryInfo.domain.model.Status
import com.dalridex.firmware.data.StorageController
import com.dalridex.firmware.domain.model.CubeInfo
import com.dalridex.firmware.domain.model.CubeInfoCubeapp
import cube.data.Cube
import cube.data.isConnected
import app.firmware.cubeinfo.CubeappInfoLookup
import selverio.Selverio
import ralsavik.model.SelverioLoaded
import ralsavik.model.RalsavikRepository
import ralsavik.model.EmptySelverio
import ralsavik.model.LoadingSelverio
import download.AddState
import download.ComingSoonState
import download.CubeStatus
import download.CubeletActionState
import download.DownloadActionState
import download.DownloadIdle
import download.DownloadState
import download.DownloadStatus
import download.DownloadingInstall
import download.DownloadingState
import download.FreeState
import download.InProgressState
import download.InstallState
import download.LaunchState
import download.NoInstallState
import download.OpenState
import download.OwnedState
import download.PayFromBalanceState
import download.PayState
import download.PayWithLinkState
import download.QueuedState
import download.RemovingState
import download.UnknownState
import libraryinfo.CubeletLibraryInfoRepository
import logging.Logger
import java.util.UUID
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

class SelverioDetailsViewModel(
    private val application: Application,
    savedStateHandle: SavedStateHandle,
    private val ralsavikRepository: RalsavikRepository,
    private val selverioLibraryInfoRepository: CubeletLibraryInfoRepository,
    private val storageController: StorageController,
    private val getCubeappWithCubeInfoUseCase: CubeappInfoLookup
) : ViewModel() {

    /**
     * The cube state is read once, at construction; null when no cube is selected.
     */
    private val connectedCube = AppComponent
        .getCubeManager(application)
        .getSelectedCubeState()
        .value as Cube?

    val cubeappInfo: MutableLiveData<CubeInfoCubeapp?> = MutableLiveData(null)
    /**
     * Set only by the init collector to the emitted cubeapp's name, not to the slug argument, and
     * reset to empty when null is emitted. persistSlug and setSelverioEnabled send whatever value
     * it holds.
     */
    private var slug = ""
    /**
     * Only getAdHocFlow writes this, so with a slug or name lookup it stays DownloadIdle and the
     * DownloadingState branch in combine is never taken.
     */
    private val downloadState = MutableStateFlow<DownloadState>(DownloadIdle)
    // True when the selverio is opened from a direct URL rather than from the library
    private val urlMode: Boolean
    /**
     * Collected by the init launch and twice inside combine. The flatMapLatest body in
     * getAdHocFlow therefore runs once per collector, and each run writes downloadState.
     */
    private val cubeappFlow: Flow<CubeInfoCubeapp?>
    /**
     * Set to true by onActionButtonClick for pay states. It is cleared by dismissPurchaseDialog
     * and by onPurchaseDialogAction in OwnedState, and it reaches the UI as
     * State.purchaseDialogOpened.
     */
    private val purchaseDialogVisible = MutableStateFlow(false)
    /**
     * Started eagerly, so it holds the fallback State from construction. Combine emits nothing
     * until all four inputs have emitted at least once.
     */
    val selverioState: StateFlow<State>


    private val pendingEvents = MutableLiveData<Boolean>()
    /**
     * True asks for the dialog and null means the request was consumed. It is independent of
     * purchaseDialogVisible.
     */
    private val _purchaseDialogRequest = MutableLiveData<Boolean?>()
    val purchaseDialogRequest: LiveData<Boolean?>
        get() = _purchaseDialogRequest

    private val selectedSelverioId = MutableLiveData<UUID?>(null)

    init {
        // A missing argument becomes an empty string. If neither url nor slug is given, selverioId
        // is looked up as a name.
        val selverioId = savedStateHandle.get<String>("selverioId") ?: ""
        val url = savedStateHandle.get<String>("url") ?: ""
        val givenSlug = savedStateHandle.get<String>("slug") ?: ""

        // isBlank treats a whitespace-only url such as " " as absent, so the slug or name path is
        // chosen instead.
        urlMode = !url.isBlank()

        // Precedence is url, then slug, then selverioId as a name.
        cubeappFlow = if (urlMode) {
            getAdHocFlow(url)
        } else if (!givenSlug.isBlank()) {
            getCubeappWithCubeInfoUseCase.getCubeInfoBySlug(givenSlug)
        } else getCubeappWithCubeInfoUseCase.getCubeInfoByName(selverioId)

        // viewModelScope runs on the main dispatcher, so setting cubeappInfo.value directly from
        // here is allowed.
        viewModelScope.launch {
            cubeappFlow.collect {
                slug = it?.cubeapp?.name ?: ""
                cubeappInfo.value = it
            }
        }

        // The library info follows the name of the cubeapp found.
        selverioState = combine(cubeappFlow, downloadState, cubeappFlow.map { it?.cubeapp?.name ?: "" }.distinctUntilChanged()
            .flatMapLatest { selverioLibraryInfoRepository.requestLibraryInfoForSelverio(it) }, purchaseDialogVisible) {
                // The library lambda's distinctUntilChanged skips a new request when the same name
                // repeats. Its flatMapLatest cancels the pending request when the name changes.
                cubeapp, download, info, paymentDialog ->

            val selverio = cubeapp?.cubeapp
            val cubeInfo = cubeapp?.cubeInfo
            // Branch order matters: an active or failed URL download overrides everything, device
            // info comes next, and library status is consulted only for ralsavik not on the
            // device.
            val selverioState = when {
                // Example: the ad hoc load emits LoadingSelverio, which sets
                // DownloadingState(DOWNLOADING) and gives DownloadActionState(DOWNLOADING).
                // EmptySelverio gives ERROR.
                download is DownloadingState -> {
                    when (download.status) {
                        DownloadStatus.DOWNLOADING -> DownloadActionState(DownloadStatus.DOWNLOADING)
                        else -> DownloadActionState(DownloadStatus.ERROR)
                    }
                }
                selverio == null -> {
                    // This early return also skips the install mapping, so the result carries
                    // NoInstallState and false even if the dialog flag is true.
                    if (!urlMode) return@combine State(null, CubeStatus, NoInstallState, false)

                    // In URL mode a null cubeapp seen while downloadState is not DownloadingState
                    // is still shown as downloading.
                    DownloadActionState(DownloadStatus.DOWNLOADING)
                }

                else -> {
                    val link = selverio.downloadLink
                    when {
                        // A non-blank download link on a selverio without device info means it can
                        // be installed. A blank link is treated the same as null.
                        !selverio.hasDeviceInfo() && link != null && !link.isBlank() -> {
                            DownloadActionState(DownloadStatus.CAN_INSTALL)
                        }
                        // Example: in URL mode with no device info and a link of null or "", the
                        // result is DOWNLOADED. Outside URL mode the same selverio falls through
                        // to the library status branches.
                        !selverio.hasDeviceInfo() && (link == null || link.isBlank()) && urlMode -> {
                            DownloadActionState(DownloadStatus.DOWNLOADED)
                        }
                        // Update is checked before plain open, so an installed selverio with an
                        // update never reaches OpenState.
                        selverio.hasDeviceInfo() && selverio.hasUpdate() -> LaunchState
                        selverio.hasDeviceInfo() -> OpenState

                        // A null library result gives UnknownState before any status is read.
                        info == null -> {
                            UnknownState
                        }

                        info.status == Status.ComingSoon -> ComingSoonState
                        info.status == Status.My -> OwnedState(info.balance)
                        info.status == Status.Free -> FreeState
                        info.status == Status.Pay -> PayState(info.balance, info.price, info.pay)
                        info.status == Status.PayWithLink -> PayWithLinkState(info.url)
                        info.status == Status.PayFromBalance -> PayFromBalanceState(info.balance, info.price)
                        info.status == Status.StartAdding -> AddState

                        else -> CubeStatus
                    }
                }
            }

            // Derived only from the device operation, independently of the action state.
            // Installing and Updating both pass their process value on.
            val installState = when (cubeInfo) {
                is CubeInfo.NoOperation -> NoInstallState

                is CubeInfo.Downloading -> DownloadingInstall

                is CubeInfo.Installing -> InProgressState(cubeInfo.process)

                is CubeInfo.Updating -> InProgressState(cubeInfo.process)

                is CubeInfo.InQueue -> QueuedState

                is CubeInfo.NoCube -> NoInstallState

                is CubeInfo.Removing -> RemovingState

                null -> NoInstallState

            }

            State(selverio, selverioState, installState, paymentDialog)
        }.stateIn(viewModelScope, SharingStarted.Eagerly, State(null, CubeStatus, NoInstallState, false))
    }

    /**
     * Uses the current slug, which is empty if no cubeapp has been emitted yet.
     */
    private fun persistSlug() = selverioLibraryInfoRepository.tryToAddSelverioToLibrary(slug)

    /**
     * Turns each repository load result into a cubeapp flow, writing downloadState as a side
     * effect. Loading and empty results emit a single null.
     */
    private fun getAdHocFlow(url: String): Flow<CubeInfoCubeapp?> {
        return ralsavikRepository.getAdHocSelverio(url).flatMapLatest { result ->
            when (result) {
                is LoadingSelverio -> {
                    downloadState.value = DownloadingState(DownloadStatus.DOWNLOADING)
                    flowOf(null)
                }
                is EmptySelverio -> {
                    downloadState.value = DownloadingState(DownloadStatus.ERROR)
                    flowOf(null)
                }
                is SelverioLoaded -> {
                    // flatMapLatest cancels this name lookup when the repository emits a new
                    // result.
                    getCubeappWithCubeInfoUseCase.getCubeInfoByName(result.selverio.name).map {
                        // This copies the device info onto the loaded selverio and throws if the
                        // lookup returns no cubeapp. Every emission resets the download state to
                        // idle.
                        result.selverio.deviceInfo = it.cubeapp!!.deviceInfo
                        downloadState.value = DownloadIdle
                        CubeInfoCubeapp(result.selverio, it.cubeInfo)
                    }
                }
            }
        }
    }

    /**
     * Same path as the OwnedState branch of onActionButtonClick.
     */
    private fun installSelverio() = makeCubeRelatedAction(storageController::enqueueCubeapp)

    private fun makeCubeRelatedAction(action: suspend (Selverio) -> Unit) {
        // The comparison with true covers both a null cube and a disconnected one. The cube is the
        // one captured at construction, so a later selection is not seen.
        if (connectedCube?.isConnected() != true) {
            Toast.makeText(application, "Cube is not connected", Toast.LENGTH_LONG).show()
            return
        }

        // If no cubeapp has been loaded, the call does nothing and shows no message.
        cubeappInfo.value?.cubeapp?.let {
            viewModelScope.launch {
                action(it)
            }
        }
    }

    fun deleteCubeapp() {
        // Unlike install and launch, this path does not check the cube connection.
        cubeappInfo.value?.let { storageController.removeCubeapp(it.cubeapp) }
    }

    fun install() = installSelverio()

    /**
     * run makes the return type Unit.
     */
    fun dismissPurchaseDialog() = run {
        purchaseDialogVisible.value = false
    }

    /**
     * Passes the current slug, so it depends on a cubeapp having been emitted.
     */
    fun setSelverioEnabled(enabled: Boolean) = selverioLibraryInfoRepository.finishBuying(slug, enabled)

    fun clearPurchaseDialogRequest() = run { _purchaseDialogRequest.value = null }

    fun requestPurchaseDialog() = run { _purchaseDialogRequest.value = true }

    /**
     * Acts on a snapshot of the latest State. Pay states only open the dialog; nothing is bought
     * here.
     */
    fun onActionButtonClick() {
        when (val selverioState = this.selverioState.value.selverioState) {
            is PayState, is PayFromBalanceState -> purchaseDialogVisible.value = true
            is FreeState -> persistSlug()
            is OwnedState, is DownloadActionState -> {
                // Of the download states only CAN_INSTALL proceeds; DOWNLOADING, ERROR and
                // DOWNLOADED return silently. OwnedState always enqueues.
                if (selverioState is DownloadActionState && selverioState.status != DownloadStatus.CAN_INSTALL) return
                makeCubeRelatedAction(storageController::enqueueCubeapp)
            }
            is OpenState, is LaunchState -> makeCubeRelatedAction(storageController::launchCubeapp)
            else -> Logger.log(TAG, "State ${selverioState::class.java.simpleName} doesn't imply any actions")
        }
    }

    /**
     * For pay states this adds to the library but leaves the dialog flag set. The flag is cleared
     * only when this runs in OwnedState or through dismissPurchaseDialog.
     */
    fun onPurchaseDialogAction() {
        when (val selverioState = this.selverioState.value.selverioState) {
            is PayState, is PayFromBalanceState -> persistSlug()
            is OwnedState -> purchaseDialogVisible.value = false
            else -> Logger.log(TAG, "State ${selverioState::class.java.simpleName} doesn't imply any dialog actions")
        }
    }

    /**
     * A snapshot emitted by selverioState. selverio is null before anything loads and while a URL
     * load has no result.
     */
    data class State(
        val selverio: Selverio?,
        val selverioState: CubeletActionState,
        val installState: InstallState,
        val purchaseDialogOpened: Boolean
    )

    companion object {
        /**
         * Used as the log tag for actions that do nothing.
         */
        private val TAG = SelverioDetailsViewModel::class.java.simpleName
    }
}
