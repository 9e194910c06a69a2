package bluetooth

import android.bluetooth.BluetoothDevice
import app.permission.PermissionController
import app.permission.PermissionState
import app.permission.PermissionTypes
import kotlinx.coroutines.flow.StateFlow

/** What the app needs from Bluetooth: the requirement checklist and the known devices. */
interface BluetoothHelper {
    enum class Error { UNSUPPORTED }

    /** One state per requirement, in the order they are asked for. */
    fun getState(): StateFlow<List<PermissionState>>

    /** Re-reads every requirement; the controllers call it after a result. */
    fun onStateChanged()

    /** True when every requirement is met. */
    fun hasPermissions(): Boolean

    fun hasPermission(type: PermissionTypes): Boolean

    /** The first requirement that is not met. */
    fun createPermissionController(): PermissionController

    fun onBluetoothStateChanged(enabled: Boolean)

    fun stopObserving()

    fun setDiscovering(discovering: Boolean)

    fun getDevice(macAddress: String): BluetoothDevice?
}
