/*
 * Backs a cube details screen: it follows the cube manager's selected cube, reads that cube's
 * settings into LiveData for the UI, and writes user changes back to the cube. Each time the
 * selection changes, the old cube's collectors are cancelled with supervisorJob, and observeCube
 * and getSettings start a fresh set. Screensaver timeout and duration flow both ways: values read
 * from the cube set the timer labels. Once the screensaver id has been read, observers registered
 * by observeCubeSettings write label changes back to the cube. Screensaver choice is a small state
 * machine on screensaverStateLiveData, driven by previewScreensaver, confirmScreensaver and
 * cancelScreensaverSelection.
 */
package com.dalridex.fragments.myCubeFragment

import android.annotation.SuppressLint
import android.app.Application
import android.graphics.drawable.Drawable
import android.widget.Toast
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.map
import androidx.lifecycle.switchMap
import androidx.lifecycle.viewModelScope
import com.dalridex.firmware.data.StorageController
import com.dalridex.firmware.domain.model.CubeInfoCubeapp
import com.dalridex.room.WOWDatabase
import com.dalridex.room.entities.Screensaver
import cube.data.Cube
import cube.data.CubeManager
import cube.data.CubeSettingIds
import cube.data.SettingId
import cube.data.SettingPending
import cube.data.SettingState
import cube.data.SettingValue
import cube.data.isConnected
import app.domain.GetSettingStateUseCase
import app.firmware.cubeinfo.CubeappListWithInfoUseCase
import app.cubes.ui.CubeConnectionState
import app.cubes.ui.ScreensaverApplied
import app.cubes.ui.ScreensaverDismissed
import app.cubes.ui.ScreensaverOption
import app.cubes.ui.ScreensaverSelected
import app.cubes.ui.NonInstantiableBase as ScreensaverState
import app.cubes.ui.ScreenSaverCfg
import app.cubes.ui.TimerUnit as TimerDimension
import utils.RangeMapper
import selverio.Selverio
import repository.ScreensaversRepository
import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.launch
import logging.Logger
import com.dalridex.R

class MyCubeViewModel(
    application: Application,
    cubeManager: CubeManager,
    storageController: StorageController,
    getSettingUsaCase: GetSettingStateUseCase,
    getInstalledAndInLibraryCubeappsListUseCase: CubeappListWithInfoUseCase
) : AndroidViewModel(application) {

    /**
     * Pairs a number with its unit; equality compares both, so 60 sec and 1 min count as different
     * timers even though getTotalSeconds gives 60 for each.
     */
    data class SettingTimer(
        val value: Short,
        val dimension: TimerDimension = TimerDimension.Min
    ) {
        /**
         * Gives, for example, "5 min" for (5, Min) and "10 sec" for (10, Sec); any unit other than
         * Min is shown as sec.
         */
        fun toDisplayString(): String =
            "${value}${if (dimension == TimerDimension.Min) " min" else " sec"}"

        /**
         * Converts to the seconds written to the cube: (5, Min) becomes 300 and (10, Sec) stays
         * 10.
         */
        fun getTotalSeconds(): Short =
            when (dimension) {
                TimerDimension.Min -> (value * 60).toShort()
                TimerDimension.Sec -> value
            }
    }

    enum class OperableState { NonOperable, Operable }

    companion object {
        internal val TAG: String = MyCubeViewModel::class.java.simpleName
    }

    /**
     * Guards observeCubeSettings so its forever observers are registered at most once for this
     * ViewModel; it is never reset, so later cubes reuse them through the cube field.
     */
    private var isObserving = false

    /**
     * Kept so onCleared can detach it from the screensaver list.
     */
    private var screensaversObserver: Observer<List<Screensaver>>? = null

    private val cubeManager: CubeManager = cubeManager
    private val storageController: StorageController = storageController
    private val getSettingUseCase: GetSettingStateUseCase = getSettingUsaCase
    private val cubeappsListUseCase: CubeappListWithInfoUseCase = getInstalledAndInLibraryCubeappsListUseCase
    private val operableState = MutableStateFlow(OperableState.NonOperable)

    /**
     * Parent of every per-cube collector; it is replaced by a new job on each selection change and
     * cancelled in onCleared.
     */
    internal var supervisorJob: CompletableJob = SupervisorJob()

    private val appContext: Application = application

    // ---- internal state ----

    internal var cube: Cube? = cubeManager.selectedCubeState.value

    /**
     * Assembled piece by piece as the options, timeout, duration and id settings arrive; the
     * getSettings collectors change this one instance in place rather than replacing it.
     */
    internal var screensaverConfig: ScreenSaverCfg =
        ScreenSaverCfg(-1, 0, 10, 60)

    /**
     * Readings pass through fromDevice and writes through toDevice, so the UI level and the value
     * sent to the cube share one mapping.
     */
    private val volumeRange = RangeMapper(0, 100)
    private val brightnessRange = RangeMapper(5, 100)

    /**
     * Ordered from longest to shortest, which the firstOrNull lookup in getSettings relies on to
     * pick the largest option not above the cube's timeout; the final 0 sec entry is what
     * resetTimer writes.
     */
    private val timeoutOptions = listOf(
        SettingTimer(15, TimerDimension.Min),
        SettingTimer(10, TimerDimension.Min),
        SettingTimer(5, TimerDimension.Min),
        SettingTimer(1, TimerDimension.Min),
        SettingTimer(10, TimerDimension.Sec),
        SettingTimer(0, TimerDimension.Sec)
    )

    /**
     * Also longest first, with no zero entry, so a duration below one minute matches nothing and
     * falls back to 15 min.
     */
    private val durationOptions = listOf(
        SettingTimer(15, TimerDimension.Min),
        SettingTimer(10, TimerDimension.Min),
        SettingTimer(5, TimerDimension.Min),
        SettingTimer(1, TimerDimension.Min)
    )

    /**
     * Last non-zero timeout, remembered so restoreTimer can bring it back after the timer was
     * switched off.
     */
    private var selectedTimer = SettingTimer(0, TimerDimension.Sec)

    /**
     * Reset to -1 whenever a screensaver reaches the applied state.
     */
    internal var pendingScreensaverPosition = -1

    /**
     * Shows the default name until observeCube sets the selected cube's name.
     */
    internal val _cubeName = MutableLiveData("WOW Cube")

    /**
     * Declared before screensavers, which calls getDatabase during construction; property
     * initializers run in order, so moving this below would leave it unset at that point.
     */
    private val databaseLazy: Lazy<WOWDatabase> = lazy { WOWDatabase.getInstance(application) }

    private val cubeInfoLoaderLazy: Lazy<ScreensaversRepository> = lazy {
        ScreensaversRepository(getDatabase())
    }

    private val screensaverStateLiveData = MutableLiveData<ScreensaverState>()
    internal var cubeappsInfoLiveData = MediatorLiveData<List<CubeInfoCubeapp>>()

    private val batteryLevel = MutableLiveData(0)
    private val volumeLevel = MutableLiveData(0)
    private val brightnessLevel = MutableLiveData(0)
    private val timeoutLabel = MutableLiveData(SettingTimer(10, TimerDimension.Sec))
    /**
     * Starting labels shown before the cube reports its values; SettingTimer(1) is one minute by
     * the default unit.
     */
    private val durationLabel = MutableLiveData(SettingTimer(1))
    private val cubeId = MutableLiveData("MyID")
    private val cubeNotes = MutableLiveData("")

    /**
     * Read from the database at construction, watched by the screensaver-id observer and detached
     * in onCleared.
     */
    private val screensavers = getDatabase().screensaverDao().getScreensavers()
    private val _timerType = MutableLiveData<ScreensaverOption?>(null)
    private val selectedSelverio = MutableLiveData<Selverio?>()
    internal val _connectionState = MutableLiveData(CubeConnectionState.NotConnected)
    private val screensaverLabel = MutableLiveData(
        application.getString(R.string.choose_screensaver_my_cube_label)
    )
    private val _cancelLabel = MutableLiveData(application.getString(R.string.cancel_label))
    private val firmwareVersionValue = MutableLiveData("")
    private val isInstalling = MutableLiveData(false)

    /**
     * Must stay below the fields it touches: viewModelScope runs on Dispatchers.Main.immediate, so
     * when built on the main thread these collectors can start, and a selected cube can reach
     * observeCube, before the constructor returns.
     */
    init {
        viewModelScope.launch { getCubeInfoLoader().refreshScreensavers() }
        viewModelScope.launch {
            // Each emitted list replaces the mediator's value; no sources are added to it, so it
            // serves only as a settable holder.
            cubeappsListUseCase.getCubeappListWithInfo().collect { cubeappsInfoLiveData.value = it }
        }

        viewModelScope.launch {
            cubeManager.selectedCubeState.collect { selectedCube ->
                // settings of the previous cube are collected on the old job
                supervisorJob.cancel()
                // A fresh job is needed because a cancelled Job cannot parent new coroutines;
                // launching on it would start them already cancelled.
                supervisorJob = SupervisorJob()
                if (selectedCube != null) {
                    observeCube(selectedCube)
                } else {
                    // With no selection the cube reference is dropped and the status falls back to
                    // NotConnected; the old collectors were already cancelled above.
                    cube = null
                    _connectionState.value = CubeConnectionState.NotConnected
                }
            }
        }
    }

    // ---- live data accessors ----

    val timerTypeLabel: LiveData<ScreensaverOption?> = _timerType

    val durationTimerLabel: MutableLiveData<SettingTimer> get() = durationLabel

    fun getTimeoutTimerLabel(): MutableLiveData<SettingTimer> = timeoutLabel

    /**
     * Follows whichever label matches the current timer type; for null or any other type the
     * switchMap has no source, and the result keeps its last value.
     */
    fun getSelectedTimerLabel(): LiveData<SettingTimer> {
        return _timerType.switchMap { timerType ->
            when (timerType) {
                ScreensaverOption.Timeout -> getTimeoutTimerLabel()
                ScreensaverOption.Duration -> durationTimerLabel
                else -> null
            }
        }
    }

    fun getScreensaverLabel(): LiveData<String> = screensaverLabel

    fun getBatteryLevel(): LiveData<Int> = batteryLevel

    /**
     * Picks one of four icons by threshold: 4 gives battery_0, 20 gives battery_1, 40 gives
     * battery_2, and 65 or more gives battery_3.
     */
    fun getBatteryIcon(): LiveData<Drawable?> {
        return batteryLevel.map { level ->
            when {
                level < 5 -> appContext.getDrawable(R.drawable.ic_battery_0)
                level < 33 -> appContext.getDrawable(R.drawable.ic_battery_1)
                level < 65 -> appContext.getDrawable(R.drawable.ic_battery_2)
                else -> appContext.getDrawable(R.drawable.ic_battery_3)
            }
        }
    }

    fun getBrightnessLevelLive(): LiveData<Int> = brightnessLevel

    fun getCancelLabel(): LiveData<String> = _cancelLabel

    fun getCubeName(): LiveData<String> = _cubeName

    fun isCubeConnectedLive(): LiveData<Boolean> {
        return _connectionState.map { it == CubeConnectionState.Connected }
    }

    /**
     * Read-only view of operableState, so callers cannot change it.
     */
    public  fun getOperableState(): StateFlow<OperableState> = operableState.asStateFlow()

    fun getConnectionState(): LiveData<CubeConnectionState> = _connectionState

    /**
     * States not listed, such as UnableToConnect, fall to the else branch and show the
     * unable-to-connect text.
     */
    fun getConnectionStatusText(): LiveData<String> {
        return _connectionState.map { state ->
            appContext.getString(
                when (state) {
                    CubeConnectionState.Connected -> R.string.connected_cube_status_label
                    CubeConnectionState.NotConnected -> R.string.not_connected_cube_status_label
                    CubeConnectionState.Syncing -> R.string.syncing_cube_status_label
                    CubeConnectionState.Connecting -> R.string.connecting_cube_status_label
                    CubeConnectionState.Charging -> R.string.charging_cube_status_label
                    else -> R.string.unable_to_connect_cube_status_label
                }
            )
        }
    }

    fun getCubeappsInfo(): LiveData<List<CubeInfoCubeapp>> = cubeappsInfoLiveData

    fun getDurationOptions(): List<SettingTimer> = durationOptions

    /**
     * Only UnableToConnect and Charging get their own gradient; every other state shares the plain
     * blue one.
     */
    @SuppressLint("UseCompatLoadingForDrawables")
    fun getConnectionBackground(): LiveData<Drawable?> {
        return _connectionState.map { state ->
            when (state) {
                CubeConnectionState.UnableToConnect -> appContext.getDrawable(R.drawable.gradient_blue_red_background)
                CubeConnectionState.Charging -> appContext.getDrawable(R.drawable.gradient_blue_green_background)
                else -> appContext.getDrawable(R.drawable.gradient_blue_background)
            }
        }
    }

    fun getSelectedSelverio(): LiveData<Selverio?> = selectedSelverio

    /**
     * Emits the screensaver for both a pending preview and an applied one, and null after a
     * dismissal.
     */
    fun getScreensaverInfo(): LiveData<ScreensaverSettings?> {
        return screensaverStateLiveData.map { state ->
            when (state) {
                is ScreensaverSelected -> state.screensaver
                is ScreensaverApplied -> state.screensaver
                else -> null
            }
        }
    }

    fun getScreensavers(): LiveData<List<Screensaver>> = screensavers

    /**
     * Builds a new mediator on each call that updates only on the applied state, so a preview or
     * dismissal leaves the last applied screensaver in place.
     */
    fun getScreensaverInfoLive(): LiveData<ScreensaverSettings> {
        return MediatorLiveData<ScreensaverSettings>().apply {
            addSource(screensaverStateLiveData) { if (it is ScreensaverApplied) value = it.screensaver }
        }
    }

    fun getTimeoutOptions(): List<SettingTimer> = timeoutOptions

    fun getVolumeLevel(): LiveData<Int> = volumeLevel

    private fun getCubeInfoLoader(): ScreensaversRepository = cubeInfoLoaderLazy.value

    /**
     * Runs each setting collector as a child of the current supervisorJob, so cancelling that job
     * on a cube change stops it, and a failure in one collector does not cancel its siblings.
     */
    private fun <T> collectSetting(settingId: SettingId<T>, block: (SettingState<T>?) -> Unit) {
        viewModelScope.launch(supervisorJob) {
            getSettingUseCase.getSettingState(settingId).collect { block(it) }
        }
    }

    /**
     * Records the cube and its name at once, then starts the setting collectors under the job that
     * the selection collector has just replaced.
     */
    internal fun observeCube(cube: Cube) {
        Logger.verbose(TAG, "start observing new cube ${cube.macAddress}")
        this.cube = cube
        _cubeName.value = cube.cubeName
        viewModelScope.launch(supervisorJob) { getSettings(cube) }
    }

    /**
     * Only launches coroutines and returns; each setting updates its own LiveData as values
     * arrive. Non-value states are ignored, except for the battery, whose other states are logged
     * as errors.
     */
    private fun getSettings(cube: Cube) {
        collectSetting(CubeSettingIds.volume) { state ->
            if (state is SettingValue) {
                Logger.info(TAG, "the volume is ${state.value}")
                volumeLevel.value = volumeRange.fromDevice(state.value)
            }
        }
        collectSetting(CubeSettingIds.brightness) { state ->
            if (state is SettingValue) {
                Logger.info(TAG, "the brightness is ${state.value}")
                brightnessLevel.value = brightnessRange.fromDevice(state.value)
            }
        }
        collectSetting(CubeSettingIds.firmwareVersion) { state ->
            if (state is SettingValue) {
                firmwareVersionValue.value = state.value
                Logger.info(TAG, "the firmware is ${state.value}")
            }
        }
        collectSetting(CubeSettingIds.batteryLevel) { state ->
            if (state is SettingValue) {
                batteryLevel.value = state.value
                Logger.info(TAG, "the battery is ${state.value}")
            } else {
                Logger.error(TAG, "the error state is $state")
            }
        }
        // combine emits only after both the charging setting and the cube state have produced a
        // value, then again on every change of either; a null charging state is passed on as
        // SettingPending.
        viewModelScope.launch(supervisorJob) {
            // the charging setting refines the cube's own connection state
            combine(
                getSettingUseCase.getSettingState(CubeSettingIds.chargingState),
                cube.state
            ) { charging, state ->
                ConnectionStateMapper()(charging ?: SettingPending(), state)
            }.collect { _connectionState.value = it }
        }
        collectSetting(CubeSettingIds.screensaverOptions) { state ->
            if (state is SettingValue) {
                // Changes the shared config in place; the id collector and the screensaver list
                // observer read these fields later.
                screensaverConfig.options = state.value
                Logger.debug(
                    TAG,
                    "the screensaver config info is: id ${screensaverConfig.id} options ${screensaverConfig.options} timeout ${screensaverConfig.timeout} duration ${screensaverConfig.duration}"
                )
            }
        }
        collectSetting(CubeSettingIds.screensaverTimeout) { state ->
            if (state is SettingValue) {
                screensaverConfig.timeout = state.value
                Logger.debug(
                    TAG,
                    "the screensaver config info is: id ${screensaverConfig.id} options ${screensaverConfig.options} timeout ${screensaverConfig.timeout} duration ${screensaverConfig.duration}"
                )
                // Takes the largest option not above the cube's value, because the options run
                // longest first: a timeout of 400 seconds skips 900 and 600 and picks 5 min (300),
                // while a negative value matches nothing and falls back to 15 min.
                val option = getTimeoutOptions().firstOrNull {
                    it.getTotalSeconds() <= screensaverConfig.timeout
                } ?: getTimeoutOptions()[0]
                // A 0 sec match means the timer is off, so the last real choice in selectedTimer
                // is kept for restoreTimer.
                if (option.value.toInt() != 0) selectedTimer = option
                setTimerByType(option, ScreensaverOption.Timeout)
            }
        }
        collectSetting(CubeSettingIds.screensaverDuration) { state ->
            if (state is SettingValue) {
                screensaverConfig.duration = state.value
                Logger.debug(
                    TAG,
                    "the screensaver config info is: id ${screensaverConfig.id} options ${screensaverConfig.options} timeout ${screensaverConfig.timeout} duration ${screensaverConfig.duration}"
                )
                // Same lookup as the timeout: 700 seconds picks 10 min (600), and 30 seconds,
                // below the 1 min floor, falls back to 15 min.
                val option = getDurationOptions().firstOrNull {
                    it.getTotalSeconds() <= screensaverConfig.duration
                } ?: getDurationOptions()[0]
                setTimerByType(option, ScreensaverOption.Duration)
            }
        }
        // Collected after the timeout and duration, so that when the id starts the label-driven
        // writes the labels hold the cube's values, not their defaults.
        collectSetting(CubeSettingIds.screensaverId) { state ->
            if (state is SettingValue) {
                screensaverConfig.id = state.value
                Logger.debug(
                    TAG,
                    "the screensaver config info is: id ${screensaverConfig.id} options ${screensaverConfig.options} timeout ${screensaverConfig.timeout} duration ${screensaverConfig.duration}"
                )
                // Each id value calls this, but the isObserving guard registers the observers only
                // on the first call.
                observeCubeSettings()
            }
        }
    }

    /**
     * Wires the label-driven writes and the screensaver state machine with observeForever, which
     * is not tied to any lifecycle.
     */
    private fun observeCubeSettings() {
        if (isObserving) return
        isObserving = true

        // Each change to the timeout label, including the current value delivered on registration,
        // is written in seconds to whatever cube is current at that moment.
        timeoutLabel.observeForever { setting ->
            viewModelScope.launch {
                cube?.writeSetting(CubeSettingIds.screensaverTimeout, setting.getTotalSeconds())
            }
        }
        durationLabel.observeForever { setting ->
            viewModelScope.launch {
                cube?.writeSetting(CubeSettingIds.screensaverDuration, setting.getTotalSeconds())
            }
        }

        // Marks the database screensaver whose data matches the cube's id as applied; if several
        // match, the last one in the list wins, and with no match the state is left alone.
        screensaversObserver = Observer<List<Screensaver>> { screensavers ->
            if (screensavers.isNotEmpty()) {
                for (screensaver in screensavers) {
                    if (screensaver.data.toInt() == screensaverConfig.id) {
                        screensaverStateLiveData.value = ScreensaverApplied(
                            ScreensaverSettings(screensaver, screensaverConfig.options)
                        )
                    }
                }
            }
        }.also { screensavers.observeForever(it) }

        // A preview triggers applyConfigCoroutine, an applied state clears the pending position,
        // and a dismissal triggers writeIdCoroutine; a state set before this observer exists is
        // delivered once, as the latest value, on registration.
        screensaverStateLiveData.observeForever { screensaverState ->
            when (screensaverState) {
                is ScreensaverSelected -> viewModelScope.launch {
                    applyConfigCoroutine(this@MyCubeViewModel, screensaverState)
                }
                is ScreensaverApplied -> {
                    pendingScreensaverPosition = -1
                    Logger.info(TAG, "the screensaver id is ${screensaverState.screensaver.screensaver.data}")
                }
                is ScreensaverDismissed -> viewModelScope.launch {
                    writeIdCoroutine(this@MyCubeViewModel)
                }
                else -> {}
            }
        }
    }

    /**
     * Converts the UI level with the brightness mapper before writing; does nothing when no cube
     * is selected.
     */
    fun setBrightness(level: Int) {
        viewModelScope.launch {
            cube?.writeSetting(CubeSettingIds.brightness, brightnessRange.toDevice(level))
        }
    }

    fun setCancelLabel(text: String) {
        _cancelLabel.value = text
    }

    fun setTimerByType(settingTimer: SettingTimer, timerType: ScreensaverOption?) {
        when (timerType) {
            // A label set again to the same timer would write it again, and the cube's answer would set it again.
            ScreensaverOption.Timeout -> if (timeoutLabel.value != settingTimer) timeoutLabel.value = settingTimer
            ScreensaverOption.Duration -> if (durationLabel.value != settingTimer) durationLabel.value = settingTimer
            else -> {}
        }
    }

    fun setVolume(level: Int) {
        viewModelScope.launch {
            cube?.writeSetting(CubeSettingIds.volume, volumeRange.toDevice(level))
        }
    }

    /**
     * Reads the manager's current selection rather than the cube field, so it targets whatever is
     * selected when the coroutine runs.
     */
    fun shutDownCube() {
        viewModelScope.launch {
            val cube = cubeManager.selectedCubeState.value
            if (cube != null) {
                cube.writeSetting(CubeSettingIds.shutdown, 2.toByte())
            }
        }
    }

    fun resetCubeManager() {
        viewModelScope.launch { cubeManager.requestIdle() }
    }

    /**
     * Shows a toast and stops when the cube is not connected or the item has no device info;
     * otherwise writes the app action with that info's index.
     */
    fun startSelverio(selverio: Selverio) {
        if (!cube.isConnected()) {
            Toast.makeText(getApplication<Application>(), "Cube is not connected", Toast.LENGTH_LONG).show()
            return
        }
        if (!selverio.hasDeviceInfo()) {
            Toast.makeText(getApplication<Application>(), "Selverio is not installed", Toast.LENGTH_LONG).show()
            return
        }
        viewModelScope.launch {
            cube!!.writeSetting(
                CubeSettingIds.appAction,
                selverio.deviceInfo!!.index
            )
            // Runs on viewModelScope, not supervisorJob, so this logging collector outlives a cube
            // change and lasts until the ViewModel is cleared; each call starts another one.
            cube!!.observeSetting(CubeSettingIds.cubeState).collect { event ->
                Logger.debug(TAG, "the selverio event is $event")
            }
        }
    }

    /**
     * Only a pending preview can be confirmed; in any other state this does nothing.
     */
    fun confirmScreensaver() {
        val value = screensaverStateLiveData.value
        if (value is ScreensaverSelected) screensaverStateLiveData.value = ScreensaverApplied(value.screensaver)
    }

    /**
     * Dismissal likewise leaves only a pending preview, so an applied screensaver cannot be
     * dismissed here.
     */
    fun cancelScreensaverSelection() {
        if (screensaverStateLiveData.value is ScreensaverSelected) screensaverStateLiveData.value = ScreensaverDismissed.Instance
    }

    /**
     * Always replaces the state, even over an applied one; the state observer then passes the
     * preview to applyConfigCoroutine.
     */
    fun previewScreensaver(screensaver: Screensaver) {
        screensaverStateLiveData.value =
            ScreensaverSelected(ScreensaverSettings.fromScreensaver(screensaver))
    }

    fun clearSelectedSelverio() {
        selectedSelverio.value = null
    }

    private fun getDatabase(): WOWDatabase = databaseLazy.value

    fun installCubeapp(cubeapp: Selverio) {
        // Unlike startSelverio, this checks only the connection, not selverio.isInstalled.
        if (!cube.isConnected()) {
            Toast.makeText(getApplication<Application>(), "Cube is not connected", Toast.LENGTH_LONG).show()
            return
        }
        viewModelScope.launch {
            storageController.enqueueCubeapp(cubeapp)
        }
    }

    /**
     * Switching the timer off writes 0 seconds through the timeout label observer; switching it on
     * restores the last choice.
     */
    fun updateTimer(enabled: Boolean) {
        if (enabled) restoreTimer() else resetTimer()
    }

    fun selectSelverio(selverio: Selverio) {
        selectedSelverio.value = selverio
    }

    fun setTimerType(timerType: ScreensaverOption?) {
        _timerType.value = timerType
    }

    fun setScreensaverLabel(text: String) {
        screensaverLabel.value = text
    }

    fun isScreensaverActive(): LiveData<Boolean> {
        return screensaverStateLiveData.map { it is ScreensaverApplied }
    }

    /**
     * When the cube reports this 0 back, the lookup in getSettings maps it to the same 0 sec
     * option and leaves selectedTimer unchanged.
     */
    private fun resetTimer() {
        timeoutLabel.value = SettingTimer(0, TimerDimension.Sec)
    }

    // falls back to the second-to-last timeout option when no timer was chosen yet
    private fun restoreTimer() {
        if (selectedTimer.value.toInt() == 0) {
            // With the current list, this is the 10 sec option.
            timeoutLabel.value = timeoutOptions[timeoutOptions.lastIndex - 1]
        } else {
            timeoutLabel.value = selectedTimer
        }
    }

    /**
     * True for Charging as well as Connected, unlike isCubeConnectedLive, which is true only for
     * Connected.
     */
    fun isCubeActive(): Boolean {
        return _connectionState.value == CubeConnectionState.Charging || _connectionState.value == CubeConnectionState.Connected
    }

    override fun onCleared() {
        // The cube's collectors run under supervisorJob, outside viewModelScope's own job.
        supervisorJob.cancel()
        // Detaches the stored screensaver list observer from the database LiveData.
        screensaversObserver?.let { screensavers.removeObserver(it) }
        super.onCleared()
    }
}
