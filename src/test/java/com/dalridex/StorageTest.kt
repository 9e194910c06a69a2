package com.dalridex

import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.Navigation
import com.dalridex.firmware.InstallFirmwareDialog
import com.dalridex.firmware.data.InstallationOperationState
import com.dalridex.firmware.data.StorageController
import com.dalridex.fragments.myCubeFragment.MyCubeViewModel
import cube.data.isConnected
import kotlin.math.roundToInt
import java.nio.ByteBuffer
import java.nio.ByteOrder
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import selverio.Selverio
import stubs.cube.CubeStandIn
import stubs.cube.StandInCube

/** The cube's command characteristic, which takes the factory reset. */
private const val COMMAND = "1a176b6e-7202-448b-8044-27a35a6730a7"

/**
 * The storage jobs from the main window's my-cube tab, with the stand-in cube connected and the replacement server:
 * app installs, the storage and firmware screens, factory reset, firmware install, and their faults.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp")
class StorageTest : ServerTest() {
    /** The main window on the my-cube tab with the stand-in cube connected; binding runs StorageService as Android would. */
    private fun start(apps: List<StandInCube.App> = emptyList(), versionFlags: Int = 0) = myCubeTab(storage = true) {
        it.apps += apps
        // The version setting's second number holds the cube's flags; bit 0 lets a firmware update in.
        CubeStandIn.cubes[0].values[StandInCube.VERSION] = ByteBuffer.allocate(8).order(ByteOrder.LITTLE_ENDIAN).putInt(0x020301).putInt(versionFlags).array()
    }

    /**
     * Puts name in the first, second and eighth places and title in the third, with version 1.0;
     * the cube's app list later shows the name.
     */
    private fun selverio(name: String, title: String) =
        Selverio(name, name, title, "", "", "", "1.0", name, null, emptyList())

    /** The app's install queue, once its StorageController, the connection Android holds, has bound StorageService. */
    private fun queue() = shadowOf(app).boundServiceConnections.filterIsInstance<StorageController>().firstOrNull()?.observeQueueState()

    /**
     * Moves the nav host without a tap, then runs the main thread half a second so the fragment
     * transaction settles.
     */
    private fun navigate(activity: MainActivity, action: Int) {
        Navigation.findNavController(activity, R.id.apps_host_fragment).navigate(action)
        Screen.advance(500)
    }

    /**
     * This is the fragment the nav host shows now; the firmware dialog is looked for among its
     * child fragments.
     */
    private fun shown(activity: MainActivity) =
        activity.supportFragmentManager.findFragmentById(R.id.apps_host_fragment)!!.childFragmentManager.primaryNavigationFragment!!

    @Test
    fun installingAnAppDownloadsItAndUploadsItToTheCube() {
        val activity = start()
        // Starts the install through the activity's view model rather than a tap; the longer wait
        // covers both the download and the upload.
        ViewModelProvider(activity)[MyCubeViewModel::class.java].installCubeapp(selverio("2048", "2048"))
        waitUntil(20000) { CubeStandIn.cubes[0].apps.size == 3 }
        assertEquals("2048", CubeStandIn.cubes[0].apps[2].name)
        assertEquals(500, CubeStandIn.cubes[0].apps[2].size)
        // The cube lists the file's version, the catalogue's: the my-cube row offers Launch, not Update.
        waitUntil { Screen.texts(activity).dropWhile { it != "2048" }.take(3) == listOf("2048", "Slide the tiles.", "Launch") }
    }

    @Test
    fun aFullCubeRefusesTheAppAndTheSnackbarSaysSo() {
        val activity = start()
        // Big's size equals the cube's whole storage, so together with Snake and settings_menu the
        // used space goes past it and nothing is free.
        CubeStandIn.cubes[0].apps.add(StandInCube.App("Big", 1, CubeStandIn.cubes[0].storage, ""))
        ViewModelProvider(activity)[MyCubeViewModel::class.java].installCubeapp(selverio("2048", "2048"))
        waitUntil(20000) { Screen.texts(activity).contains("Not enough space to install app") }
        assertEquals(3, CubeStandIn.cubes[0].apps.size)
        Screen.tap(activity, "Go to Storage")
        assertEquals(R.id.storageFragment, Navigation.findNavController(activity, R.id.apps_host_fragment).currentDestination?.id)
    }

    @Test
    fun aFailedDownloadFailsTheInstallWithoutWritingToTheCube() {
        val activity = start()
        ViewModelProvider(activity)[MyCubeViewModel::class.java].installCubeapp(selverio("nosuchapp", "No such app"))
        waitUntil(20000) { Screen.texts(activity).contains("The app installation failed") }
        // The list must be exactly the two apps that start leaves, so nothing was uploaded.
        assertEquals(listOf("settings_menu", "Snake"), CubeStandIn.cubes[0].apps.map { it.name })
    }

    @Test
    fun theStorageScreenShowsFreeSpaceAndTheAppsSharesSmallestFirst() {
        // The third argument, 600,000, is the size the storage sum uses: twice the 300,000 the
        // expectations below assume for Snake.
        val activity = start(listOf(StandInCube.App("2048", 3_000_000, 600_000, "")))
        val cube = CubeStandIn.cubes[0]
        val free = (cube.storage - cube.apps.sumOf { it.size }) / 1048576f
        val (snake, game) = listOf(300_000 / 1048576f, 600_000 / 1048576f)
        // The label truncates with toInt while the shares below round, so 99.7 reads "Free storage
        // 99 %" but a share of 0.6 reads "1 %".
        val label = "Free storage ${(free / (free + snake + game) * 100).toInt()} %"
        waitUntil { Screen.texts(activity).contains(label) }
        Screen.tap(activity, label)
        assertEquals(R.id.storageFragment, Navigation.findNavController(activity, R.id.apps_host_fragment).currentDestination?.id)
        waitUntil { Screen.texts(activity).contains("2048") }
        val texts = Screen.texts(activity)
        val share = { size: Float -> "${(size * 100 / (free + snake + game)).roundToInt()} %" }
        // Exactly these four texts must follow Snake, Snake before 2048, so the smaller app comes
        // first.
        assertEquals(texts.toString(), listOf("Snake", share(snake), "2048", share(game)), texts.dropWhile { it != "Snake" })
    }

    @Test
    fun aTapOnAnAppsRowInTheStorageScreenOpensItsDetails() {
        val activity = start()
        navigate(activity, R.id.action_myCubeFragment_to_storageFragment)
        waitUntil { Screen.texts(activity).contains("Snake") }
        Screen.tap(activity, "Snake")
        assertEquals(R.id.selverioDetailsFragment, Navigation.findNavController(activity, R.id.apps_host_fragment).currentDestination?.id)
        waitUntil { Screen.texts(activity).contains("The classic.") }
    }

    @Test
    fun theFirmwareScreenShowsTheCubesVersionUpToDateAndItsButtonOpensTheInstallDialog() {
        val activity = start()
        waitUntil { Screen.texts(activity).contains("2.3.1") }
        // On the tab this button leads to the firmware screen; tapped again there, it opens the
        // install dialog.
        Screen.tap(activity, app.getString(R.string.firmware_check_button))
        assertEquals(R.id.firmwareFragment, Navigation.findNavController(activity, R.id.apps_host_fragment).currentDestination?.id)
        waitUntil { Screen.texts(activity).contains(app.getString(R.string.firmware_check_button)) }
        assertTrue(Screen.texts(activity).contains("2.3.1"))
        // versionFlags is 0 here, so bit 0 is clear and no update button shows.
        assertFalse(Screen.texts(activity).contains(app.getString(R.string.firmware_update_button)))
        Screen.tap(activity, app.getString(R.string.firmware_check_button))
        Screen.advance(500)
        assertTrue(shown(activity).childFragmentManager.fragments.any { it is InstallFirmwareDialog })
    }

    @Test
    fun factoryResetWritesTheResetValueOnConfirmAndNothingOnCancel() {
        val activity = start()
        navigate(activity, R.id.action_showFirmware)
        val stand = CubeStandIn.cubes[0]
        // Cancel comes first and the command value must stay null; only the second round,
        // confirmed with OK, may write.
        Screen.tap(activity, app.getString(R.string.firmware_reset_button))
        (ShadowDialog.getLatestDialog() as AlertDialog).findViewById<View>(R.id.alertDialogCancelButton)!!.performClick()
        Screen.waitFor(500)
        assertEquals(null, stand.written(COMMAND))
        Screen.tap(activity, app.getString(R.string.firmware_reset_button))
        (ShadowDialog.getLatestDialog() as AlertDialog).findViewById<View>(R.id.alertDialogOkButton)!!.performClick()
        waitUntil { stand.written(COMMAND) != null }
        // The command setting takes one byte: the low byte of 0xBADC00BE.
        assertArrayEquals(byteArrayOf(0xBE.toByte()), stand.written(COMMAND))
    }

    /** The firmware screen's install dialog, opened by its button. */
    private fun installDialog(activity: MainActivity): InstallFirmwareDialog {
        // Waiting for the version text lets the firmware screen show the cube's data before the
        // dialog opens.
        navigate(activity, R.id.action_showFirmware)
        waitUntil { Screen.texts(activity).contains("2.3.1") }
        Screen.tap(activity, app.getString(R.string.firmware_check_button))
        Screen.advance(500)
        val dialog = shown(activity).childFragmentManager.fragments.first { it is InstallFirmwareDialog } as InstallFirmwareDialog
        // Robolectric's window manager never tells a window it is visible, as a device's does, and
        // Lottie plays no animation in a hidden window.
        val window = dialog.requireDialog().window!!.decorView.parent
        // dispatchAppVisibility is called by reflection on the decor view's parent, the window's
        // root; the short advance then runs the main thread with the window visible.
        window.javaClass.getMethod("dispatchAppVisibility", Boolean::class.javaPrimitiveType).invoke(window, true)
        Screen.advance(100)
        return dialog
    }

    /** The dialog's button showing [label]. */
    private fun InstallFirmwareDialog.button(label: Int) = views(requireView()).first { it is TextView && it.text.toString() == getString(label) }

    @Test
    fun theDialogsInstallDownloadsAndUploadsTheFirmwareAndEndsWhenTheCubeRestarts() {
        // versionFlags 1 sets bit 0, so the dialog offers the update.
        val activity = start(versionFlags = 1)
        val dialog = installDialog(activity)
        val install = dialog.button(R.string.firmware_update_button)
        waitUntil { install.isShown && install.isEnabled }
        install.performClick()
        waitUntil(20000) { CubeStandIn.cubes[0].apps.any { it.name == "CUBIOS" } }
        assertEquals(23, CubeStandIn.cubes[0].apps.last().size)
        // The cube reports the file taken in full; the dialog shows the upload, the install button gone.
        waitUntil { queue()?.value?.activeItem?.progress == 100 }
        waitUntil { !install.isShown }
        // The cube restarts with the new firmware: the connection drops and the dialog ends on its got-it button.
        CubeStandIn.cubes[0].restart()
        val gotIt = dialog.button(R.string.firmware_got_it_button)
        waitUntil { gotIt.isShown }
        gotIt.performClick()
        Screen.advance(500)
        assertFalse(shown(activity).childFragmentManager.fragments.any { it is InstallFirmwareDialog })
    }

    @Test
    fun theInstallButtonTappedAsTheCubeDropsAwayShowsCannotInitiateUpdate() {
        val activity = start(versionFlags = 1)
        val install = installDialog(activity).button(R.string.firmware_update_button)
        waitUntil { install.isEnabled }
        // The connection drops; the tap comes before the screen has caught up.
        CubeStandIn.cubes[0].restart()
        // The loop sleeps without running the main looper, so the cube object sees the drop while
        // the screen, updated only on the main thread, still shows the button enabled.
        val cube = app.cubeManager.selectedCubeState.value!!
        val end = System.currentTimeMillis() + 5000
        while (cube.isConnected() && System.currentTimeMillis() < end) Thread.sleep(20)
        assertFalse(cube.isConnected())
        // This is the state the test needs: no connection in the app, yet a button that still
        // takes a click.
        assertTrue(install.isEnabled)
        install.performClick()
        // No time passes before this check, so the toast must come from the click itself.
        assertEquals("Cannot initiate update", ShadowToast.getTextOfLatestToast())
        Screen.waitFor(1000)
        assertTrue(CubeStandIn.cubes[0].apps.none { it.name == "CUBIOS" })
    }

    @Test
    fun anAppInstallFailsWhenTheCubeStopsAnsweringBeforeItConfirms() {
        val activity = start()
        ViewModelProvider(activity)[MyCubeViewModel::class.java].installCubeapp(selverio("2048", "2048"))
        // queue() is null until a StorageController is among the app's bound connections, hence
        // the safe calls; the wait ends once the active item reports Cancelled.
        waitUntil(20000) { queue()?.value?.activeItem?.state == InstallationOperationState.Cancelled }
        // queue() searches the bound connections on each call; keeping its result means the checks
        // below read one flow.
        val queue = queue()!!
        // The restart drops the connection before the cube confirms; the item must then end Failed
        // and the queue be emptied.
        CubeStandIn.cubes[0].restart()
        waitUntil { queue.value.activeItem?.state is InstallationOperationState.Failed }
        assertTrue(queue.value.items.isEmpty())
    }

    private fun StandInCube.written(uuid: String) = values[uuid]
}
