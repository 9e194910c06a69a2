package com.dalridex

import android.Manifest
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.navigation.Navigation
import com.dalridex.cubeList.CubeListFragment
import com.dalridex.viewModels.MainViewModel
import cube.data.Cube
import cube.data.CubeState
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import stubs.cube.CubeStandIn

/** The cube list sheet, opened from the my-cube tab, with two stand-in cubes known to the app. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp")
class CubeListTest {
    @After
    fun endProcess() {
        System.clearProperty("stubs.cubes")
        Screen.newProcess()
    }

    private val app get() = RuntimeEnvironment.getApplication() as DalriDexApplication

    private fun views(view: View): List<View> =
        listOf(view) + if (view is ViewGroup) (0 until view.childCount).flatMap { views(view.getChildAt(it)) } else emptyList()

    /** The sheet's shown texts, row by row in order. */
    private fun sheet(activity: MainActivity): View? =
        activity.supportFragmentManager.findFragmentById(R.id.apps_host_fragment)!!.childFragmentManager
            .fragments.filterIsInstance<CubeListFragment>().firstOrNull()?.view

    private fun shown(root: View) = views(root).filter { it is TextView && it.isShown }.map { (it as TextView).text.toString() }

    @Test
    fun theSheetListsTheKnownCubesAndConnectsTheOneTapped() {
        System.setProperty("stubs.cubes", "2")
        shadowOf(app).grantPermissions(Manifest.permission.BLUETOOTH_CONNECT, Manifest.permission.BLUETOOTH_SCAN)
        val (first, second) = CubeStandIn.install(app)
        app.bluetoothObserver.onStateChanged()
        val manager = app.cubeManager
        // Each scan adds the cube not yet known and connects it.
        for (cube in listOf(first, second)) {
            manager.startDiscovery()
            waitUntil(20000) { manager.stateStream.value == CubeState.Connected && manager.selectedCubeState.value?.macAddress == cube.address }
        }
        MainViewModel(app).finishOnBoard()
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        Screen.advance(100)
        activity.findViewById<View>(R.id.more_button)!!.performClick()
        Screen.advance(500)
        val sheet = checkNotNull(sheet(activity)) { "no cube list" }
        assertEquals(listOf(first.name, "Connect", second.name, "Disconnect", app.getString(R.string.cube_list_add_cube_text)), shown(sheet))
        views(sheet).first { it is TextView && it.text == "Connect" }.performClick()
        Screen.advance(500)
        assertEquals(null, sheet(activity))
        assertEquals(R.id.myCubeFragment, Navigation.findNavController(activity, R.id.apps_host_fragment).currentDestination?.id)
        waitUntil(20000) { manager.selectedCubeState.value?.macAddress == first.address && manager.stateStream.value == CubeState.Connected }
        assertEquals(Cube.ConnectionState.CONNECTED, manager.selectedCubeState.value!!.state.value)
        assertEquals(Cube.ConnectionState.NOT_CONNECTED, manager.cubesState.value.first { it.macAddress == second.address }.state.value)
    }
}
