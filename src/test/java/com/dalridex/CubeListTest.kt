/*
 * Drives the cube list sheet end to end under Robolectric. start makes the requested number of
 * CubeStandIn cubes known by scanning and connecting them one after another, binds StorageService,
 * finishes onboarding and builds MainActivity. openSheet then presses the more button to show the
 * CubeListFragment. The helpers sheet, shown, tap and state read the sheet's texts, press its rows
 * and look up each cube's connection state through app.cubeManager. Each test checks what the
 * sheet shows, then waits on the manager's flows for the connection change that a tap causes. The
 * "stubs.cubes" property that start sets is cleared after every test by oneCube.
 */
package com.dalridex

import android.Manifest
import android.view.View
import android.widget.TextView
import androidx.navigation.Navigation
import com.dalridex.cubeList.CubeListFragment
import com.dalridex.room.WOWDatabase
import com.dalridex.viewModels.MainViewModel
import cube.data.Cube
import cube.data.CubeState
import android.content.ComponentName
import android.content.Intent
import androidx.lifecycle.ViewModelProvider
import com.dalridex.cubeList.CubeListViewModel
import com.dalridex.fragments.myCubeFragment.MyCubeViewModel
import com.dalridex.firmware.data.StorageService
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.robolectric.shadows.ShadowDialog
import stubs.cube.StandInCube
import selverio.Selverio
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import stubs.cube.CubeStandIn

/** The cube list sheet, opened from the my-cube tab, with two stand-in cubes known to the app. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp")
class CubeListTest : ServerTest() {
    @After
    fun oneCube() {
        System.clearProperty("stubs.cubes")
    }

    /** The sheet's shown texts, row by row in order. */
    private fun sheet(activity: MainActivity): View? =
        activity.supportFragmentManager.findFragmentById(R.id.apps_host_fragment)!!.childFragmentManager
            .fragments.filterIsInstance<CubeListFragment>().firstOrNull()?.view

    /**
     * Buttons are TextViews too, so the Connect and Disconnect labels appear in this list between
     * the cube names; views that are not shown are dropped, so only what the person sees is
     * compared.
     */
    private fun shown(root: View) = views(root).filter { it is TextView && it.isShown }.map { (it as TextView).text.toString() }

    /** Known cubes: each scan adds the cube not yet known and connects it; then the sheet from the my-cube tab. */
    private fun start(count: Int, known: Int = count): Pair<MainActivity, List<StandInCube>> {
        // The count is set before CubeStandIn.install runs, and oneCube clears it after the test,
        // so the next test starts without it.
        System.setProperty("stubs.cubes", "$count")
        shadowOf(app).grantPermissions(Manifest.permission.BLUETOOTH_CONNECT, Manifest.permission.BLUETOOTH_SCAN)
        val cubes = CubeStandIn.install(app)
        app.bluetoothObserver.onStateChanged()
        val intent = Intent(app, StorageService::class.java)
        val service = Robolectric.buildService(StorageService::class.java, intent).create().get()
        // Registers the built service's binder for this intent, so a bindService call for
        // StorageService made by the app receives it, as the install test needs.
        shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(intent, ComponentName(app, StorageService::class.java), service.onBind(intent))
        // Cubes are connected one at a time in list order, so the last of the known cubes ends up
        // connected: start(2) leaves the first known but idle and the second connected, while
        // start(2, known = 1) leaves the second unknown for the add-a-cube test.
        for (cube in cubes.take(known)) {
            manager.startDiscovery()
            // Waiting for this cube's address as well as Connected keeps the loop from moving on
            // while the cube connected in the previous pass still counts as connected.
            waitUntil(20000) { manager.stateStream.value == CubeState.Connected && manager.selectedCubeState.value?.macAddress == cube.address }
        }
        MainViewModel(app).finishOnBoard()
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        Screen.advance(100)
        return activity to cubes
    }

    /**
     * A getter, so each read goes back to app.cubeManager rather than holding on to one instance.
     */
    private val manager get() = app.cubeManager

    private fun openSheet(activity: MainActivity): View {
        activity.findViewById<View>(R.id.more_button)!!.performClick()
        Screen.advance(500)
        // Fails with "no cube list" when the more button has not shown the sheet after the
        // advance.
        return checkNotNull(sheet(activity)) { "no cube list" }
    }

    /** Taps the shown text's row or button: the nearest clickable view around it. */
    private fun tap(root: View, label: String) {
        // Throws NoSuchElementException when no shown TextView carries exactly that label.
        var view = views(root).first { it is TextView && it.isShown && it.text.toString() == label }
        // Climbs the parents because the click may be handled by the row or button that holds the
        // label rather than by the label itself.
        while (!view.isClickable) view = view.parent as View
        view.performClick()
        Screen.advance(500)
    }

    /**
     * Null when the manager no longer lists the cube, as after the trash removes it.
     */
    private fun state(cube: StandInCube) = manager.cubesState.value.firstOrNull { it.macAddress == cube.address }?.state?.value

    @Test
    fun theSheetListsTheKnownCubesAndConnectsTheOneTapped() {
        val (activity, cubes) = start(2)
        val (first, second) = cubes
        val sheet = openSheet(activity)
        // The first cube, known but no longer connected, offers Connect; the second, connected
        // last by start, offers Disconnect; the add-a-cube row ends the list.
        assertEquals(listOf(first.name, "Connect", second.name, "Disconnect", app.getString(R.string.cube_list_add_cube_text)), shown(sheet))
        views(sheet).first { it is TextView && it.text == "Connect" }.performClick()
        Screen.advance(500)
        // Connecting closes the sheet, and the navigation stays on the my-cube fragment.
        assertEquals(null, sheet(activity))
        assertEquals(R.id.myCubeFragment, Navigation.findNavController(activity, R.id.apps_host_fragment).currentDestination?.id)
        waitUntil(20000) { manager.selectedCubeState.value?.macAddress == first.address && manager.stateStream.value == CubeState.Connected }
        assertEquals(Cube.ConnectionState.CONNECTED, manager.selectedCubeState.value!!.state.value)
        // Connecting the first cube leaves the second NOT_CONNECTED.
        assertEquals(Cube.ConnectionState.NOT_CONNECTED, state(second))
    }

    @Test
    fun disconnectKeepsTheSheetOpenAndTheTrashRemovesTheCube() {
        val (activity, cubes) = start(2)
        val (first, second) = cubes
        val sheet = openSheet(activity)
        tap(sheet, "Disconnect")
        waitUntil(20000) { state(second) == Cube.ConnectionState.NOT_CONNECTED }
        Screen.advance(500)
        // After the disconnect the sheet is still open, and both rows now offer Connect.
        assertEquals(listOf(first.name, "Connect", second.name, "Connect", app.getString(R.string.cube_list_add_cube_text)), shown(sheet))
        // Index 1 is the second shown trash button, the one in the second cube's row.
        views(sheet).filter { it.id == R.id.trash && it.isShown }[1].performClick()
        waitUntil { manager.cubesState.value.size == 1 }
        Screen.advance(500)
        assertEquals(listOf(first.name, "Connect", app.getString(R.string.cube_list_add_cube_text)), shown(sheet))
        // Both cubes were found by this process's scans: the removed one's saved record goes too, and the manager settles.
        waitUntil { manager.stateStream.value == CubeState.Disconnected }
        // Room queries run on Dispatchers.IO because Room refuses them on the main thread by
        // default; only the first cube's address is left among the saved cubes.
        assertEquals(listOf(first.address), runBlocking(Dispatchers.IO) { WOWDatabase.getInstance(app).discoveredCubeDao().getAllCubes().map { it.macAddress } })
    }

    @Test
    fun addACubeScansAddsAndConnectsTheNewCube() {
        val (activity, cubes) = start(2, known = 1)
        tap(openSheet(activity), app.getString(R.string.cube_list_add_cube_text))
        // Add-a-cube starts LaunchActivity; the test then waits on the manager alone, without
        // driving that activity, until the second cube is known, selected and connected.
        assertEquals(LaunchActivity::class.java.name, shadowOf(activity).nextStartedActivity?.component?.className)
        waitUntil(20000) { manager.cubesState.value.size == 2 && manager.selectedCubeState.value?.macAddress == cubes[1].address && manager.stateStream.value == CubeState.Connected }
    }

    /** An app install whose download the server holds (its handler is synchronized on it) keeps the queue busy. */
    @Test
    fun whileAnInstallRunsDisconnectAsksFirstCancelKeepsAndOkDisconnects() = synchronized(server) {
        val (activity, cubes) = start(1)
        // Starts an app install through MyCubeViewModel; the server holds its download while this
        // test holds the lock, so the install keeps running.
        ViewModelProvider(activity)[MyCubeViewModel::class.java].installCubeapp(Selverio("2048", "2048", "2048", "", "", "", "1.0", "2048", null, emptyList()))
        waitUntil { ViewModelProvider(activity)[CubeListViewModel::class.java].isInstalling() }
        val sheet = openSheet(activity)
        // Cancel is tried first, so the cube is still connected for the OK round; both rounds tap
        // the same Disconnect button.
        for (button in listOf(R.id.alertDialogCancelButton, R.id.alertDialogOkButton)) {
            tap(sheet, "Disconnect")
            val dialog = ShadowDialog.getLatestDialog()
            assertTrue(dialog.isShowing)
            assertEquals(app.getString(R.string.cube_list_ongoing_install_warning), dialog.findViewById<TextView>(R.id.message)!!.text.toString())
            dialog.findViewById<View>(button)!!.performClick()
            Screen.advance(500)
            assertFalse(dialog.isShowing)
            // The state is checked at once only after Cancel; after OK the disconnect is awaited
            // below.
            if (button == R.id.alertDialogCancelButton) assertEquals(Cube.ConnectionState.CONNECTED, state(cubes[0]))
        }
        waitUntil(20000) { state(cubes[0]) == Cube.ConnectionState.NOT_CONNECTED }
    }
}
