/*
 * Tracks whether the app holds fine location permission, as a PermissionState with fixed icon and
 * string resources. The status starts as ENABLED when the permission is already granted and as
 * NOT_ASKED otherwise. Depending on the current status, requestPermission either shows the runtime
 * dialog under request code 0 or opens the app's system settings page. onActivityResult records
 * the outcome in lastStatus, rebuilds the state from it and notifies the BluetoothHelper observer,
 * while refresh can only raise the status to ENABLED.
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

class LocationPermissionController constructor(
    private val context: Context,
    private val observer: BluetoothHelper,
) : PermissionController {
    companion object {
        private val TAG = LocationPermissionController::class.java.simpleName
    }

    override val type: PermissionTypes = PermissionTypes.LOCATION_PERMISSION

    override var state: PermissionState
    /**
     * Outcome of the latest code-0 answer; init and refresh write the state directly without
     * updating it, so the two can differ.
     */
    private var lastStatus: PermissionStatus = PermissionStatus.NOT_ASKED

    init {
        state = PermissionState(
            status = lastStatus,
            iconId = R.drawable.ic_location,
            titleId = R.string.need_location_permission,
            explanationId = R.string.need_location_permission_desc,
            settingsTitleId = R.string.location_permission_denied,
            settingsExplanationId = R.string.location_permission_denied_desc,
        )

        val perm = ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION)
        if (perm == PackageManager.PERMISSION_GRANTED) {
            state = PermissionState(
                status = PermissionStatus.ENABLED,
                iconId = R.drawable.ic_location,
                titleId = R.string.need_location_permission,
                explanationId = R.string.need_location_permission_desc,
                settingsTitleId = R.string.location_permission_denied,
                settingsExplanationId = R.string.location_permission_denied_desc,
            )
        }
    }

    /**
     * Only raises the status to ENABLED; a permission revoked in settings does not lower it.
     */
    override fun refresh() {
        val perm = ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION)
        if (perm == PackageManager.PERMISSION_GRANTED) {
            state = PermissionState(
                status = PermissionStatus.ENABLED,
                iconId = R.drawable.ic_location,
                titleId = R.string.need_location_permission,
                explanationId = R.string.need_location_permission_desc,
                settingsTitleId = R.string.location_permission_denied,
                settingsExplanationId = R.string.location_permission_denied_desc,
            )
        }
    }

    override fun requestPermission(activity: Activity) {
        // NOT_ASKED and DENIED_ONCE show the runtime dialog, DENIED opens the app's details page
        // in settings, and ENABLED does nothing.
        if (state.status == PermissionStatus.NOT_ASKED || state.status == PermissionStatus.DENIED_ONCE) {
            // request code 0 is answered in onActivityResult
            activity.requestPermissions(
                arrayOf(Manifest.permission.ACCESS_FINE_LOCATION),
                0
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
        when(requestCode) {
            0 -> {
                // The answer counts as granted only when resultCode equals PERMISSION_GRANTED.
                // Otherwise a true rationale check gives DENIED_ONCE, so the user can be asked
                // again, and false gives DENIED, so the next request goes to settings.
                if (resultCode == PackageManager.PERMISSION_GRANTED) {
                    lastStatus = PermissionStatus.ENABLED
                } else {
                    if (ActivityCompat.shouldShowRequestPermissionRationale(
                            activity,
                            Manifest.permission.ACCESS_FINE_LOCATION
                        )
                    ) {
                        lastStatus = PermissionStatus.DENIED_ONCE
                    } else {
                        lastStatus = PermissionStatus.DENIED
                    }
                }
            }
            else -> {
                // Any code other than 0 is logged as a warning and returns before the state or the
                // observer change.
                Logger.w(TAG, "the request code ${requestCode} is invalid")
                return
            }
        }

        // Every code-0 branch sets lastStatus first, so the state always reflects this answer. The
        // observer is notified even if the status is unchanged.
        state = PermissionState(
            status = lastStatus,
            iconId = R.drawable.ic_location,
            titleId = R.string.need_location_permission,
            explanationId = R.string.need_location_permission_desc,
            settingsTitleId = R.string.location_permission_denied,
            settingsExplanationId = R.string.location_permission_denied_desc,
        )

        observer.onStateChanged()
    }
}
