/*
 * CubeManager keeps the list of known cubes, the selected cube and a CubeState flow, and runs
 * connect, disconnect, remove, remove-all and idle requests one at a time. The public request
 * methods only emit events into a shared flow. A collector started in init on its own single
 * thread hands each event to a handler, so handlers run in the order the events arrive. At
 * startup, saved DiscoveredCube records are loaded, turned into ConnectableCube objects by
 * createCube, one is selected, and the state becomes Idle. Characteristic reads, writes and
 * observers go straight to ConnectionManager, each with a 30 second limit.
 */
package cube.data

import android.annotation.SuppressLint
import app.melvatec.CubeConnectionState
import app.melvatec.MelvaTecTracker
import app.permission.PermissionTypes
import bluetooth.BluetoothHelper
import bluetooth.ConnectionManager
import com.dalridex.room.WOWDatabase
import com.dalridex.room.entities.DiscoveredCube
import cube.data.Cube.ConnectionState
import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.newSingleThreadContext
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeout
import kotlinx.coroutines.withTimeoutOrNull
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import logging.Logger
import repository.CubeDatabaseAdapter
import repository.CubeRepository

class CubeManager(
    private val observer: BluetoothHelper,
    private val connectionManager: ConnectionManager,
    private val repository: CubeRepository,
    private val melvaTecConnectPreferences: MelvaTecTracker,
    private val database: WOWDatabase,
    private val scope: CoroutineScope
) {
    //cube persisted data info
    private val selectedCube = MutableStateFlow<Cube?>(null)
    /**
     * Cubes with a Bluetooth device. createCube appends to this list and onHandleRemove and
     * onHandleRemoveAll shrink it.
     */
    private val cubes = MutableStateFlow<List<Cube>>(listOf())
    /**
     * Records loaded at startup. Only this class reassigns the list, and updateLastActiveCube
     * edits its lastActive flags in place before saving them.
     */
    private var discoveredCubes = listOf<DiscoveredCube>()

    //cube state
    private val state = MutableStateFlow<CubeState>(CubeState.Initial)

    /**
     * Parent for discovery jobs and characteristic calls. Being a SupervisorJob, a failing child
     * does not cancel the other children.
     */
    private val supervisorJob: CompletableJob = SupervisorJob()

    /**
     * Has no replay or buffer, so emit suspends until the collector takes the event, and an event
     * emitted while nothing collects is lost.
     */
    private val events = MutableSharedFlow<CubeEvent>()
    private val demoCube by lazy { DemoCube("Demo cube", "00:00:00:00:00", scope) }
    /**
     * Held so that startDiscovery can cancel an earlier search before it starts a new one.
     */
    private var discoveryJob: Job? = null

    //initialization
    init {
        // All event handlers run on this one thread, so two handlers never change state or cubes
        // at the same time.
        val context = newSingleThreadContext("cubes command thread")

        scope.launch(Dispatchers.Default) {
            // If loading takes longer than 2 seconds, discoveredCubes stays empty and no saved
            // cube is restored.
            withTimeoutOrNull(2000) {
                discoveredCubes = repository.loadCubes()
            }
            withContext(Dispatchers.Default) {
                for (cube in discoveredCubes) {
                    addCube(cube)
                }

                // This runs when no record was marked lastActive, or when that cube could not be
                // created. The first cube is then synced directly, without going through the event
                // flow.
                if (cubes.value.isNotEmpty() && selectedCube.value == null) {
                    val cube = cubes.value[0]
                    selectedCube.value = cube
                    cube.sync()
                    updateLastActiveCube(cube.getMacAddress())
                }

                Logger.debug(TAG, "the list of devices is $cubes")
                // Set even after a timeout or an empty load, so observers always leave Initial.
                state.value = CubeState.Idle
            }
        }
        supervisorJob.start()

        scope.launch(context) {
            // Each handler is suspended until it finishes, so a slow connect delays every later
            // request.
            events.collect { event ->
                when (event) {
                    is CubeConnected -> onHandleConnect(event.cube)
                    is CubeFailed -> onHandleDisconnect(event.cube)
                    is CubeSynced -> onHandleRemove(event.cube)
                    CubeClosed.INSTANCE -> startDiscovery()
                    CubeIdle.INSTANCE -> onHandleRemoveAllCubes()
                    CubeReady.INSTANCE -> setIdle()
                }
            }
        }
    }

    /**
     * Sets the new selection and saves it as last active before any connection work. It then syncs
     * the cube and polls for CONNECTED for up to 5 seconds.
     */
    private suspend fun onHandleConnect(cube: Cube) {
        Logger.debug(TAG, "onHandleConnect called")

        state.value = CubeState.Connecting

        // Taken before the selection changes. When the chosen cube is itself already connected, it
        // equals previousCube and no disconnect happens.
        val previousCube = cubes.value.firstOrNull { it.isConnected() }
        selectedCube.value = cube
        updateLastActiveCube(cube.getMacAddress())

        // A different, already connected cube is disconnected first. If it does not reach
        // NOT_CONNECTED in time, the new cube is never synced and state becomes Failed.
        if (previousCube != cube) {
            previousCube?.let {
                it.disconnect()
                val isSuccess = checkCubeState(it, ConnectionState.NOT_CONNECTED)

                if (!isSuccess) {
                    state.value = CubeState.Failed
                    return
                }
            }
        }

        cube.sync()

        val isSuccess = checkCubeState(cube, ConnectionState.CONNECTED)

        state.value = if (isSuccess) CubeState.Connected
        else CubeState.Failed
    }

    /**
     * Leaves selectedCube unchanged. Only the connection is closed.
     */
    private suspend fun onHandleDisconnect(cube: Cube) {
        Logger.debug(TAG, "onHandleDisconnect called")

        state.value = CubeState.Disconnecting

        cube.disconnect()

        val isSuccess = checkCubeState(cube, ConnectionState.NOT_CONNECTED)

        state.value = if (isSuccess) CubeState.Disconnected
        else CubeState.Failed
    }

    private fun setIdle() {
        state.value = CubeState.Idle
    }

    /**
     * If the cube does not reach NOT_CONNECTED within 5 seconds, the state becomes Failed and the
     * cube stays in the list and in the repository.
     */
    private suspend fun onHandleRemove(cube: Cube) {
        Logger.debug(TAG, "onHandleRemove called")

        state.value = CubeState.Removing

        cube.disconnect()

        val isSuccess = checkCubeState(cube, ConnectionState.NOT_CONNECTED)

        if (isSuccess) {
            cubes.value = cubes.value - cube

            // With cubes [A, B] and A selected, removing A selects B and saves B as last active.
            // Removing the only cube clears the selection.
            if (selectedCube.value == cube) {
                cubes.value.firstOrNull()?.also {
                    selectedCube.value = it
                    updateLastActiveCube(it.getMacAddress())
                } ?: run {
                    selectedCube.value = null
                }
            }

            // The match is by MAC address against the list loaded at startup, then against the
            // saved records. With no match, only a warning is logged.
            val savedCube = discoveredCubes.firstOrNull { it.macAddress == cube.getMacAddress() }
                ?: repository.loadCubes().firstOrNull { it.macAddress == cube.getMacAddress() }

            if (savedCube == null) {
                Logger.warn(TAG, "Cannot delete saved cube from repository - no such device with macAddress ${cube.getMacAddress()}")
                state.value = CubeState.Disconnected
            } else {
                repository.delete(savedCube)
                discoveredCubes = discoveredCubes.filter { it.macAddress != cube.getMacAddress() }
                state.value = CubeState.Disconnected
            }

        } else {
            state.value = CubeState.Failed
        }
    }

    /**
     * Unlike onHandleRemove, this does not wait for the disconnect to finish before clearing the
     * list and the repository.
     */
    private suspend fun onHandleRemoveAllCubes() {
        Logger.debug(TAG, "onHandleRemove called")

        state.value = CubeState.Removing

        selectedCube.value?.disconnect()
        selectedCube.value = null
        cubes.value = listOf()

        repository.clear()
        discoveredCubes = listOf()

        state.value = CubeState.Disconnected
    }


    //saved cubes queue handling
    private fun updateLastActiveCube(macAddress: String) {
        val cube = discoveredCubes.firstOrNull { it.macAddress == macAddress }

        if (cube != null) {
            discoveredCubes.forEach { it.lastActive = false }
            cube.lastActive = true
        }

        repository.saveDiscoveredCubes(discoveredCubes)
    }

    // Polls the cube state until it matches the target or the timeout expires
    private suspend fun checkCubeState(cube: Cube, targetState: ConnectionState, timeout: Long = 5000): Boolean {
        var checkResult = false

        withTimeoutOrNull(timeout) {
            while (cube.getState().value != targetState) {
                delay(200)
            }

            checkResult = true
        }

        return checkResult
    }

    /**
     * Only a record marked lastActive gets selected, and only while nothing is selected yet, so
     * the first such record wins.
     */
    private suspend fun addCube(discoveredCube: DiscoveredCube) {
        Logger.info(TAG, "try to add old saved cube with macAddress ${discoveredCube.macAddress}")
        val cube = createCube(discoveredCube.macAddress)

        if (cube == null) {
            Logger.warn(TAG, "seems like cube ${discoveredCube.macAddress} wasn't used with this device")
        } else if (discoveredCube.lastActive && selectedCube.value == null) {
            selectedCube.value = cube
            selectCube(cube)
        }
    }

    @SuppressLint("MissingPermission")
    private fun createCube(macAddress: String): Cube? {
        val device = observer.getDevice(macAddress)
        val hasPermission = observer.hasPermission(PermissionTypes.BLUETOOTH_PERMISSION)

        if (hasPermission) {
            if (device != null && device.name != null) {
                Logger.info(TAG, "cube $macAddress is added with name ${device.name}")
                val cube = ConnectableCube(
                    this,
                    CubeDatabaseAdapter(database),
                    database.discoveredCubeDao(),
                    database.savedSettingDao(),
                    device,
                    connectionManager,
                    scope
                )

                cubes.value = cubes.value + cube

                return cube
            }
        }

        return null
    }

    //external communication
    suspend fun selectCube(cube: Cube) {
        events.emit(CubeConnected(cube))
    }

    suspend fun requestDisconnect(cube: Cube) {
        events.emit(CubeFailed(cube))
    }

    val selectedCubeState: StateFlow<Cube?>
        get() = selectedCube.asStateFlow()

    /**
     * The property getter already uses the JVM name getSelectedCubeState, so this function is
     * renamed to avoid a clash.
     */
    @JvmName("selectedCubeStateFlow")
    fun getSelectedCubeState() = selectedCubeState

    val cubesState: StateFlow<List<Cube>>
        get() = cubes.asStateFlow()

    val stateStream: StateFlow<CubeState>
        get() = state.asStateFlow()

    @JvmName("stateStreamFlow")
    fun getStateStream() = stateStream

    suspend fun requestIdle() {
        events.emit(CubeReady.INSTANCE)
    }

    /**
     * startDiscovery calls markFirstConnected when it creates a cube.
     */
    fun isMelvaTecConnected(): Boolean {
        return melvaTecConnectPreferences.getState() == CubeConnectionState.FIRST_CONNECTED
    }

    /**
     * Returns null after 30 seconds. The async child belongs to supervisorJob, not to the caller,
     * so the timeout only ends the wait and the ConnectionManager call keeps running. await
     * rethrows any failure from that call.
     */
    suspend fun observeCharacteristic(serviceUuid: String, characteristicUuid: String): Flow<ByteArray>? {
        return withTimeoutOrNull(30000) {
            val deferred = withContext(Dispatchers.Default) {
                async(supervisorJob) {
                    connectionManager.observeCharacteristic(serviceUuid, characteristicUuid)
                }
            }

            deferred.await()
        }
    }

    suspend fun readCharacteristic(serviceUuid: String, characteristicUuid: String): ByteArray? {
        return withTimeoutOrNull(30000) {
            val deferred = withContext(Dispatchers.Default) {
                async(supervisorJob) {
                    connectionManager.readCharacteristic(serviceUuid, characteristicUuid)
                }
            }

            deferred.await()
        }
    }

    suspend fun requestRemove(cube: Cube) {
        events.emit(CubeSynced(cube))
    }

    suspend fun requestRemoveAll() {
        events.emit(CubeIdle.INSTANCE)
    }

    /**
     * Sets the selection directly. It does not sync the cube, save the last active cube or emit an
     * event.
     */
    fun setSelectedCube(cube: Cube) {
        selectedCube.value = cube
    }

    @SuppressLint("MissingPermission")
    fun startDiscovery() {
        discoveryJob?.cancel("new discovery is initiated")
        discoveryJob = scope.launch(supervisorJob + Dispatchers.Default) {
            if (!observer.hasPermissions()) {
                Logger.warn(TAG, "not all requirements are met to start discovery")
                return@launch
            }

            state.value = CubeState.Searching

            // A 15 second limit, a blank address, or a failed createCube all end in Failed.
            val cube = withTimeoutOrNull(15000) {
                val macAddress = withContext(Dispatchers.Default) {
                    val addresses = cubes.value.map { it.getMacAddress() }
                    connectionManager.findNewCubeAddress("Wow_", addresses)
                }
                if (macAddress.isBlank()) {
                    Logger.info(TAG, "failed to find a cube")
                    state.value = CubeState.Failed
                    null
                } else {
                    createCube(macAddress)
                }
            }

            // On success, the new cube is connected through the normal CubeConnected event, after
            // the state becomes Found.
            cube?.let {
                melvaTecConnectPreferences.markFirstConnected()
                state.value = CubeState.Found
                selectCube(it)
            } ?: run {
                state.value = CubeState.Failed
            }
        }
    }

    /**
     * Any exception thrown by the write is logged and turned into false.
     */
    suspend fun writeCharacteristic(serviceUuid: String, characteristicUuid: String, data: ByteArray): Boolean {
        return withTimeout(30000) {
            try {
                withContext(Dispatchers.Default) {
                    connectionManager.writeCharacteristic(
                        serviceUuid,
                        characteristicUuid,
                        data
                    )
                }
            } catch (exception: Exception) {
                Logger.error(TAG, "caught write exception $characteristicUuid", exception)
                false
            }
        }
    }

    fun clearMelvaTecConnect() {
        melvaTecConnectPreferences.markConnected()
    }

    companion object {
        private val TAG = CubeManager::class.java.simpleName
    }
}
