/*
 * Runs LaunchActivity through a refusal of the nearby-devices permissions. refuse checks that
 * BLUETOOTH_CONNECT was requested, sets whether the system would ask again, and feeds a denial to
 * onRequestPermissionsResult. The first test goes from the access screen through a second request
 * to the settings screen, and back after a grant there. The second test checks that Cancel on the
 * not-found screen finishes the activity without starting another.
 */
package com.dalridex

import android.Manifest
import android.content.pm.PackageManager
import android.provider.Settings
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import stubs.cube.CubeStandIn

/** Discovery's screens after the nearby-devices permission is refused, and its Cancel. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp")
class DiscoveryPermissionTest {
    @org.junit.After
    fun endProcess() = Screen.newProcess()

    private val app get() = RuntimeEnvironment.getApplication() as DalriDexApplication
    /**
     * Both permissions the app requests, used together for grants and for the denied result.
     */
    private val nearby = arrayOf(Manifest.permission.BLUETOOTH_CONNECT, Manifest.permission.BLUETOOTH_SCAN)

    private fun shows(activity: LaunchActivity, text: Int) = Screen.isOnScreen(activity, app.getString(text))

    /** The person answers the system's permission dialog with No; [askAgain] whether the system would ask again. */
    private fun refuse(activity: LaunchActivity, askAgain: Boolean) {
        assertTrue(shadowOf(activity).lastRequestedPermission.requestedPermissions.contains(Manifest.permission.BLUETOOTH_CONNECT))
        // Set before the result is delivered, so the activity reads the new answer when it handles
        // the denial.
        shadowOf(app.packageManager).setShouldShowRequestPermissionRationale(Manifest.permission.BLUETOOTH_CONNECT, askAgain)
        // Request code 2 with both permissions denied, as the system would report a No.
        activity.onRequestPermissionsResult(2, nearby, intArrayOf(PackageManager.PERMISSION_DENIED, PackageManager.PERMISSION_DENIED))
        Screen.advance(100)
    }

    @Test
    fun refusedOnceAsksAgainRefusedForGoodOpensSettingsAndAGrantThereLeadsOn() {
        CubeStandIn.install(app)
        app.bluetoothObserver.onStateChanged()
        val controller = Robolectric.buildActivity(LaunchActivity::class.java).setup()
        val activity = controller.get()
        waitUntil { shows(activity, R.string.need_some_access) }
        Screen.tap(activity, app.getString(R.string.lets_start_button))
        refuse(activity, askAgain = true)
        waitUntil { shows(activity, R.string.need_bluetooth_permission) }
        Screen.tap(activity, app.getString(R.string.allow_access))
        refuse(activity, askAgain = false)
        waitUntil { shows(activity, R.string.bluetooth_permission_denied) }
        Screen.tap(activity, app.getString(R.string.open_settings))
        val settings = shadowOf(activity).nextStartedActivity
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, settings.action)
        // The settings intent points at this app's details page.
        assertEquals("package:" + app.packageName, settings.data.toString())
        // The person allows the permission in the settings and comes back.
        shadowOf(app).grantPermissions(*nearby)
        // Pausing and resuming stands for coming back from settings, so the activity checks the
        // permissions again.
        controller.pause().resume()
        waitUntil { shows(activity, R.string.try_again_button) }
    }

    @Test
    fun cancelOnTheNotFoundScreenClosesDiscoveryWithoutTheMainWindow() {
        System.setProperty("stubs.cubes", "0")
        // The finally clears the property even when an assertion fails, so other tests see the
        // default cube count.
        try {
            shadowOf(app).grantPermissions(*nearby)
            CubeStandIn.install(app)
            app.bluetoothObserver.onStateChanged()
            val activity = Robolectric.buildActivity(LaunchActivity::class.java).setup().get()
            waitUntil { shows(activity, R.string.try_again_button) }
            Screen.tap(activity, app.getString(R.string.cancel_label))
            assertTrue(activity.isFinishing)
            // No activity was started, so the main window never opens.
            assertNull(shadowOf(activity).nextStartedActivity)
        } finally {
            System.clearProperty("stubs.cubes")
        }
    }
}
