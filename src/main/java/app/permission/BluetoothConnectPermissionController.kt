/*
 * Tracks whether the app holds the Bluetooth connect permission, as a PermissionState whose status
 * is NOT_ASKED, DENIED_ONCE, DENIED or ENABLED and whose icon and string resources stay fixed.
 * requestPermission picks the next step from the current status: either a runtime request under
 * code 2 or the app's page in system settings. onActivityResult turns the answer into a new status
 * and notifies the BluetoothHelper observer. The status starts as NOT_ASKED even if the permission
 * is already granted, and refresh can only raise it to ENABLED.
 */
package app.permission

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import bluetooth.BluetoothHelper
import com.dalridex.R
import logging.Logger

class BluetoothConnectPermissionController constructor(
    private val context: Context,
    private val observer: BluetoothHelper,
): PermissionController {

    companion object {
        private val TAG = BluetoothConnectPermissionController::class.java.simpleName
    }
    override val type: PermissionTypes = PermissionTypes.BLUETOOTH_PERMISSION

    override var state: PermissionState

    init {
        state = PermissionState(
            status = PermissionStatus.NOT_ASKED,
            iconId = R.drawable.ic_bluetooth,
            titleId = R.string.need_bluetooth_permission,
            explanationId = R.string.need_bluetooth_permission_desc,
            settingsTitleId = R.string.bluetooth_permission_denied,
            settingsExplanationId = R.string.bluetooth_permission_denied_desc,
        )
    }

    /**
     * Only promotes to ENABLED when the connect permission is granted; a revoked permission leaves
     * the previous status in place.
     */
    override fun refresh() {
        val perm = ContextCompat.checkSelfPermission(context, Manifest.permission.BLUETOOTH_CONNECT)
        if (perm == PackageManager.PERMISSION_GRANTED) {
            this.state = PermissionState(
                status = PermissionStatus.ENABLED,
                iconId = R.drawable.ic_bluetooth,
                titleId = R.string.need_bluetooth_permission,
                explanationId = R.string.need_bluetooth_permission_desc,
                settingsTitleId = R.string.bluetooth_permission_denied,
                settingsExplanationId = R.string.bluetooth_permission_denied_desc,
            )
        }
    }

    override fun requestPermission(activity: Activity) {
        // NOT_ASKED and DENIED_ONCE trigger the runtime dialog for both connect and scan. DENIED
        // sends the user to the app's details page in system settings instead, and ENABLED does
        // nothing.
        if (state.status == PermissionStatus.NOT_ASKED || state.status == PermissionStatus.DENIED_ONCE) {
            // request code 2 is answered in onActivityResult
            activity.requestPermissions(
                arrayOf(Manifest.permission.BLUETOOTH_CONNECT, Manifest.permission.BLUETOOTH_SCAN),
                2
            )
        } else if (state.status == PermissionStatus.DENIED) {
            // go to settings
            val intent = Intent(
                android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS
            )
            val uri = Uri.fromParts("package", activity.packageName, null)
            intent.setData(uri)
            activity.startActivity(intent)
        }
    }

    override fun onActivityResult(activity: Activity, requestCode: Int, resultCode: Int) {
        val status: PermissionStatus

        when(requestCode) {
            2 -> {
                // The answer counts as granted only when resultCode equals PERMISSION_GRANTED.
                // Otherwise the rationale check looks at the connect permission, not the scan one:
                // true gives DENIED_ONCE, so the dialog is shown again next time, and false gives
                // DENIED.
                if (resultCode == PackageManager.PERMISSION_GRANTED) {
                    status = PermissionStatus.ENABLED
                } else {
                    if (ActivityCompat.shouldShowRequestPermissionRationale(
                            activity,
                            Manifest.permission.BLUETOOTH_CONNECT
                        )
                    ) {
                        status = PermissionStatus.DENIED_ONCE
                    } else {
                        status = PermissionStatus.DENIED
                    }
                }
            }
            else -> {
                // Any code other than 2 is logged and ignored, leaving the state and the observer
                // untouched.
                Logger.w(TAG, "the request code ${requestCode} is invalid")
                return
            }
        }
        // The state is replaced and the observer notified on every code-2 answer, even when the
        // status has not changed.
        state = PermissionState(
            status = status,
            iconId = R.drawable.ic_bluetooth,
            titleId = R.string.need_bluetooth_permission,
            explanationId = R.string.need_bluetooth_permission_desc,
            settingsTitleId = R.string.bluetooth_permission_denied,
            settingsExplanationId = R.string.bluetooth_permission_denied_desc,
        )

        observer.onStateChanged()
    }
}
