/*
 * Queues install and removal requests for the selected cube, runs them through a bound
 * StorageService, and publishes the pending items plus the active item as a StateFlow. Public
 * enqueue calls emit ItemSource events; a collector on a single-thread dispatcher turns each event
 * into queue items, merges them by id and calls processQueue. processQueue starts the next item
 * only when none is active: it binds the service if needed and then collects the service's
 * progress flow in a coroutine. In parallel, cube connection changes and cube status events update
 * progress, finish or fail the active item, clear the queue and start the next item. A separate
 * collector keeps deviceState in step with the app list read from the connected cube.
 */
package com.dalridex.firmware.data

import android.app.Application
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.ServiceConnection
import android.os.IBinder
import com.dalridex.common.GlobalError
import com.dalridex.common.GlobalErrorHandler
import cube.data.Cube
import cube.data.CubeManager
import cube.data.CubeReadFailure
import cube.data.CubeSettingIds
import cube.data.CubeStatus
import cube.data.SettingValue
import cube.data.isConnected
import selverio.Selverio
import logging.Logger
import java.util.LinkedList
import java.util.Queue
import java.util.concurrent.CancellationException
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.DelicateCoroutinesApi
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.delay
import kotlinx.coroutines.job
import kotlinx.coroutines.launch
import kotlinx.coroutines.newSingleThreadContext
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flowOf

/**
 * Passes itself as the ServiceConnection to bindService, so the binder reaches onServiceConnected
 * and onServiceDisconnected below.
 */
class StorageController(
    private val application: Application,
    private val cubeManager: CubeManager,
    private val globalErrorHandler: GlobalErrorHandler,
    private val scope: CoroutineScope
) : ServiceConnection {

    /**
     * Pending items in FIFO order; processQueue polls the head into activeOperation, so the
     * running item is no longer held here, and enqueueItems moves a re-requested id to the tail.
     */
    private val operationQueue: Queue<InstallationOperationItem> = LinkedList()
    /**
     * Requests from the public enqueue methods; the collector in init consumes them and builds and
     * merges queue items from them.
     */
    private val installEvents = MutableSharedFlow<ItemSource>()
    /**
     * Snapshot of the pending list and the active item, replaced as a whole by publishQueueState
     * and exposed through observeQueueState.
     */
    private val queueState = MutableStateFlow(StorageState(emptyList(), null))

    /**
     * Code of the last cube status event; any non-zero value makes handleOperation reset the cube
     * before it builds the next operation's flow.
     */
    @Volatile
    private var cubeState = 0

    // volatile because access from update flow
    // and from install operations collect
    @Volatile
    private var activeOperation: InstallationOperationItem? = null
    /**
     * Empty when no cube is connected, Loading while discoverDevices runs, and Loaded with the
     * list afterwards; updateItemIndexes reads indexes only from the Loaded state.
     */
    private val deviceState = MutableStateFlow<AppListState>(AppListState.Empty)

    /**
     * Set from the binder in onServiceConnected and cleared in onServiceDisconnected; while it is
     * null the flow builders return null and runOperation marks the item Failed.
     */
    private var storageService: StorageService? = null
    /**
     * Set only after bindService reports success; processQueue uses it to decide whether to wait
     * for the connection callback, and unbindStorageService checks it before calling
     * unbindService.
     */
    private var isBound = false
    // true only while onServiceConnected runs processQueue for an item waiting on the binding
    @Volatile
    private var serviceJustConnected = false
    /**
     * Last accepted progress from cube status events, starting at -1; lower values are dropped
     * against it, and a positive value followed by 0 counts as completion.
     */
    private var installProgress = -1

    // We use a single thread dispatcher to synchronize access
    // from other coroutines with the installEvents.collect consumer
    @OptIn(ExperimentalCoroutinesApi::class, DelicateCoroutinesApi::class)
    private val dispatcher = newSingleThreadContext("install controller command")

    init {
        scope.launch(dispatcher) {
            // publishQueueState and processQueue run only when enqueueItems appended something, so
            // a request for an id that is already running changes nothing.
            installEvents.collect { new ->
                val updated = buildQueueItems(new)
                if (updated) {
                    publishQueueState()
                    processQueue()
                }
            }
        }

        startObservingCubeUpdateStatus()

        // maintain device data state
        scope.launch {
            // flatMapLatest follows only the connection state of the currently selected cube; with
            // no cube selected, a single NOT_CONNECTED is emitted, which empties the list.
            cubeManager.selectedCubeState.flatMapLatest { cube ->
                cube?.state ?: flowOf(Cube.ConnectionState.NOT_CONNECTED)
            }.collect { connection ->
                val cube = cubeManager.selectedCubeState.value

                if (connection != Cube.ConnectionState.CONNECTED) {
                    deviceState.value = AppListState.Empty
                    return@collect
                }

                deviceState.value = AppListState.Loading

                // The cube is read again from selectedCubeState; if it is null by now, the list
                // loads as empty.
                val appList = cube?.discoverDevices() ?: emptyList()

                deviceState.value = AppListState.Loaded(appList)

                Logger.info(TAG, "the device list is $appList")
            }
        }
    }

    /**
     * Maps a failed cube status to a FirmwareError, marks the active item Failed and drops every
     * pending item; only code 3 also launches a cube reset. isError() is checked first, so an
     * error status with code 4 still maps to GENERAL_ERROR, while code 7 without isError gives
     * GAME_IS_LAUNCHED_NOW and no reset.
     */
    private fun handleFailedInstallation(status: CubeStatus) {

        val (errorCode, emitError) = when {
            status.isError() -> FirmwareError.GENERAL_ERROR to false
            status.code == 4 -> FirmwareError.NOT_ENOUGH_SPACE to false
            status.code == 3 -> FirmwareError.MAXIMUM_INSTALLED_APPS to true
            status.code == 7 -> FirmwareError.GAME_IS_LAUNCHED_NOW to false
            // non-specific error
            else -> FirmwareError.GENERAL_ERROR to false
        }

        // mark active operation as failed, if any
        val wasInProgress = activeOperation?.isActive ?: false
        val isFailed = InstallationOperationState.Failed(errorCode)
        // The active item is marked Failed whether or not it was running, but the global error is
        // raised only when the item was active before this status arrived.
        activeOperation = activeOperation?.copy(state = isFailed)

        if (wasInProgress) {
            globalErrorHandler.addError(GlobalError.InstallError(errorCode))
        }
        // The pending queue is emptied even when nothing was running; clearQueue also publishes
        // the new Failed state.
        clearQueue()

        // The second value of the pair decides only whether the reset runs. resetCubeOperation
        // suspends, so it is launched on scope, and this function returns before the reset write
        // and its two-second wait finish.
        if (emitError) {
            scope.launch {
                resetCubeOperation()
            }
        }
    }

    /**
     * Builds the service flow for an install or update: a firmware install for AllRalsavik, or a
     * cubeapp install by id, title and url for NamedSelverio. ActiveSelverio items have nothing to
     * run, so null is returned; null also results while storageService is not bound.
     */
    private suspend fun createInstallFlow(
        operation: InstallationOperationItem
    ): Flow<StorageService.Progress.Result>? {
        return when (operation.type) {
            is AllRalsavik -> storageService?.startFirmwareInstall()
            is ActiveSelverio -> {
                Logger.error(TAG, "No information about the operation type")
                null
            }

            is NamedSelverio -> {
                storageService?.startCubeappInstall(
                    cubeappId = operation.info.id,
                    itemTitle = operation.info.title,
                    url = operation.info.url
                )
            }
        }
    }

    /**
     * Resets the cube first when the last status code was non-zero, then dispatches by operation
     * kind, with UPDATE and INSTALLATION sharing the install path; the result is null when no flow
     * can be built.
     */
    private suspend fun handleOperation(
        operation: InstallationOperationItem
    ): Flow<StorageService.Progress.Result>? {

        if (cubeState != 0) {
            // reset the cube before starting a new operation
            resetCubeOperation()
        }

        return when (operation.operation) {
            OperationType.UPDATE,
            OperationType.INSTALLATION -> createInstallFlow(operation)

            OperationType.REMOVAL -> createRemovalFlow(operation)
        }
    }

    /**
     * Only NamedSelverio items can be removed. The item's device index is passed along; it comes
     * from the request or was set by updateItemIndexes while the item waited in the queue.
     */
    private suspend fun createRemovalFlow(
        operation: InstallationOperationItem
    ): Flow<StorageService.Progress.Result>? {
        return when (operation.type) {
            is AllRalsavik -> {
                Logger.error(TAG, "Removing firmware operation is not supported")
                null
            }
            is ActiveSelverio -> {
                Logger.error(TAG, "No information about the operation type")
                null
            }
            is NamedSelverio -> {
                storageService?.startCubeappRemoval(
                    operationId = operation.info.id,
                    title = operation.info.title,
                    index = operation.info.index
                )
            }
        }
    }

    /**
     * Runs one item on the dispatcher. A null flow marks the item Failed and publishes that state;
     * otherwise results are collected until collectOperationFlow cancels this coroutine.
     */
    private fun runOperation(active: InstallationOperationItem) {

        scope.launch(dispatcher) {
            // the job is cancelled from collectOperationFlow
            // to end the collection, then the queue moves on
            try {
                val flow = handleOperation(active)

                if (flow == null) {
                    activeOperation = active.copy(
                        state = InstallationOperationState.Failed(FirmwareError.GENERAL_ERROR)
                    )
                    publishQueueState()
                } else {
                    // activeOperation is passed rather than active because it is the copy that
                    // processQueue marked Removing, so every later state change is a copy of that
                    // item.
                    collectOperationFlow(flow, activeOperation!!)
                }
            } catch (err: CancellationException) {
                // The cancellation requested in collectOperationFlow surfaces here at a suspension
                // point; processQueue then starts the next item, or unbinds the service when the
                // queue is empty.
                processQueue()
            }
        }
    }

    /**
     * Every item taken from the queue is first marked Removing, installs included, and published.
     * If the service is not bound yet, the item waits, and onServiceConnected calls back here with
     * serviceJustConnected set so that the waiting Removing item can run.
     */
    private fun processQueue() {
        val current = activeOperation
        if (current != null && current.isActive) {

            /**
             * The operation was started while the service
             * was not bound yet
             */
            if (current.state == InstallationOperationState.Removing && serviceJustConnected) {
                // After runOperation the method still logs and returns, so the callback starts
                // only this one item.
                runOperation(current)
            }

            Logger.warn(TAG, "there is active storage operation $current")
            return
        }

        val nextInQueue = operationQueue.poll()

        // An empty queue leaves no work, so the binding is released; the next request binds again.
        if (nextInQueue == null) {

            if (isBound) {
                unbindStorageService()
            }

            return
        }

        Logger.info(TAG, "the new item is $nextInQueue")

        activeOperation = nextInQueue.copy(
            state = InstallationOperationState.Removing
        )
        publishQueueState()

        if (!isBound) {
            /**
             * the binding is asynchronous,
             * so we need to process the nextInQueue in the callback
             */
            bindStorageService()
            return
        }

        // nextInQueue is passed here, but runOperation hands the Removing copy held in
        // activeOperation to collectOperationFlow.
        runOperation(nextInQueue)
    }

    /**
     * Waits one second, then reloads the app list the same way as the collector in init, requests
     * the APP_COUNT setting without using its result, and copies the new indexes onto queued
     * items. When the cube is disconnected, the list becomes Empty and updateItemIndexes finds no
     * Loaded state, so indexes stay unchanged.
     */
    private suspend fun refreshDeviceCubeApps() {
        // give the cube time before reading the app list
        delay(1000L)

        val currentCube = cubeManager.selectedCubeState.value
        val connectionState = currentCube?.state?.value ?: Cube.ConnectionState.NOT_CONNECTED

        if (connectionState != Cube.ConnectionState.CONNECTED) {
            deviceState.value = AppListState.Empty
            updateItemIndexes()
            return
        }

        deviceState.value = AppListState.Loading

        val deviceApps = currentCube?.discoverDevices() ?: emptyList()

        deviceState.value = AppListState.Loaded(
            appList = deviceApps
        )

        // request the app list setting
        currentCube
            ?.requestSetting(CubeSettingIds.APP_COUNT)

        updateItemIndexes()
    }

    /**
     * Writes 0 to the resetMode setting of the selected cube, if there is one, then suspends for
     * two seconds; with no cube selected it only waits.
     */
    private suspend fun resetCubeOperation() {
        val cube = cubeManager.selectedCubeState.value
        cube?.writeSetting(CubeSettingIds.resetMode, 0.toByte())
        // wait after the reset
        delay(2000L)
    }

    /**
     * Maintain install controller installation state
     */
    private fun startObservingCubeUpdateStatus() {
        // Terminate the active operation when the connection state changes
        scope.launch(dispatcher) {
            // Every emission, including the first value delivered at collection start and a change
            // to CONNECTED, empties the pending queue. If the active item reports isActive, it is
            // closed first: a firmware item whose last progress was 100 becomes Idle, and anything
            // else, such as firmware at 60, becomes Failed with GENERAL_ERROR.
            cubeManager.selectedCubeState.flatMapLatest { cube ->
                cube?.state ?: flowOf(Cube.ConnectionState.NOT_CONNECTED)
            }.collect {

                val operation = activeOperation
                if (operation != null && operation.isActive) {

                    val state = when {
                        installProgress == 100 &&
                                operation.type == AllRalsavik.INSTANCE -> {
                            Logger.info(TAG, "new firmware installation finished")
                            InstallationOperationState.Idle
                        }

                        else -> {
                            val type = operation.type::class.java.simpleName
                            Logger.error(TAG, "installation of type $type failed")
                            InstallationOperationState.Failed(FirmwareError.GENERAL_ERROR)
                        }
                    }
                    activeOperation = operation.copy(
                        state = state
                    )

                    // Set to 0 rather than -1; a later 0 event is then not read as completion,
                    // because that needs a positive previous value.
                    installProgress = 0
                    unbindStorageService()
                }
                clearQueue()
            }

        }

        // Handle cube operations
        scope.launch(dispatcher) {
            // With no cube selected, a single fixed status is emitted instead of the cube's
            // events. Each event stores its code in cubeState first, so even an event skipped
            // below decides whether the next operation resets the cube.
            cubeManager.selectedCubeState.flatMapLatest { cube ->
                cube?.observeEvents() ?: flowOf(
                    CubeStatus(0, -1)
                )
            }.collect {

                // There is new installation in progress only in two cases
                // 1) If there is an active RUNNING operation
                // 2) If there is no active operation, we assume
                //    that next operation is running from another device
                cubeState = it.code

                Logger.warn(TAG, "update status is $it")

                // A failed status reconnects the selected cube and runs the failure handling;
                // returning here leaves installProgress at its previous value.
                if (it.isFailed()) {
                    cubeManager.selectedCubeState.value?.connect()
                    handleFailedInstallation(it)
                    return@collect
                }

                // Negative progress is skipped without touching installProgress or the active
                // item.
                if (it.progress < 0) {
                    return@collect
                }

                val operation = activeOperation

                if (it.progress > 0) {

                    // With events 30, 80, 20, the 20 is dropped here and installProgress stays 80.
                    if (it.progress < installProgress) {
                        return@collect
                    }

                    // No local operation is running, so the progress belongs to work started
                    // elsewhere; a placeholder with an empty id and ActiveSelverio type shows it.
                    // Both flow builders return null for ActiveSelverio.
                    if (operation == null || !operation.isActive) {

                        /**
                         * There is a cube operation in progress
                         */
                        Logger.info(TAG, "there is an ongoing operation on cube!")

                        activeOperation = InstallationOperationItem(
                            info = InstallationInfo(
                                id = "",
                            ),
                            type = ActiveSelverio.INSTANCE,
                            operation = OperationType.INSTALLATION,
                            state = InstallationOperationState.Cancelled,
                            progress = it.progress
                        )

                    } else {
                        activeOperation = operation.copy(progress = it.progress)
                    }

                    // Both branches publish, so observers see the new progress in the active slot.
                    publishQueueState()
                } else /* it.progress == 0 */ {

                    // Progress 0 after a positive value ends the item: with installProgress at 80
                    // and an event at 0, the app list is refreshed and the item becomes Idle. A 0
                    // with no earlier positive value does nothing.
                    if (installProgress > 0 && operation != null) {
                        Logger.info(
                            TAG, "the operation of ${operation.info.id} finished"
                        )

                        refreshDeviceCubeApps()

                        // refreshDeviceCubeApps suspends for at least a second, and other
                        // dispatcher work can change activeOperation meanwhile, so the item is
                        // completed and the queue advanced only if the same id is still active.
                        if (activeOperation?.info?.id == operation.info.id) {
                            activeOperation = operation.copy(
                                state = InstallationOperationState.Idle,
                                progress = it.progress
                            )

                            publishQueueState()
                            processQueue()
                        }
                    }
                }

                // Reached for every zero or positive event not dropped above, so the next
                // comparison uses this value.
                installProgress = it.progress
            }
        }
    }

    /**
     * Turns one request into queue items. EmptyItem becomes the firmware install with id
     * "Firmware"; NamedItem and LinkItem each become one cubeapp install, with LinkItem adding the
     * url. CountedItem becomes one removal with a device index, PairListItem one install per pair
     * (first as id, second as title), and StringListItem one removal per name, without an index.
     */
    private fun buildQueueItems(new: ItemSource): Boolean {
        val newQueueItems = mutableListOf<InstallationOperationItem>()

        when (new) {
            is ItemSource.EmptyItem -> {
                newQueueItems.add(
                    InstallationOperationItem(
                        info = InstallationInfo(
                            id = "Firmware",
                        ),
                        type = AllRalsavik.INSTANCE,
                        operation = OperationType.INSTALLATION
                    )
                )

            }

            is ItemSource.NamedItem -> {
                newQueueItems.add(
                    InstallationOperationItem(
                        info = InstallationInfo(
                            id = new.name,
                            title = new.title,
                        ),
                        type = NamedSelverio(new.name),
                        operation = OperationType.INSTALLATION
                    )
                )
            }

            is ItemSource.CountedItem -> {
                newQueueItems.add(
                    InstallationOperationItem(
                        info = InstallationInfo(
                            id = new.name,
                            title = new.title,
                            index = new.count
                        ),
                        type = NamedSelverio(new.name),
                        operation = OperationType.REMOVAL
                    )
                )
            }

            is ItemSource.LinkItem -> {
                newQueueItems.add(
                    InstallationOperationItem(
                        info = InstallationInfo(
                            id = new.name,
                            title = new.title,
                            url = new.url
                        ),
                        type = NamedSelverio(new.name),
                        operation = OperationType.INSTALLATION
                    )
                )
            }

            is ItemSource.PairListItem -> {
                for (item in new.items) {
                    newQueueItems.add(
                        InstallationOperationItem(
                            info = InstallationInfo(
                                id = item.first,
                                title = item.second
                            ),
                            type = NamedSelverio(item.first),
                            operation = OperationType.INSTALLATION
                        )
                    )
                }
            }

            is ItemSource.StringListItem -> {
                for (item in new.items) {
                    newQueueItems.add(
                        InstallationOperationItem(
                            info = InstallationInfo(
                                id = item,
                            ),
                            type = NamedSelverio(item),
                            operation = OperationType.REMOVAL
                        )
                    )
                }
            }
        }

        return enqueueItems(newQueueItems)
    }

    /**
     * Merge new and enqueued items
     * notify on changes
     */
    private fun enqueueItems(
        newQueueItems: List<InstallationOperationItem>
    ): Boolean {

        // Merges by id: a queued item with the same id is removed and the new one goes to the
        // tail, but a match that reports isActive keeps its place and the new item is dropped.
        // With A queued and B running, new items [A, B] move A to the tail, skip B and return
        // true.
        var hasUpdates = false
        for (item in newQueueItems) {
            /**
             * An item with the same id replaces the queued
             * or active one, unless that one is active
             */

            var replaced = operationQueue.find { it.info.id == item.info.id }

            // The active item is never in the queue, so when it matches and is no longer active,
            // the removal below finds nothing and the new item is simply appended.
            if (replaced == null && activeOperation?.info?.id == item.info.id) {
                Logger.info(TAG, "new item is same as the active item ${item.info.id}")
                replaced = activeOperation
            }

            if (replaced != null) {

                if (replaced.isActive) {
                    continue
                }

                operationQueue -= replaced
            }

            operationQueue.offer(item)
            hasUpdates = true
        }

        // True when at least one item was appended, which is what makes the init collector publish
        // and call processQueue.
        return hasUpdates
    }

    /**
     * Copies each queued item's index from the Loaded app list, matching names with
     * Selverio.isSameFileName; items without a match keep their index, and the active item is not
     * updated. The index is set on the item objects themselves, so snapshots already published
     * that hold them see the change too.
     */
    private fun updateItemIndexes() {
        val state = deviceState.value as? AppListState.Loaded ?: return

        for (item in operationQueue) {
            val index = state.appList.find { Selverio.isSameFileName(it.name, item.info.id) }?.index ?: continue
            item.info.index = index
        }
    }

    private fun publishQueueState() {
        // toList takes a copy, so later queue changes do not alter a published state.
        queueState.value = StorageState(operationQueue.toList(), activeOperation)
    }

    /**
     * Drops only pending items; activeOperation stays as it is, and the new state is published.
     */
    private fun clearQueue() {
        Logger.warn(TAG, "clearing the storage queue")
        operationQueue.clear()
        publishQueueState()
    }

    // Runs in the dispatcher coroutine
    private suspend fun collectOperationFlow(
        flow: Flow<StorageService.Progress.Result>,
        operation: InstallationOperationItem
    ) {
        // RUNNING results only update the stage, with DOWNLOADING shown as Installing, UPLOADING
        // as Verifying, and other stages ignored. Any state other than SUCCEEDED ends the item,
        // and FAILED first records GENERAL_ERROR unless a failure is already set. Each ending
        // cancels the runOperation job, whose catch moves the queue on.
        flow.collect {

            if (it.state == TaskStatus.RUNNING) {
                if (it.stage == StorageService.Progress.Stage.DOWNLOADING) {
                    activeOperation = operation.copy(
                        state = InstallationOperationState.Installing
                    )
                    publishQueueState()
                } else if (it.stage == StorageService.Progress.Stage.UPLOADING) {
                    activeOperation = operation.copy(state = InstallationOperationState.Verifying)
                    publishQueueState()
                }
                return@collect
            }

            if (it.state == TaskStatus.FAILED) {
                val activeState = activeOperation?.state

                // A failure already set, for example by handleFailedInstallation from a cube
                // event, keeps its error code, and no second global error is raised.
                if (activeState !is InstallationOperationState.Failed) {
                    activeOperation = operation.copy(
                        state = InstallationOperationState.Failed(FirmwareError.GENERAL_ERROR)
                    )
                    globalErrorHandler.addError(GlobalError.InstallError(FirmwareError.GENERAL_ERROR))
                }
                publishQueueState()

                Logger.error(TAG, "the active stage of operation failed")
            }

            if (it.state != TaskStatus.SUCCEEDED) {
                // coroutineContext here is that of the job launched in runOperation, so cancelling
                // it stops this collection and leads to the catch there.
                coroutineContext.job.cancel()
                return@collect
            }

            // Read before the state is overwritten below, to detect a failure recorded while the
            // operation ran.
            val previousFailure = activeOperation?.state

            // A finished removal becomes Idle and reloads the device list, which suspends for
            // about a second before the job is cancelled; a finished install is set to Cancelled.
            if (operation.operation == OperationType.REMOVAL) {
                activeOperation = operation.copy(
                    state = InstallationOperationState.Idle
                )

                refreshDeviceCubeApps()
            } else {
                activeOperation = operation.copy(
                    state = InstallationOperationState.Cancelled,
                    progress = operation.progress
                )
                Logger.warn(TAG, "the active stage of operation finished succeeded")
            }

            // If there was failure in the meantime, discard Success
            if (previousFailure == null || previousFailure !is InstallationOperationState.Failed) {
                publishQueueState()
                coroutineContext.job.cancel()
                return@collect
            }

            // The success is overridden, and the item keeps the earlier failure's error code, for
            // example NOT_ENOUGH_SPACE from a code 4 cube status.
            activeOperation = operation.copy(
                state = InstallationOperationState.Failed(previousFailure.errorCode)
            )
            publishQueueState()

            coroutineContext.job.cancel()
        }
    }

    /**
     * BIND_AUTO_CREATE creates the service if needed; the binder arrives later in
     * onServiceConnected, and isBound is set only when bindService returns true.
     */
    private fun bindStorageService() {
        Logger.debug(TAG, "binding to service")
        val intent = Intent(application, StorageService::class.java)
        val bound = application.bindService(
            intent,
            this,
            Context.BIND_AUTO_CREATE
        )
        if (bound) {
            isBound = true
        } else {
            Logger.error(
                TAG, "Couldn't bind to ${StorageService::class.java.simpleName}"
            )
        }
    }

    /**
     * The isBound check makes a second call do nothing; storageService itself is not cleared here.
     */
    private fun unbindStorageService() {
        if (isBound) {
            application.unbindService(this)
            isBound = false
        }
    }

    /**
     * Each enqueue method only emits an event, and the collector in init does the queue work on
     * the dispatcher; with no buffer, emit suspends until that collector has received the event.
     */
    suspend fun enqueueInstallByPackage(name: String, title: String) {
        installEvents.emit(ItemSource.NamedItem(name, title))
    }

    /**
     * A non-blank downloadLink queues an install from that url; otherwise the cubeapp is queued by
     * name and title.
     */
    suspend fun enqueueCubeapp(cubeapp: Selverio) {
        when {

            !cubeapp.downloadLink.isNullOrBlank() -> {
                enqueueInstallByPath(
                    name = cubeapp.name,
                    title = cubeapp.title,
                    url = cubeapp.downloadLink
                )
            }
            else -> enqueueInstallByPackage(cubeapp.name, cubeapp.title)
        }
    }

    suspend fun enqueueInstallByPath(name: String, title: String, url: String) {
        installEvents.emit(ItemSource.LinkItem(name, title, url))
    }

    suspend fun enqueueFirmwareInstall() {
        installEvents.emit(ItemSource.EmptyItem.INSTANCE)
    }

    /**
     * Requires a selected cube and a cubeapp with device info, both asserted with !!. Writes the
     * app's device index to appAction, then keeps collecting the cubeState setting on the IO
     * dispatcher and logs each value or read failure; it returns only when that flow completes or
     * the caller is cancelled.
     */
    suspend fun launchCubeapp(cubeapp: Selverio): Unit = withContext(Dispatchers.IO) {
        val cube = cubeManager.selectedCubeState.value!!
        cube.writeSetting(CubeSettingIds.appAction, cubeapp.deviceInfo!!.index)
        cube.observeSetting(CubeSettingIds.cubeState).collect {
            when (it) {
                is SettingValue<*> -> Logger.info(TAG, "Cubeapp ${cubeapp.name} started")
                is CubeReadFailure -> Logger.info(TAG, "Cubeapp ${cubeapp.name} failed to run")
            }
        }
    }

    suspend fun enqueueCubeappRemoval(name: String, title: String, index: Int) {
        installEvents.emit(ItemSource.CountedItem(name, title, index))
    }

    /**
     * Returns at once; the checks and the enqueue run in a coroutine on scope, so a disconnected
     * cube or a missing device index produces only a log line.
     */
    fun removeCubeapp(cubeapp: Selverio) {
        scope.launch {
            if (!cubeManager.selectedCubeState.value.isConnected()) {
                Logger.error(TAG, "cube is not connected")
                return@launch
            }

            if (!cubeapp.hasDeviceInfo()) {
                Logger.error(TAG, "cubeapp is not installed")
                return@launch
            }

            enqueueCubeappRemoval(cubeapp.name, cubeapp.title, cubeapp.deviceInfo!!.index)
        }
    }

    /**
     * serviceJustConnected is true only for the duration of this processQueue call, so that call
     * can start the item that processQueue marked Removing and left waiting for the binding.
     */
    override fun onServiceConnected(name: ComponentName?, binder: IBinder?) {
        storageService = (binder as StorageService.LocalBinder).service
        storageService ?: return
        serviceJustConnected = true
        processQueue()
        serviceJustConnected = false
    }

    /**
     * Until the next onServiceConnected, the flow builders return null, so an item started in
     * between fails with GENERAL_ERROR.
     */
    override fun onServiceDisconnected(name: ComponentName?) {
        Logger.debug(TAG, "disconnected from service")
        storageService = null
    }

    /**
     * Read-only views of the device list and the queue state for callers.
     */
    fun observeDeviceState() = deviceState.asStateFlow()
    fun observeQueueState() = queueState.asStateFlow()

    companion object {
        private val TAG = StorageController::class.java.simpleName
    }
}
