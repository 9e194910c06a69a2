package bluetooth

import android.app.Application
import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothDevice
import android.content.BroadcastReceiver
import android.content.IntentFilter
import android.os.Build
import app.permission.BluetoothConnectPermissionController
import app.permission.BluetoothPermissionController
import app.permission.LocationPermissionController
import app.permission.LocationServiceController
import app.permission.PermissionTypes
import app.permission.PermissionController
import app.permission.PermissionState
import app.permission.PermissionStatus
import java.util.EnumSet
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

class BluetoothRepository(
    private val context: Application,
    private val provider: BluetoothProvider,
    private val broadcastReceiver: BroadcastReceiver
) : BluetoothHelper {
    companion object {
        private val TAG = BluetoothRepository::class.java.simpleName
    }

    private val handlers: MutableList<PermissionController> = mutableListOf(BluetoothPermissionController(provider, this))
    private val stateFlow = MutableStateFlow<List<PermissionState>>(ArrayList())

    override fun getState(): StateFlow<List<PermissionState>> {
        return stateFlow.asStateFlow()
    }

    init {
        // Handler order matters, because createPermissionController returns the first handler that is not
        // enabled. Below S, location permission and location service are checked after the
        // Bluetooth handler. From S on, connect permission is put at index 0 so it is checked
        // first.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.S) {
            handlers.add(LocationPermissionController(context, this))
            handlers.add(LocationServiceController(context))
        } else {
            handlers.add(0, BluetoothConnectPermissionController(context, this))
        }

        // When Bluetooth is unsupported, no receiver is registered and state stays an empty list
        // until onStateChanged() is called.
        if (provider.state == BluetoothProvider.BluetoothState.UNSUPPORTED) {
            MutableStateFlow(EnumSet.of(BluetoothHelper.Error.UNSUPPORTED))
        } else {
            // Publish the first snapshot before registering, so state is filled before any
            // broadcast arrives.
            updateState()
            // Listen for bond and adapter state changes
            val filter = IntentFilter()
            filter.addAction(BluetoothDevice.ACTION_BOND_STATE_CHANGED)
            filter.addAction(BluetoothAdapter.ACTION_STATE_CHANGED)
            context.registerReceiver(broadcastReceiver, filter)
        }
    }

    private fun updateState() {
        // Every handler refreshes before any state is read, so the published list is one current
        // snapshot in handler order.
        handlers.forEach { it.refresh() }
        stateFlow.value = handlers.map { it.state }
    }

    override fun onStateChanged() {
        updateState()
    }

    override fun onBluetoothStateChanged(enabled: Boolean) {
        updateState()
    }

    override fun stopObserving() {
        if (provider.state != BluetoothProvider.BluetoothState.UNSUPPORTED) {
            context.unregisterReceiver(broadcastReceiver)
        }
    }

    override fun hasPermission(type: PermissionTypes): Boolean {
        // A type with no handler, such as location on S and later, counts as enabled.
        return handlers.firstOrNull { it.type == type }?.let { it.state.status == PermissionStatus.ENABLED } ?: true
    }

    override fun createPermissionController(): PermissionController {
        // Throws NoSuchElementException when every handler is enabled, so callers need at least
        // one disabled handler. This reads live handler state, not the last published snapshot.
        return handlers.first { it.state.status != PermissionStatus.ENABLED }
    }

    override fun hasPermissions(): Boolean {
        // Reads the last published snapshot, so call onStateChanged() first to get current values.
        return stateFlow.value.all {
            it.status == PermissionStatus.ENABLED
        }
    }

    override fun setDiscovering(discovering: Boolean) {
        //none
    }

    override fun getDevice(macAddress: String): BluetoothDevice? {
        return provider.getDevice(macAddress)
    }
}
