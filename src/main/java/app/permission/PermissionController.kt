package app.permission

import android.app.Activity

/** One requirement for Bluetooth use (adapter on, a runtime permission, location). */
interface PermissionController {
    val type: PermissionTypes
    var state: PermissionState

    /** Re-checks the requirement. */
    fun refresh()

    fun requestPermission(activity: Activity)

    /** resultCode is an Activity result or a permission grant result, as the request was. */
    fun onActivityResult(activity: Activity, requestCode: Int, resultCode: Int)
}
