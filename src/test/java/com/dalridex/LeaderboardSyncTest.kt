package com.dalridex

import android.net.Uri
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.navigation.Navigation
import androidx.recyclerview.widget.RecyclerView
import app.ui2.SelverioAdapter
import com.dalridex.viewModels.MainViewModel
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import stubs.cube.StandInCube
import stubs.server.ReplacementServer
import java.nio.ByteBuffer
import java.nio.ByteOrder
import javax.inject.Provider

/**
 * The leaderboards from an app's details with the stand-in cube connected and the replacement server: the details'
 * preview and the leaderboard screen, and the sync of leaderboards and game saves between the cube and the server.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp")
class LeaderboardSyncTest {
    @After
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
    fun onboarded() = MainViewModel(RuntimeEnvironment.getApplication()).finishOnBoard()

    private fun views(view: View): List<View> =
        listOf(view) + if (view is ViewGroup) (0 until view.childCount).flatMap { views(view.getChildAt(it)) } else emptyList()

    private fun shownTexts(activity: MainActivity) =
        views(activity.window.decorView).filter { it is TextView && it.isShown }.map { (it as TextView).text.toString() }

    private fun waitUntil(millis: Long = 5000, condition: () -> Boolean) {
        val end = System.currentTimeMillis() + millis
        while (!condition() && System.currentTimeMillis() < end) Screen.waitFor(100)
        assertTrue(condition())
    }

    private fun signIn(user: String) = runBlocking {
        app.accountRepository.login(Uri.parse("example-connect://auth?code=" + server.issueCode(user)))
    }

    private lateinit var window: org.robolectric.android.controller.ActivityController<MainActivity>

    /** Opens [title]'s details from the store tab's carousel row. */
    private fun details(title: String): MainActivity {
        window = Robolectric.buildActivity(MainActivity::class.java).setup()
        val activity = window.get()
        activity.findViewById<View>(R.id.show_playstore_action_main_menu)!!.performClick()
        Screen.waitFor(2000)
        val row = views(activity.window.decorView).filter { it.isShown }.filterIsInstance<RecyclerView>().first { it.adapter is SelverioAdapter }
        var view: View = views(row).first { it is TextView && it.text.toString() == title }
        while (!view.isClickable) view = view.parent as View
        view.performClick()
        Screen.waitFor(1500)
        return activity
    }

    /** What the server holds under [path], read through the app's authenticated client. */
    private fun stored(path: String): String {
        val component = app.generatedComponent()
        val field = component.javaClass.getDeclaredField("httpClientProvider").apply { isAccessible = true }
        @Suppress("UNCHECKED_CAST")
        val client = (field.get(component) as Provider<OkHttpClient>).get()
        return client.newCall(Request.Builder().url(server.url() + "api/" + path).build()).execute().body!!.string()
    }

    /** A leaderboard as LeaderboardCodec lays it out: app index, own position, then the rows' names and scores. */
    private fun decode(bytes: ByteArray): Triple<Int, Int, List<Pair<String, Int>>> {
        val buffer = ByteBuffer.wrap(bytes).order(ByteOrder.LITTLE_ENDIAN)
        val rows = (0 until bytes[1]).map { row ->
            String(bytes, 29 + 14 * row, 10).trimEnd('\u0000') to buffer.getInt(39 + 14 * row)
        }
        return Triple(bytes[0].toInt(), buffer.getInt(2), rows)
    }

    @Test
    fun theDetailsPreviewAndTheLeaderboardScreenShowTheServersTopForTheGame() {
        // Signed in as Tom, who holds the top: his row is named "You" in place.
        signIn("u2")
        connectCube(storage = true)
        val activity = details("Snake")
        waitUntil(10000) { shownTexts(activity).containsAll(listOf("You", "420")) }
        views(activity.window.decorView).firstNotNullOf {
            androidx.databinding.DataBindingUtil.getBinding<androidx.databinding.ViewDataBinding>(it) as? app.databinding.SelverioBinding
        }.cancelButton.performClick()
        Screen.waitFor(1000)
        assertEquals(R.id.leaderboardFragment, Navigation.findNavController(activity, R.id.apps_host_fragment).currentDestination!!.id)
        val screen = activity.findViewById<RecyclerView>(R.id.recyclerView)!!
        assertEquals(listOf("1", "You", "420"), views(screen).filterIsInstance<TextView>().map { it.text.toString() }.take(3))
    }

    @Test
    fun theCubeGetsEachInstalledGamesTopAndItsSavesGoToTheServer() {
        signIn("u1")
        val save = "level 7 score 3".toByteArray()
        val cube = connectCube(storage = true) { it.apps += StandInCube.App("2048", 1_000_000, 20_000, "").apply { this.save = save } }
        // The leaderboards are kept from the details screen's first opening on.
        details("Snake")
        waitUntil(20000) { cube.apps[1].leaderboard != null && cube.apps[2].leaderboard != null }
        assertEquals(1 to ("Tom" to 420), decode(cube.apps[1].leaderboard!!).let { it.first to it.third.first() })
        // The 2048 save is pushed; the top the server then gives has the user first, and the cube gets it.
        assertTrue(stored("leaderboards/2048"), stored("leaderboards/2048").contains("\"user\":\"u1\""))
        assertTrue(stored("leaderboards/2048"), stored("leaderboards/2048").contains(android.util.Base64.encodeToString(save, android.util.Base64.DEFAULT).trim()))
        assertEquals(Triple(2, 1, listOf("Mira" to 0)), decode(cube.apps[2].leaderboard!!))
    }

    @Test
    fun aGameClosingOnTheCubePushesTheSaveItLeftAndTheCubeGetsTheNewTop() {
        signIn("u1")
        val cube = connectCube(storage = true)
        details("Snake")
        waitUntil(20000) { cube.apps[1].leaderboard != null }
        // The user plays Snake on the cube, then leaves it with a save behind.
        cube.running = 1
        Screen.waitFor(1000)
        val save = "snake 512".toByteArray()
        cube.apps[1].save = save
        cube.running = 127
        waitUntil(20000) { decode(cube.apps[1].leaderboard!!).third.size == 2 }
        assertEquals(Triple(1, 2, listOf("Tom" to 420, "Mira" to 0)), decode(cube.apps[1].leaderboard!!))
        assertTrue(stored("leaderboards/snake"), stored("leaderboards/snake").contains(android.util.Base64.encodeToString(save, android.util.Base64.DEFAULT).trim()))
    }

    @Test
    fun aSaveOnTheCubeAtConnectionIsPushedUnderTheCataloguesNameThoughTheCubeSpellsItOtherwise() {
        signIn("u1")
        // The cube names the game "Snake", the catalogue and the leaderboards "snake".
        val save = "snake 640".toByteArray()
        connectCube(storage = true) { it.apps[1].save = save }
        details("Snake")
        waitUntil(20000) { stored("leaderboards/snake").contains(android.util.Base64.encodeToString(save, android.util.Base64.DEFAULT).trim()) }
    }

    @Test
    fun theLeaderboardScreenComesBackAfterTheProcessEndsBehindIt() {
        signIn("u2")
        connectCube(storage = true)
        val activity = details("Snake")
        waitUntil(10000) { shownTexts(activity).contains("420") }
        views(activity.window.decorView).firstNotNullOf {
            androidx.databinding.DataBindingUtil.getBinding<androidx.databinding.ViewDataBinding>(it) as? app.databinding.SelverioBinding
        }.cancelButton.performClick()
        Screen.waitFor(1000)
        val state = android.os.Bundle()
        window.saveInstanceState(state)
        // A new window from the saved state, with none of the old one's view models.
        val restored = Robolectric.buildActivity(MainActivity::class.java).setup(state).get()
        Screen.waitFor(2000)
        assertEquals(R.id.leaderboardFragment, Navigation.findNavController(restored, R.id.apps_host_fragment).currentDestination!!.id)
        waitUntil(10000) { shownTexts(restored).contains("420") }
    }
}
