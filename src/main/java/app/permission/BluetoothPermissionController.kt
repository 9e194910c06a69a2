/*
 * Tracks whether the Bluetooth adapter is switched on, as a PermissionState with fixed icon and
 * string resources, reading the adapter state from the BluetoothProvider. Depending on the current
 * status, requestPermission either asks the system to enable Bluetooth under request code 1 or
 * opens the Bluetooth settings screen. onActivityResult turns the answer into a new status and
 * notifies the BluetoothHelper observer only when the status changed.
 */
package app.permission

import android.app.Activity
import android.content.Intent
import android.provider.Settings
import bluetooth.BluetoothHelper
import bluetooth.BluetoothProvider
import com.dalridex.R
import logging.Logger

class BluetoothPermissionController(
    private val androidBluetoothProvider: BluetoothProvider,
    private val observer: BluetoothHelper): PermissionController {

    companion object {
        private val TAG = BluetoothPermissionController::class.java.simpleName
    }

    override val type: PermissionTypes = PermissionTypes.BLUETOOTH

    override var state: PermissionState

    init {
        state = PermissionState(
            status = PermissionStatus.NOT_ASKED,
            iconId = R.drawable.ic_bluetooth,
            titleId = R.string.need_enable_bluetooth,
            explanationId = R.string.need_enable_bluetooth_desc,
            settingsTitleId = R.string.bluetooth_denied,
            settingsExplanationId = R.string.bluetooth_denied_desc,
        )
        // The adapter state decides the starting status: an enabled adapter gives ENABLED, and any
        // other state stays NOT_ASKED.
        val status = when (androidBluetoothProvider.state) {
            BluetoothProvider.BluetoothState.ENABLED -> PermissionStatus.ENABLED
            else -> PermissionStatus.NOT_ASKED
        }
        state = PermissionState(
            status = status,
            iconId = R.drawable.ic_bluetooth,
            titleId = R.string.need_enable_bluetooth,
            explanationId = R.string.need_enable_bluetooth_desc,
            settingsTitleId = R.string.bluetooth_denied,
            settingsExplanationId = R.string.bluetooth_denied_desc,
        )
    }

    /**
     * Only moves to ENABLED; an adapter turned off since the last check leaves the status as it
     * was.
     */
    override fun refresh() {
        if (androidBluetoothProvider.state == BluetoothProvider.BluetoothState.ENABLED) {
            this.state = PermissionState(
                status = PermissionStatus.ENABLED,
                iconId = R.drawable.ic_bluetooth,
                titleId = R.string.need_enable_bluetooth,
                explanationId = R.string.need_enable_bluetooth_desc,
                settingsTitleId = R.string.bluetooth_denied,
                settingsExplanationId = R.string.bluetooth_denied_desc,
            )
        }
    }

    override fun requestPermission(activity: Activity) {
        // NOT_ASKED and DENIED_ONCE show the enable prompt and DENIED opens Bluetooth settings.
        // ENABLED matches no branch, so nothing happens.
        when {
            (state.status == PermissionStatus.NOT_ASKED || state.status == PermissionStatus.DENIED_ONCE) -> {
                val intent = Intent(android.bluetooth.BluetoothAdapter.ACTION_REQUEST_ENABLE)
                // request code 1 is answered in onActivityResult
                activity.startActivityForResult(intent, 1)
            }
            (state.status == PermissionStatus.DENIED) -> {
                val intent = Intent(Settings.ACTION_BLUETOOTH_SETTINGS)
                activity.startActivity(intent)
            }
        }
    }

    override fun onActivityResult(activity: Activity, requestCode: Int, resultCode: Int) {
        val status: PermissionStatus

        when (requestCode) {
            1 -> {
                if(resultCode == Activity.RESULT_OK) {
                    status = PermissionStatus.ENABLED
                } else {
                    // Refusals step down one level at a time. From NOT_ASKED a cancel gives
                    // DENIED_ONCE, and a cancel from DENIED_ONCE gives DENIED, after which the
                    // next request opens settings.
                    if (state.status == PermissionStatus.NOT_ASKED) {
                        status = PermissionStatus.DENIED_ONCE
                    } else {
                        status = PermissionStatus.DENIED
                    }
                }
            }
            else -> {
                // Unknown codes are logged as errors and change nothing.
                Logger.e(TAG, "the request code ${requestCode} is invalid")
                return
            }
        }

        // Returning on an unchanged status keeps the observer from being told about a change that
        // did not happen.
        if (status == this.state.status) return

        state = PermissionState(
            status = status,
            iconId = R.drawable.ic_bluetooth,
            titleId = R.string.need_enable_bluetooth,
            explanationId = R.string.need_enable_bluetooth_desc,
            settingsTitleId = R.string.bluetooth_denied,
            settingsExplanationId = R.string.bluetooth_denied_desc,
        )

        observer.onStateChanged()
    }
}
