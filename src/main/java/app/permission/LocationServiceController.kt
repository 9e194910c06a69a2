/*
 * Tracks whether the device's location service is switched on, reading it from the system
 * LocationManager and exposing it as a PermissionState with fixed icon and string resources. The
 * status starts as ENABLED or DENIED, never NOT_ASKED, and within this class only refresh changes
 * it afterwards. requestPermission always opens the location source settings screen, and
 * onActivityResult ignores every result, so the status updates only when refresh is called after
 * the user returns.
 */
package app.permission

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.location.LocationManager
import android.provider.Settings
import androidx.core.location.LocationManagerCompat
import com.dalridex.R

class LocationServiceController constructor(context: Context): PermissionController {
    companion object {
        private val TAG = LocationServiceController::class.java.simpleName
    }

    override val type: PermissionTypes = PermissionTypes.LOCATION
    override var state: PermissionState
    private val locationManager: LocationManager

    init {
        locationManager = context.getSystemService(Context.LOCATION_SERVICE) as LocationManager

        // The NOT_ASKED state gives the property a value before the real status is computed and is
        // replaced straight away.
        state= PermissionState(
            status = PermissionStatus.NOT_ASKED,
            iconId = R.drawable.ic_location,
            titleId = R.string.need_enable_location,
            explanationId = R.string.need_enable_location_desc,
            settingsTitleId = R.string.need_enable_location,
            settingsExplanationId = R.string.need_enable_location_desc,
        )
        val status = when (LocationManagerCompat.isLocationEnabled(locationManager)) {
            true -> PermissionStatus.ENABLED
            else -> PermissionStatus.DENIED
        }
        state = PermissionState(
            status = status,
            iconId = R.drawable.ic_location,
            titleId = R.string.need_enable_location,
            explanationId = R.string.need_enable_location_desc,
            settingsTitleId = R.string.need_enable_location,
            settingsExplanationId = R.string.need_enable_location_desc,
        )
    }

    /**
     * Only promotes to ENABLED; turning location off later leaves the status as it was until a new
     * controller is built.
     */
    override fun refresh() {
        if (LocationManagerCompat.isLocationEnabled(locationManager)) {
            this.state = PermissionState(
                status = PermissionStatus.ENABLED,
                iconId = R.drawable.ic_location,
                titleId = R.string.need_enable_location,
                explanationId = R.string.need_enable_location_desc,
                settingsTitleId = R.string.need_enable_location,
                settingsExplanationId = R.string.need_enable_location_desc,
            )
        }
    }

    override fun requestPermission(activity: Activity) {
        val intent = Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS)

        activity.startActivity(intent)
    }

    override fun onActivityResult(activity: Activity, requestCode: Int, resultCode: Int) {
        return
    }
}
