package com.dalridex

import android.Manifest
import android.view.View
import androidx.navigation.Navigation
import com.dalridex.viewModels.MainViewModel
import cube.data.CubeSettingIds
import cube.data.CubeState
import cube.data.SettingValue
import kotlinx.coroutines.runBlocking
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import stubs.cube.CubeStandIn

/** My library, opened from the my-cube tab with the stand-in cube connected and the replacement server running. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp")
class MyLibraryTest {
    @org.junit.After
    fun endProcess() = Screen.newProcess()

    companion object {
        @JvmStatic
        @BeforeClass
        fun startServer() {
            TestServer.start()
        }

        @JvmStatic
        @AfterClass
        fun stopServer() = TestServer.stop()
    }

    private val app get() = RuntimeEnvironment.getApplication() as DalriDexApplication

    @Test
    fun myLibraryListsTheCubesAppsAndLaunchesOne() {
        shadowOf(app).grantPermissions(Manifest.permission.BLUETOOTH_CONNECT, Manifest.permission.BLUETOOTH_SCAN)
        CubeStandIn.install(app)
        app.bluetoothObserver.onStateChanged()
        app.cubeManager.startDiscovery()
        waitUntil(20000) { app.cubeManager.stateStream.value == CubeState.Connected }
        MainViewModel(app).finishOnBoard()
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        Screen.waitFor(2000)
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
}
