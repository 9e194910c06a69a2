package com.dalridex

import android.Manifest
import android.content.ComponentName
import android.content.Intent
import com.dalridex.firmware.data.StorageService
import com.dalridex.viewModels.MainViewModel
import cube.data.CubeState
import cube.data.SettingId
import cube.data.SettingValue
import kotlinx.coroutines.runBlocking
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import stubs.cube.CubeStandIn
import stubs.cube.StandInCube

/**
 * The stand-in cube found and connected as a person connects one: [setUp] readies the cube first;
 * with [storage], StorageService is bound as Android would bind it, so installs run.
 */
fun connectCube(storage: Boolean = false, setUp: (StandInCube) -> Unit = {}): StandInCube {
    shadowOf(app).grantPermissions(Manifest.permission.BLUETOOTH_CONNECT, Manifest.permission.BLUETOOTH_SCAN)
    val cube = CubeStandIn.install(app)[0].also(setUp)
    app.bluetoothObserver.onStateChanged()
    if (storage) {
        val intent = Intent(app, StorageService::class.java)
        val service = Robolectric.buildService(StorageService::class.java, intent).create().get()
        shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(intent, ComponentName(app, StorageService::class.java), service.onBind(intent))
    }
    // Signing in removes the known cubes, which leaves the manager disconnected rather than idle.
    waitUntil { app.cubeManager.stateStream.value.let { it == CubeState.Idle || it is CubeState.Disconnected } }
    app.cubeManager.startDiscovery()
    waitUntil(20000) { app.cubeManager.stateStream.value == CubeState.Connected }
    return cube
}

/** Connects the stand-in cube (see [connectCube]), then opens the main window on the my-cube tab, onboarding done. */
fun myCubeTab(storage: Boolean = false, setUp: (StandInCube) -> Unit = {}): MainActivity {
    connectCube(storage, setUp)
    MainViewModel(app).finishOnBoard()
    return Robolectric.buildActivity(MainActivity::class.java).setup().get().also { Screen.waitFor(2000) }
}

/** The value the connected cube holds for [id], read from it. */
fun <T> onCube(id: SettingId<T>): Any? {
    val cube = app.cubeManager.selectedCubeState.value!!
    runBlocking { cube.settings.readSetting(id) }
    return (cube.observeSetting(id).value as? SettingValue<*>)?.value
}
