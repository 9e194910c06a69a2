/*
 * Presents firmware update status for the selected cube and starts updates. The server's firmware
 * info and the cube's reported version feed updateAvailability, which updateStatus then masks to
 * UNKNOWN whenever the cube is disconnected. The storage controller's queue state drives both
 * requirementsMet and uploadState. initiateUpdate checks connection, availability and upload state
 * before queueing an install.
 */
package com.dalridex.firmware

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.asLiveData
import androidx.lifecycle.map
import androidx.lifecycle.switchMap
import androidx.lifecycle.viewModelScope
import com.dalridex.DalriDexApplication
import com.dalridex.common.FirmwareVersion
import com.dalridex.firmware.data.AllRalsavik
import com.dalridex.firmware.data.InstallationOperationState
import com.dalridex.firmware.data.StorageController
import com.dalridex.firmware.domain.model.FirmwareInfo
import cube.data.Cube
import cube.data.CubeSettingIds
import cube.data.SettingValue
import cube.data.isConnected
import app.domain.GetCubeStateUseCase
import app.domain.GetSettingStateUseCase
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.launch
import app.network.FirmwareApiProvider
import status.FirmwareStatus
import logging.Logger
import util.combine

class FirmwareViewModel(
    application: Application,
    private val storageController: StorageController,
    getCubeStateUseCase: GetCubeStateUseCase,
    private val getSettingStateUseCase: GetSettingStateUseCase
) : AndroidViewModel(application) {

    /**
     * Read synchronously by factoryResetCube and initiateUpdate, so both act on whichever cube is
     * selected at call time.
     */
    private val cubeState: StateFlow<Cube?> = (application as DalriDexApplication).cubeManager.getSelectedCubeState()

    private val _firmwareVersion = MutableLiveData<String?>()
    val firmwareVersion: LiveData<String?> get() = _firmwareVersion

    private val _firmwareInfo = MutableLiveData<FirmwareInfo?>()
    val firmwareInfo: LiveData<FirmwareInfo?> get() = _firmwareInfo

    private val _dialogVisible = MutableLiveData<Boolean?>()
    val dialogVisible: LiveData<Boolean?> get() = _dialogVisible

    /**
     * Emits true only while the use case reports CONNECTED. Null and every other state map to
     * false.
     */
    val cubeConnected: LiveData<Boolean> =
        ConnectedFlow(getCubeStateUseCase.getCubeState()).asLiveData(Dispatchers.Main)

    /**
     * Recomputed when either the server info or the cube version changes. For example, server
     * version 5 and cube "5" parse as equal and give UP_TO_DATE. A blank or missing cube version
     * stays OUTDATED.
     */
    val updateAvailability: LiveData<FirmwareStatus> = _firmwareInfo.switchMap { info ->
        _firmwareVersion.map { version ->
            when {
                info == null -> FirmwareStatus.UNKNOWN
                else -> {
                    var updateAvailable = FirmwareStatus.OUTDATED
                    if (!version.isNullOrBlank()) {
                        val cubeFwVersion = FirmwareVersion.INSTANCE.parseVersion(version)
                        Logger.debug(TAG, "the cube FW version is $cubeFwVersion, the server FW version is ${info.getVersionNumber()}")
                        if (info.getVersionNumber() <= cubeFwVersion) {
                            updateAvailable = FirmwareStatus.UP_TO_DATE
                        }
                    }
                    updateAvailable
                }
            }
        }
    }

    /**
     * A disconnected cube hides any known availability, so the UI shows UNKNOWN instead of a stale
     * result.
     */
    val updateStatus: LiveData<FirmwareStatus> =
        combine(updateAvailability, cubeConnected) { status, connected ->
            if (connected == false) FirmwareStatus.UNKNOWN else status
        }

    private val _uploadState = MutableLiveData<UpdateState>(UpdateState.Idle)
    val uploadState: LiveData<UpdateState> get() = _uploadState

    val requirementsMet: Flow<Boolean>

    fun showUpdateDialog() {
        // postValue lets this run from any thread, but the new value is delivered later on the
        // main thread.
        _dialogVisible.postValue(true)
    }

    fun hideUpdateDialog() {
        // Hiding sets null rather than false.
        _dialogVisible.postValue(null)
    }

    fun factoryResetCube() {
        val cube = cubeState.value
        // Writing only when a cube is present and connected makes the call a silent no-op
        // otherwise.
        if (cube != null && cube.isConnected()) {
            // Value written to the factory reset setting to trigger the reset
            viewModelScope.launch { cube.writeSetting(CubeSettingIds.factoryResetSetting(), -1159987010) }
        }
    }

    init {
        val hardwareVersion = getSettingStateUseCase.getSettingState(CubeSettingIds.cubeVersion)
        val flags = getSettingStateUseCase.getSettingState(CubeSettingIds.cubeVersion)
        // An update needs hardware version 40 or newer, flag bit 0 set and no active queue item
        requirementsMet = combine(
            hardwareVersion, flags, storageController.observeQueueState()
        ) { hardwareVersionValue, flagsValue, queueState ->
            val queueLocked = queueState.activeItem?.isActive ?: false
            // A missing or non-value setting state counts as unsupported.
            val hardwareVersionSupported = when (hardwareVersionValue) {
                is SettingValue -> hardwareVersionValue.value.version >= 40
                else -> false
            }
            val flagsSupported = when (flagsValue) {
                is SettingValue -> (flagsValue.value.size and 1) == 1
                else -> false
            }
            // With kotlinx combine, nothing is emitted until each of the three flows has produced
            // a value. An empty queue (no active item) counts as unlocked.
            !queueLocked && hardwareVersionSupported && flagsSupported
        }

        viewModelScope.launch {
            // Network failures are caught and logged, and _firmwareInfo is left unset.
            // updateAvailability then never emits, because switchMap waits for a first info value.
            // No retry follows.
            val service = FirmwareApiProvider(application).getService()
            val info = try {
                service.getFirmwareInfo()
            } catch (e: Exception) {
                Logger.error(TAG, "couldn't retrieve firmware info", e)
                null
            }
            if (info != null) {
                _firmwareInfo.postValue(info)
            }
        }

        viewModelScope.launch {
            getSettingStateUseCase.getSettingState(CubeSettingIds.firmwareVersionSetting())
                .collect { versionState ->
                    if (versionState is SettingValue) {
                        // setValue is allowed here because viewModelScope runs on the main
                        // dispatcher.
                        _firmwareVersion.setValue(versionState.value)
                        Logger.verbose(TAG, "the firmware is " + versionState.value)
                    } else {
                        // Clearing to null on any non-value state makes updateAvailability fall
                        // back to OUTDATED while info is known.
                        _firmwareVersion.setValue(null)
                    }
                }
        }

        // Maps the queue head to an upload state. An all-ralsavik item that is active means
        // Uploading; inactive with a non-Idle state means Failed; inactive and Idle means
        // Rejected. An active item of another type means Pending, and anything else means Idle.
        viewModelScope.launch {
            storageController.observeQueueState()
                .collect { queueState ->
                    val activeItem = queueState.activeItem
                    // Each queue emission replaces the upload state outright, so a reset done in
                    // resetUploadState lasts only until the next emission.
                    _uploadState.setValue(
                        if (activeItem != null) {
                            if (activeItem.type == AllRalsavik.INSTANCE) {
                                if (activeItem.isActive) {
                                    UpdateState.Uploading
                                } else if (activeItem.state != InstallationOperationState.Idle) {
                                    UpdateState.Failed
                                } else {
                                    UpdateState.Rejected
                                }
                            } else {
                                if (activeItem.isActive) {
                                    UpdateState.Pending
                                } else {
                                    UpdateState.Idle
                                }
                            }
                        } else {
                            UpdateState.Idle
                        }
                    )
                }
        }
    }

    fun initiateUpdate(): Boolean {
        // The checks run in order, and the first failing one logs and returns false.
        if (!cubeState.value.isConnected()) {
            Logger.info(TAG, "The cube is not ready")
            return false
        }
        if (updateAvailability.value === FirmwareStatus.UNKNOWN) {
            Logger.info(TAG, "No update to install")
            return false
        }
        if (uploadState.value == UpdateState.Uploading) {
            Logger.info(TAG, "The upload is in process")
            return false
        }
        // The install is enqueued asynchronously, so true means "requested" and is returned before
        // the queue changes. uploadState moves to Uploading only when the queue reports an active
        // item.
        viewModelScope.launch {
            storageController.enqueueFirmwareInstall()
        }
        return true
    }

    fun resetUploadState() {
        // An upload in progress cannot be cleared, which leaves Failed, Rejected and Pending as
        // the resettable states.
        if (uploadState.value != UpdateState.Uploading) {
            _uploadState.value = UpdateState.Idle
        }
    }

    /**
     * The states derived from the queue head for the UI. Each is a singleton, so equality and
     * identity checks agree.
     */
    sealed class UpdateState {
        object Failed : UpdateState()
        object Rejected : UpdateState()
        object Idle : UpdateState()
        object Pending : UpdateState()
        object Uploading : UpdateState()
    }

    /**
     * A hand-written map from connection state to a Boolean. It keeps upstream order and emits
     * exactly one value per upstream value.
     */
    private class ConnectedFlow(private val flow: Flow<Cube.ConnectionState?>) : Flow<Boolean> {
        override suspend fun collect(collector: FlowCollector<Boolean>) {
            flow.collect(ConnectedFlowCollector(collector))
        }

        private class ConnectedFlowCollector(private val collector: FlowCollector<Boolean>) : FlowCollector<Cube.ConnectionState?> {
            override suspend fun emit(value: Cube.ConnectionState?) {
                // Identity comparison is enough here, given that CONNECTED is a single constant
                // instance.
                collector.emit(value === Cube.ConnectionState.CONNECTED)
            }
        }
    }

    companion object {
        /**
         * Tags every log line written by this view model.
         */
        private val TAG = FirmwareViewModel::class.java.simpleName
    }
}
