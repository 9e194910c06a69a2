package com.dalridex

import android.view.View
import android.widget.ProgressBar
import android.widget.SeekBar
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.cubes.ui.CubeAppAdapter
import com.dalridex.ui.views.ProgressLine
import cube.data.CubeSettingIds
import cube.data.IntByteCodec
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import stubs.cube.CubeStandIn
import stubs.cube.StandInCube

/** The my-cube tab with the stand-in cube connected and the replacement server running. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp")
class MyCubeTest : ServerTest() {
    @Test
    fun theHeaderShowsTheChargingCubesNameStateBatteryAndFirmware() {
        val activity = myCubeTab {
            it.report(StandInCube.BATTERY, IntByteCodec.INSTANCE.encode(42))
            it.report(StandInCube.CHARGING, IntByteCodec.INSTANCE.encode(1))
        }
        val texts = Screen.texts(activity)
        assertEquals(listOf("Wow_4201", "Charging", "42%"), texts.take(3))
        assertTrue(texts.contains("2.3.1"))
        // While charging, the bar under the state shows the battery too.
        assertEquals(42, views(activity.window.decorView).filterIsInstance<ProgressBar>().first { it.isShown && it !is SeekBar }.progress)
        // The cube unplugged: the state follows.
        CubeStandIn.cubes[0].report(StandInCube.CHARGING, IntByteCodec.INSTANCE.encode(0))
        waitUntil { Screen.texts(activity).take(3) == listOf("Wow_4201", "Connected", "42%") }
    }

    /** The slider in the row titled [title]. */
    private fun slider(activity: MainActivity, title: String): SeekBar {
        var row = views(activity.window.decorView).first { it is TextView && it.text.toString() == title }
        while (views(row).none { it is SeekBar }) row = row.parent as View
        return views(row).filterIsInstance<SeekBar>().single()
    }

    /** Moves [bar] to [level] and lets go, as a finger would. */
    private fun slide(bar: SeekBar, level: Int) {
        val listener = shadowOf(bar).onSeekBarChangeListener
        listener.onStartTrackingTouch(bar)
        bar.progress = level
        listener.onProgressChanged(bar, level, true)
        listener.onStopTrackingTouch(bar)
    }

    @Test
    fun releasingTheVolumeOrBrightnessSliderWritesTheMappedValueToTheCube() {
        val activity = myCubeTab()
        slide(slider(activity, "Volume"), 30)
        slide(slider(activity, "Brightness"), 50)
        // Volume maps 0..100 to 0..100, brightness to 5..100.
        waitUntil { onCube(CubeSettingIds.volume) == 30 && onCube(CubeSettingIds.brightness) == 52 }
        assertEquals(30 to 50, slider(activity, "Volume").progress to slider(activity, "Brightness").progress)
    }

    @Test
    fun theCubesAppsRowOffersInstallUpdateOrLaunchAndLaunchWritesTheLaunchSetting() {
        // The user's library holds Snake; the cube holds an older 2048 and an app outside the catalogue.
        signIn("u1")
        val activity = myCubeTab { cube ->
            cube.apps.removeAll { it.name == "Snake" }
            cube.apps += listOf(StandInCube.App("2048", 2_000_000, 50_000, ""), StandInCube.App("Tetris", 1_000_000, 50_000, ""))
        }
        val row = views(activity.window.decorView).filterIsInstance<RecyclerView>().first { it.adapter is CubeAppAdapter }
        fun shown() = (0 until row.childCount).map { i ->
            views(row.getChildAt(i)).filterIsInstance<TextView>().let { it.first().text.toString() to it.last().text.toString() }
        }
        waitUntil { shown() == listOf("2048" to "Update", "Tetris" to "Launch", "Snake" to "Install") }
        views(row.getChildAt(1)).filterIsInstance<ProgressLine>().single().performClick()
        // Launch writes the app's index (2) as the app to run; the cube then reports it running.
        waitUntil { onCube(CubeSettingIds.cubeState) == 3 }
    }
}
