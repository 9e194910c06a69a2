/*
 * Tests the energy saver screen. Each test builds MainActivity with myCubeTab, taps through the
 * rows with Screen.tap, and reads the result back from the cube with onCube until it matches.
 * switchTimer taps the screen's one Switch and waits for the timeout the cube holds. The last test
 * builds the activity with no cube connected.
 */
package com.dalridex

import android.widget.Switch
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.Navigation
import com.dalridex.fragments.myCubeFragment.MyCubeViewModel
import com.dalridex.viewModels.MainViewModel
import cube.data.CubeSettingIds
import cube.data.ShortCodec
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast
import stubs.cube.StandInCube

/** The energy savers, opened from the my-cube tab with the stand-in cube connected. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp")
class EnergySaverTest {
    @org.junit.After
    fun endProcess() = Screen.newProcess()

    @Test
    fun theDurationListWritesTheChosenSecondsToTheCube() {
        val activity = myCubeTab()
        Screen.tap(activity, app.getString(R.string.energy_saver_label))
        assertEquals(R.id.energySaversFragment, Navigation.findNavController(activity, R.id.apps_host_fragment).currentDestination?.id)
        // The first row shows the screensaver's duration; it opens the list of durations.
        val shown = ViewModelProvider(activity)[MyCubeViewModel::class.java].durationTimerLabel.value!!.toDisplayString()
        Screen.tap(activity, shown)
        assertEquals(listOf("Duration", "15 min", "10 min", "5 min", "1 min"), Screen.texts(activity).filter { it.isNotEmpty() })
        Screen.tap(activity, "10 min")
        assertEquals(R.id.energySaversFragment, Navigation.findNavController(activity, R.id.apps_host_fragment).currentDestination?.id)
        // 10 min is 600 seconds, written to the cube as a short.
        waitUntil { onCube(CubeSettingIds.screensaverDuration) == 600.toShort() }
    }

    /** Taps the timer switch and waits until the cube holds [seconds] and the app has its answer. */
    private fun switchTimer(activity: MainActivity, seconds: Int) {
        // single() fails unless exactly one Switch is in the window.
        views(activity.window.decorView).filterIsInstance<Switch>().single().performClick()
        waitUntil { onCube(CubeSettingIds.screensaverTimeout) == seconds.toShort() }
        Screen.waitFor(500)
    }

    @Test
    fun theTimerSwitchTurnsTheTimeoutOffAndBackOnToItsLastValue() {
        // The stand-in's timeout is 15 min.
        val activity = myCubeTab()
        // Turning the timer off writes 0; turning it on again restores 900 seconds, the 15 min
        // held before.
        switchTimer(activity, 0)
        switchTimer(activity, 900)
    }

    @Test
    fun theTimerSwitchOfACubeWithNoTimeoutIsOffAndTurnsOnAtTenSeconds() {
        // connectCube runs this before discovery, so the cube already reports a timeout of 0 when
        // the app first reads it.
        val activity = myCubeTab { it.report(StandInCube.SLEEP, ShortCodec.INSTANCE.encode(0)) }
        // Opening the tab leaves the cube's timeout as it was.
        Screen.waitFor(1000)
        assertEquals(0.toShort(), onCube(CubeSettingIds.screensaverTimeout))
        assertFalse(views(activity.window.decorView).filterIsInstance<Switch>().single().isChecked)
        // From 0, the switch turns on at 10 seconds.
        switchTimer(activity, 10)
    }

    @Test
    fun shutDownWritesTheShutdownValueToTheCube() {
        val activity = myCubeTab()
        Screen.tap(activity, app.getString(R.string.energy_saver_label))
        Screen.tap(activity, app.getString(R.string.shut_down_label))
        // Waits until the cube holds 2 as its shutdown value.
        waitUntil { onCube(CubeSettingIds.shutdown) == 2.toByte() }
    }

    @Test
    fun withNoActiveCubeTheEnergySaverRowsOnlyShowAToast() {
        // Onboarding is finished without connectCube, so no cube is active.
        MainViewModel(app).finishOnBoard()
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        Screen.waitFor(1000)
        Screen.tap(activity, app.getString(R.string.energy_saver_label))
        Screen.tap(activity, "1 min")
        assertEquals("Cube not connected", ShadowToast.getTextOfLatestToast())
        // The toast is the only effect: the navigation stays on the energy savers.
        assertEquals(R.id.energySaversFragment, Navigation.findNavController(activity, R.id.apps_host_fragment).currentDestination?.id)
    }
}
