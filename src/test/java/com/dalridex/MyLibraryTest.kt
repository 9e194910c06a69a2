package com.dalridex

import android.view.View
import android.widget.TextView
import com.dalridex.firmware.data.StorageService
import androidx.navigation.Navigation
import cube.data.CubeSettingIds
import cube.data.SettingValue
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import stubs.cube.CubeStandIn
import stubs.cube.StandInCube

/** My library, opened from the my-cube tab with the stand-in cube connected and the replacement server running. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp")
class MyLibraryTest : ServerTest() {
    @Test
    fun myLibraryListsTheCubesAppsAndLaunchesOne() {
        val activity = myCubeTab()
        activity.findViewById<View>(R.id.see_all_link_my_cube_fragment)!!.performClick()
        Screen.waitFor(3000)
        assertEquals(R.id.myLibraryFragment, Navigation.findNavController(activity, R.id.apps_host_fragment).currentDestination?.id)
        assertTrue(Screen.texts(activity).containsAll(listOf(app.getString(R.string.my_library_installed_title), "Snake", "Launch")))
        // Launch writes the app's index on the cube as the app to run; the cube then reports it as running.
        Screen.tap(activity, "Launch")
        val cube = app.cubeManager.selectedCubeState.value!!
        waitUntil {
            runBlocking { cube.settings.readSetting(CubeSettingIds.cubeState) }
            (cube.observeSetting(CubeSettingIds.cubeState).value as? SettingValue<*>)?.value == 2
        }
    }

    /**
     * Signs in as u1 (whose library holds Snake), connects the stand-in cube once [prepare] has set it up, binds
     * StorageService as Android would, and opens my library from the my-cube tab.
     */
    private fun myLibrary(prepare: (StandInCube) -> Unit): MainActivity {
        signIn("u1")
        val activity = myCubeTab(storage = true, setUp = prepare)
        activity.findViewById<View>(R.id.see_all_link_my_cube_fragment)!!.performClick()
        Screen.waitFor(3000)
        return activity
    }

    /** The shown texts from the first that reads [from]. */
    private fun textsFrom(activity: MainActivity, from: String) = Screen.texts(activity).dropWhile { it != from }

    @Test
    fun aPurchasedAppNotOnTheCubeOffersInstallWhichPutsItOnTheCube() {
        val activity = myLibrary { cube -> cube.apps.removeAll { it.name == "Snake" } }
        waitUntil { textsFrom(activity, app.getString(R.string.my_library_purchased_title)).take(4) == listOf("Purchased", "Snake", "The classic.", "Install") }
        Screen.tap(activity, "Install")
        // StorageController downloads the app's file and uploads it; the cube then holds it, and it offers Launch.
        waitUntil(20000) { CubeStandIn.cubes[0].apps.any { it.name == "snake" } }
        waitUntil { textsFrom(activity, app.getString(R.string.my_library_installed_title)) == listOf("Installed on the cube", "Snake", "The classic.", "Launch") }
    }

    @Test
    fun theUpdateBannerOpensTheAppsWaitingForUpdateAndUpdateSendsTheNewFile() {
        val activity = myLibrary { cube -> cube.apps += StandInCube.App("2048", 2_000_000, 50_000, "") }
        // Of the cube's apps (Snake, 2048), 2048 has a newer catalogue version: the banner counts it.
        val banner = activity.findViewById<View>(R.id.updateInfo)
        waitUntil { banner.isShown && activity.findViewById<TextView>(R.id.updateInfoText).text.toString() == "1" }
        banner.performClick()
        Screen.waitFor(1000)
        assertEquals(R.id.waitingForUpdateFragment, Navigation.findNavController(activity, R.id.apps_host_fragment).currentDestination?.id)
        // Only the app with an update is listed, with Update, which sends its file through StorageController.
        waitUntil { textsFrom(activity, app.getString(R.string.my_library_waiting_for_update_title)) == listOf("Waiting for update", "2048", "Slide the tiles.", "Update") }
        Screen.tap(activity, "Update")
        waitUntil(20000) { CubeStandIn.cubes[0].apps.count { it.name == "2048" && it.size == 500 } == 1 }
        // Back in my library, the updated app offers Launch.
        activity.onBackPressedDispatcher.onBackPressed()
        waitUntil { textsFrom(activity, "2048") == listOf("2048", "Slide the tiles.", "Launch") }
    }
}
