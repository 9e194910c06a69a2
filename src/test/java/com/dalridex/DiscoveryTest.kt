/*
 * Launches LaunchActivity with or without the nearby-devices permissions and drives it by tapping
 * shown labels. The three paths are refusing access with Later, finding the cube with Try again,
 * and skipping. Each one ends by checking that the activity finishes or that MainActivity is the
 * next activity started.
 */
package com.dalridex

import android.Manifest
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import stubs.cube.CubeStandIn

/** Cube discovery (LaunchActivity) against the stand-in cube; the screens' clips loop, so each test stays short. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp")
class DiscoveryTest {
    @org.junit.After
    fun endProcess() = Screen.newProcess()

    private val app get() = RuntimeEnvironment.getApplication() as DalriDexApplication

    private fun launch(granted: Boolean): LaunchActivity {
        // Without the grant, the activity shows the access screen first.
        if (granted) shadowOf(app).grantPermissions(Manifest.permission.BLUETOOTH_CONNECT, Manifest.permission.BLUETOOTH_SCAN)
        CubeStandIn.install(app)
        app.bluetoothObserver.onStateChanged()
        return Robolectric.buildActivity(LaunchActivity::class.java).setup().get()
    }

    private fun shows(activity: LaunchActivity, text: Int) = Screen.isOnScreen(activity, app.getString(text))

    @Test
    fun withoutPermissionTheAccessScreenAsksAndLaterCloses() {
        val activity = launch(granted = false)
        waitUntil { shows(activity, R.string.need_some_access) }
        Screen.tap(activity, app.getString(R.string.lets_start_button))
        assertTrue(shadowOf(activity).lastRequestedPermission.requestedPermissions.contains(Manifest.permission.BLUETOOTH_CONNECT))
        Screen.tap(activity, app.getString(R.string.later_label))
        // Later finishes the activity right away.
        assertTrue(activity.isFinishing)
    }

    @Test
    fun tryAgainFindsTheCubeAndLetsStartOpensTheMainWindow() {
        val activity = launch(granted = true)
        waitUntil { shows(activity, R.string.try_again_button) }
        Screen.tap(activity, app.getString(R.string.try_again_button))
        // Allows up to 20 s, since the scan and the connection run in real time.
        waitUntil(20000) { shows(activity, R.string.connected_label) }
        Screen.tap(activity, app.getString(R.string.lets_start_button))
        assertEquals(MainActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
    }

    @Test
    fun skipOpensTheMainWindow() {
        val activity = launch(granted = true)
        // Gives the first screen 300 ms to show Skip before tapping it.
        Screen.waitFor(300)
        Screen.tap(activity, app.getString(R.string.skip_connect_activity))
        assertEquals(MainActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
    }
}
