package com.dalridex

import android.Manifest
import android.net.Uri
import cube.data.CubeState
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stubs.cube.CubeStandIn
import stubs.server.ReplacementServer
import javax.inject.Provider

/** The background jobs of a connected cube: statistics upload and leaderboard sync, against the replacement server and the stand-in cube. */
@RunWith(RobolectricTestRunner::class)
class SyncTest {
    @org.junit.After
    fun endProcess() = Screen.newProcess()

    private val app get() = RuntimeEnvironment.getApplication() as DalriDexApplication

    companion object {
        private lateinit var server: ReplacementServer

        @JvmStatic
        @BeforeClass
        fun startServer() {
            server = TestServer.start()
        }

        @JvmStatic
        @AfterClass
        fun stopServer() = TestServer.stop()
    }

    @Before
    fun setUp() {
        shadowOf(app).grantPermissions(Manifest.permission.BLUETOOTH_CONNECT, Manifest.permission.BLUETOOTH_SCAN)
        CubeStandIn.install(app)
        app.bluetoothObserver.onStateChanged()
        runBlocking { app.accountRepository.login(Uri.parse("example-connect://auth?code=" + server.issueCode("u1"))) }
    }

    /** What the server stores under [path], read through the app's authenticated client. */
    private fun stored(path: String): String? {
        val component = app.generatedComponent()
        val field = component.javaClass.getDeclaredField("httpClientProvider").apply { isAccessible = true }
        @Suppress("UNCHECKED_CAST")
        val client = (field.get(component) as Provider<OkHttpClient>).get()
        val response = client.newCall(Request.Builder().url(server.url() + "api/" + path).build()).execute()
        return if (response.code == 200) response.body!!.string() else null
    }

    private fun connect() {
        // Signing in removed the cubes the app knew; then one is found and connected.
        waitUntil { app.cubeManager.stateStream.value.let { it == CubeState.Idle || it is CubeState.Disconnected } }
        app.cubeManager.startDiscovery()
        waitUntil(20000) { app.cubeManager.stateStream.value == CubeState.Connected }
    }

    @Test
    fun whileACubeIsConnectedItsIdVersionsAndAppStatisticsArePosted() {
        connect()
        waitUntil(30000) { stored("statistics") != null }
        assertEquals("""[{"hwid":"C0BE00000001","cubeStats":"C1","firmware":"2.3.1","appStats":[{"appName":"Snake","stats":"best 120"}]}]""", stored("statistics"))
    }
}
