package com.dalridex

import android.net.Uri
import app.preferences.NetworkPreferences
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.After
import org.junit.AfterClass
import org.junit.BeforeClass
import org.robolectric.RuntimeEnvironment
import stubs.server.ReplacementServer
import java.io.File

/**
 * A test class against its own replacement server, with the app's server settings pointed at it. Robolectric runs
 * the class's @BeforeClass in its sandbox, so the tests see this server, started before their Applications are
 * created (whose component reads the server address). Each test is a new process.
 */
abstract class ServerTest {
    @After
    fun endProcess() = Screen.newProcess()

    companion object {
        // The sign-in page's address is read once per process (AccountRepositoryImpl), so it is left as set.
        private val address = System.getProperty("dalridex.server")
        lateinit var server: ReplacementServer

        /** A class with data of its own shadows this with its own startServer, which calls [start]. */
        @JvmStatic
        @BeforeClass
        fun startServer() = start(File("stubs/data"))

        fun start(data: File) {
            server = ReplacementServer(data)
            System.setProperty("dalridex.server", server.url())
        }

        @JvmStatic
        @AfterClass
        fun stopServer() {
            server.stop()
            System.setProperty("dalridex.server", address)
        }
    }
}

val app get() = RuntimeEnvironment.getApplication() as DalriDexApplication

/** Signs in as the server's stored account [user], as the login page's callback does. */
fun signIn(user: String) = runBlocking { app.accountRepository.login(Uri.parse("example-connect://auth?code=" + ServerTest.server.issueCode(user))) }

/** What the server holds under api/[path] (null if nothing), asked with the access token the app holds. */
fun stored(path: String): String? = OkHttpClient().newCall(Request.Builder().url(ServerTest.server.url() + "api/" + path)
    .header("Authorization", "Bearer " + NetworkPreferences(app).accessToken).build()).execute().takeIf { it.code == 200 }?.body?.string()
