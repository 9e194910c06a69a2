/*
 * Exercises app.cubeManager and the cube's settings against CubeStandIn. setUp grants the
 * nearby-devices permissions, installs CubeStandIn and tells the Bluetooth observer.
 * scanAndConnect then waits for the manager to be idle, starts discovery and waits for the
 * expected state. Tests read and write settings through cube.settings and observe the results with
 * value. waitUntil, which the other test classes share, polls a condition while giving the main
 * thread time.
 */
package com.dalridex

import android.Manifest
import app.di.AppModule
import app.di.DiscoveryModule
import app.melvatec.MelvaTecTracker
import cube.data.ConnectableCube
import cube.data.Cube
import cube.data.CubeSettingIds
import cube.data.CubeState
import cube.data.CubeStatus
import cube.data.SettingId
import cube.data.SettingValue
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stubs.cube.CubeStandIn

/** The cube through the app's CubeManager and settings adapters, against the stand-in cube. */
@RunWith(RobolectricTestRunner::class)
class CubeTest {
    @org.junit.After
    fun endProcess() = Screen.newProcess()

    @Before
    fun setUp() {
        shadowOf(app).grantPermissions(Manifest.permission.BLUETOOTH_CONNECT, Manifest.permission.BLUETOOTH_SCAN)
        CubeStandIn.install(app)
        app.bluetoothObserver.onStateChanged()
    }

    @After
    fun tearDown() {
        System.clearProperty("stubs.cubes")
        System.clearProperty("stubs.cubes.answer")
    }

    private fun scanAndConnect(expected: CubeState = CubeState.Connected): ConnectableCube? {
        val manager = app.cubeManager
        // Waits for Idle so that discovery starts from a settled manager.
        waitUntil { manager.stateStream.value == CubeState.Idle }
        manager.startDiscovery()
        waitUntil(20000) { manager.stateStream.value == expected }
        // Null when nothing was selected, as with no cube around; a selected cube that is not a
        // ConnectableCube fails the cast.
        return manager.selectedCubeState.value as ConnectableCube?
    }

    /**
     * Null whenever the observed value is not a SettingValue; the cast to T is unchecked.
     */
    @Suppress("UNCHECKED_CAST")
    private fun <T> Cube.value(id: SettingId<T>): T? = (observeSetting(id).value as? SettingValue<T>)?.value

    @Test
    fun connectsToTheScannedCubeReadsItsSettingsAndRestoresItAtTheNextStart() {
        val cube = scanAndConnect()!!
        assertEquals(CubeStandIn.cubes[0].address, cube.macAddress)
        // The battery level serves as the sign that the settings read after connecting have come
        // back.
        waitUntil { cube.value(CubeSettingIds.batteryLevel) != null }
        assertEquals(Cube.ConnectionState.CONNECTED, cube.state.value)
        assertEquals("Wow_4201", cube.value(CubeSettingIds.cubeName))
        assertEquals("2.3.1", cube.value(CubeSettingIds.firmwareVersion))
        assertEquals(87, cube.value(CubeSettingIds.batteryLevel))
        // The next start builds a new manager on the same database; it restores and connects the cube.
        val next = AppModule.createCubeManager(app, app.bluetoothObserver, MelvaTecTracker(app),
            DiscoveryModule.createDiscoveryManager(DiscoveryModule.createDiscoveryAdapter()), CoroutineScope(Dispatchers.Default))
        // A second manager, built from the same factories on the same database, must find the
        // saved cube and connect it by itself.
        waitUntil { next.selectedCubeState.value?.state?.value == Cube.ConnectionState.CONNECTED }
        assertEquals(cube.macAddress, next.selectedCubeState.value!!.macAddress)
    }

    @Test
    fun writesTheVolumeAndUploadsAnAppInChunks() = runBlocking {
        val cube = scanAndConnect()!!
        cube.settings.writeSetting(CubeSettingIds.volume, 35)
        cube.settings.readSetting(CubeSettingIds.volume)
        assertEquals(35, cube.value(CubeSettingIds.volume))
        // An app file opens with its name, a NUL, then its version and whole length (little-endian ints).
        cube.settings.writeBytes(java.nio.ByteBuffer.allocate(1205).order(java.nio.ByteOrder.LITTLE_ENDIAN)
            .put("Tetra\u0000".toByteArray()).putInt(1_000_000).putInt(1205).array())
        // The 1205-byte buffer written above holds the 6 name bytes, two 4-byte ints and 1191 zero
        // bytes, matching the length written in its header.
        cube.settings.readSetting(CubeSettingIds.status)
        assertEquals(CubeStatus(0, 100), cube.value(CubeSettingIds.status))
        cube.settings.readSetting(CubeSettingIds.fileSystemInfo)
        // Expected free size: 341205/1048576 ≈ 0.3254, so about 7.6746, compared within 0.001.
        assertEquals(8f - (40_000 + 300_000 + 1205) / 1048576f, cube.value(CubeSettingIds.fileSystemInfo)!!.freeSize, 0.001f)
    }

    @Test
    fun aCubeThatDoesNotAnswerFailsToConnectAndSettingsReportIt() = runBlocking {
        System.setProperty("stubs.cubes.answer", "false")
        // Installs again because setUp installed before the property was set.
        CubeStandIn.install(app)
        // Even in Failed the manager still selects the cube, so the !! holds.
        val cube = scanAndConnect(CubeState.Failed)!!
        assertTrue(cube.state.value != Cube.ConnectionState.CONNECTED)
        // Without a connection the saved settings stand in, and they take no writes.
        cube.settings.writeSetting(CubeSettingIds.volume, 35)
        assertEquals(null, cube.value(CubeSettingIds.volume))
    }

    @Test
    fun withNoCubeAroundTheScanEndsInFailed() {
        // No cubes at all, again set before a fresh install.
        System.setProperty("stubs.cubes", "0")
        CubeStandIn.install(app)
        scanAndConnect(CubeState.Failed)
        assertEquals(null, app.cubeManager.selectedCubeState.value)
    }
}

/** Runs the main thread and waits (real time, up to [millis]) until [check] holds. */
fun waitUntil(millis: Long = 10000, check: () -> Boolean) {
    val end = System.currentTimeMillis() + millis
    // Polls with Screen.waitFor(100) until the condition holds or the real-time deadline passes.
    while (!check() && System.currentTimeMillis() < end) Screen.waitFor(100)
    // Checks once more after the loop, so a condition that turned true on the final pass still
    // passes; otherwise the test fails with "timed out".
    check(check()) { "timed out" }
}
