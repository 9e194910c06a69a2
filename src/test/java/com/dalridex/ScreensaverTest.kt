package com.dalridex

import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.Switch
import android.widget.TextView
import androidx.fragment.app.Fragment
import app.mycube.MyCubeDialogFragment
import cube.data.CubeSettingIds
import cube.data.SettingValue
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The screensaver picker of the my-cube tab, with the stand-in cube connected and the replacement server's wallpapers. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp")
class ScreensaverTest : ServerTest() {
    private fun fragments(fragment: Fragment): List<Fragment> =
        listOf(fragment) + fragment.childFragmentManager.fragments.flatMap { fragments(it) }

    /** Taps the shown view labelled [label] in [root], or the nearest view around it that takes a tap. */
    private fun tap(root: View, label: String) {
        var view: View? = views(root).first { it is TextView && it.isShown && it.text.toString() == label }
        while (view != null && !view.hasOnClickListeners()) view = view.parent as? View
        checkNotNull(view) { "nothing to tap around '$label'" }.performClick()
        Screen.waitFor(500)
    }

    /** What the connected cube holds for [setting], read from it. */
    private fun read(setting: cube.data.SettingId<*>): Any? {
        val cube = app.cubeManager.selectedCubeState.value!!
        runBlocking { cube.settings.readSetting(setting) }
        return (cube.observeSetting(setting).value as? SettingValue<*>)?.value
    }

    /** Opens the my-cube tab's screensaver picker (the switch row's button) and returns its window. */
    private fun openPicker(): View {
        val activity = myCubeTab()
        Screen.waitFor(1000)
        (views(activity.window.decorView).first { it is Switch }.parent as ViewGroup).let { row ->
            views(row).first { it is Button && it !is Switch }.performClick()
        }
        Screen.waitFor(1000)
        val picker = activity.supportFragmentManager.fragments.flatMap { fragments(it) }.filterIsInstance<MyCubeDialogFragment>().single()
        return picker.dialog!!.window!!.decorView
    }

    @Test
    fun applyWritesThePickedWallpaperAndCancelPutsTheAppliedOneBack() {
        val root = openPicker()
        // The cube shows the server's "Stars" (data 3): it stands applied; tapping it opens the list of wallpapers.
        tap(root, "Stars")
        tap(root, "Waves")
        tap(root, "Apply")
        waitUntil { read(CubeSettingIds.screensaverId) == 7 && read(CubeSettingIds.screensaverPreview) == 10.toShort() }
        // Another pick previews it on the cube; Cancel puts the applied one back.
        tap(root, "Waves")
        tap(root, "Stars")
        waitUntil { read(CubeSettingIds.screensaverId) == 3 }
        tap(root, "Cancel")
        waitUntil { read(CubeSettingIds.screensaverId) == 7 }
    }

    @Test
    fun cancelAfterTwoPicksPutsTheAppliedOneBack() {
        val root = openPicker()
        // "Stars" (3) stands applied; Waves (7) is picked, then Stars again, then Cancel.
        tap(root, "Stars")
        tap(root, "Waves")
        waitUntil { read(CubeSettingIds.screensaverId) == 7 }
        tap(root, "Stars")
        waitUntil { read(CubeSettingIds.screensaverId) == 3 }
        tap(root, "Cancel")
        Screen.waitFor(1500)
        assertEquals(3, read(CubeSettingIds.screensaverId))
    }
}
