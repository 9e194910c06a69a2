package com.dalridex

import android.Manifest
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.Navigation
import com.dalridex.fragments.myCubeFragment.MyCubeViewModel
import com.dalridex.viewModels.MainViewModel
import cube.data.CubeSettingIds
import cube.data.CubeState
import cube.data.SettingValue
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import stubs.cube.CubeStandIn

/** The energy savers, opened from the my-cube tab with the stand-in cube connected. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp")
class EnergySaverTest {
    @org.junit.After
    fun endProcess() = Screen.newProcess()

    private val app get() = RuntimeEnvironment.getApplication() as DalriDexApplication

    private fun views(view: View): List<View> =
        listOf(view) + if (view is ViewGroup) (0 until view.childCount).flatMap { views(view.getChildAt(it)) } else emptyList()

    /** Taps the row showing [label]: the nearest view around the text that takes a tap. */
    private fun tapRow(activity: MainActivity, label: String) {
        var view: View? = views(activity.window.decorView).first { it is TextView && it.isShown && it.text.toString() == label }
        while (view != null && !view.hasOnClickListeners()) view = view.parent as? View
        checkNotNull(view) { "nothing to tap around '$label'" }.performClick()
        Screen.waitFor(500)
    }

    @Test
    fun theDurationListWritesTheChosenSecondsToTheCube() {
        shadowOf(app).grantPermissions(Manifest.permission.BLUETOOTH_CONNECT, Manifest.permission.BLUETOOTH_SCAN)
        CubeStandIn.install(app)
        app.bluetoothObserver.onStateChanged()
        app.cubeManager.startDiscovery()
        waitUntil(20000) { app.cubeManager.stateStream.value == CubeState.Connected }
        MainViewModel(app).finishOnBoard()
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        Screen.waitFor(2000)
        tapRow(activity, app.getString(R.string.energy_saver_label))
        assertEquals(R.id.energySaversFragment, Navigation.findNavController(activity, R.id.apps_host_fragment).currentDestination?.id)
        // The first row shows the screensaver's duration; it opens the list of durations.
        val shown = ViewModelProvider(activity)[MyCubeViewModel::class.java].durationTimerLabel.value!!.toDisplayString()
        tapRow(activity, shown)
        assertEquals(listOf("Duration", "15 min", "10 min", "5 min", "1 min"), Screen.texts(activity).filter { it.isNotEmpty() })
        tapRow(activity, "10 min")
        assertEquals(R.id.energySaversFragment, Navigation.findNavController(activity, R.id.apps_host_fragment).currentDestination?.id)
        val cube = app.cubeManager.selectedCubeState.value!!
        waitUntil {
            runBlocking { cube.settings.readSetting(CubeSettingIds.screensaverDuration) }
            (cube.observeSetting(CubeSettingIds.screensaverDuration).value as? SettingValue<*>)?.value == 600.toShort()
        }
    }
}
