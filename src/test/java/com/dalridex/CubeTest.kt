package com.dalridex

import android.Manifest
import cube.data.CubeSettingIds
import cube.data.CubeState
import cube.data.SettingValue
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stubs.cube.CubeStandIn
import stubs.cube.StandInCube

/** The cube through the app's CubeManager, against the stand-in cube. */
@RunWith(RobolectricTestRunner::class)
class CubeTest {
    private val app get() = RuntimeEnvironment.getApplication() as DalriDexApplication
    private lateinit var cubes: List<StandInCube>

    @Before
    fun setUp() {
        shadowOf(app).grantPermissions(Manifest.permission.BLUETOOTH_CONNECT, Manifest.permission.BLUETOOTH_SCAN)
        cubes = CubeStandIn.install(app)
        app.bluetoothObserver.onStateChanged()
    }

    private fun waitUntil(check: () -> Boolean) {
        val end = System.currentTimeMillis() + 20000
        while (!check() && System.currentTimeMillis() < end) Screen.waitFor(100)
        check(check()) { "timed out" }
    }

    private fun <T> value(id: cube.data.SettingId<T>): T? =
        (app.cubeManager.selectedCubeState.value!!.observeSetting(id).value as? SettingValue<T>)?.value

    @Test
    fun connectsToTheCubeTheScanFindsAndReadsItsSettings() {
        val manager = app.cubeManager
        waitUntil { manager.stateStream.value == CubeState.Idle }
        manager.startDiscovery()
        waitUntil { manager.stateStream.value == CubeState.Connected }
        assertEquals(cubes[0].address, manager.selectedCubeState.value!!.macAddress)
        waitUntil { value(CubeSettingIds.batteryLevel) != null }
        assertEquals("Wow_4201", value(CubeSettingIds.cubeName))
        assertEquals("2.3.1", value(CubeSettingIds.firmwareVersion))
        assertEquals(87, value(CubeSettingIds.batteryLevel))
    }
}
