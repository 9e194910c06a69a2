package com.dalridex

import android.Manifest
import android.content.ComponentName
import android.content.Intent
import androidx.lifecycle.ViewModelProvider
import com.dalridex.firmware.data.StorageService
import com.dalridex.fragments.myCubeFragment.MyCubeViewModel
import com.dalridex.viewModels.MainViewModel
import cube.data.CubeState
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import selverio.Selverio
import stubs.cube.CubeStandIn

/** Installs, removals and launches on the stand-in cube, from the my-cube tab, against the replacement server. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp")
class StorageTest {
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

    /** The main window on the my-cube tab with the stand-in cube connected; binding runs StorageService as Android would. */
    private fun start(): MainActivity {
        shadowOf(app).grantPermissions(Manifest.permission.BLUETOOTH_CONNECT, Manifest.permission.BLUETOOTH_SCAN)
        CubeStandIn.install(app)
        app.bluetoothObserver.onStateChanged()
        val intent = Intent(app, StorageService::class.java)
        val service = Robolectric.buildService(StorageService::class.java, intent).create().get()
        shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(intent, ComponentName(app, StorageService::class.java), service.onBind(intent))
        MainViewModel(app).finishOnBoard()
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        waitUntil { app.cubeManager.stateStream.value == CubeState.Idle }
        app.cubeManager.startDiscovery()
        waitUntil(20000) { app.cubeManager.stateStream.value == CubeState.Connected }
        return activity
    }

    private fun selverio(name: String, title: String) =
        Selverio(name, name, title, "", "", "", "1.0", name, null, emptyList())

    @Test
    fun installingAnAppDownloadsItAndUploadsItToTheCube() {
        val activity = start()
        ViewModelProvider(activity)[MyCubeViewModel::class.java].installCubeapp(selverio("snake", "Snake"))
        waitUntil(20000) { CubeStandIn.cubes[0].apps.size == 3 }
        assertEquals("APP", CubeStandIn.cubes[0].apps[2].name)
    }
}
