package com.dalridex

import android.view.View
import android.widget.TextView
import androidx.navigation.Navigation
import androidx.recyclerview.widget.RecyclerView
import app.databinding.SelverioBinding
import app.ui2.SelverioAdapter
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.dalridex.viewModels.MainViewModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import stubs.cube.StandInCube
import java.nio.ByteBuffer
import java.nio.ByteOrder

/**
 * The leaderboards from an app's details with the stand-in cube connected and the replacement server: the details'
 * preview and the leaderboard screen, and the sync of leaderboards and game saves between the cube and the server.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp")
class LeaderboardSyncTest : ServerTest() {
    /** A leaderboard as LeaderboardCodec lays it out: app index, own position, then the rows' names and scores. */
    private fun decode(bytes: ByteArray): Triple<Int, Int, List<Pair<String, Int>>> {
        val buffer = ByteBuffer.wrap(bytes).order(ByteOrder.LITTLE_ENDIAN)
        val rows = (0 until bytes[1]).map { row ->
            String(bytes, 29 + 14 * row, 10).trimEnd('\u0000') to buffer.getInt(39 + 14 * row)
        }
        return Triple(bytes[0].toInt(), buffer.getInt(2), rows)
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
        assertTrue(stored("leaderboards/2048")!!, stored("leaderboards/2048")!!.contains("\"user\":\"u1\""))
        assertTrue(stored("leaderboards/2048")!!, stored("leaderboards/2048")!!.contains(android.util.Base64.encodeToString(save, android.util.Base64.DEFAULT).trim()))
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
        assertTrue(stored("leaderboards/snake")!!, stored("leaderboards/snake")!!.contains(android.util.Base64.encodeToString(save, android.util.Base64.DEFAULT).trim()))
    }

    @Test
    fun aSaveOnTheCubeAtConnectionIsPushedUnderTheCataloguesNameThoughTheCubeSpellsItOtherwise() {
        signIn("u1")
        // The cube names the game "Snake", the catalogue and the leaderboards "snake".
        val save = "snake 640".toByteArray()
        connectCube(storage = true) { it.apps[1].save = save }
        details("Snake")
        waitUntil(20000) { stored("leaderboards/snake")!!.contains(android.util.Base64.encodeToString(save, android.util.Base64.DEFAULT).trim()) }
    }

    @Test
    fun aSaveOfMoreThan127BytesIsPushed() {
        signIn("u2")
        // The size the cube gives, 200, has its high bit set in its low byte.
        val save = ByteArray(200) { ('a' + it % 26).code.toByte() }
        connectCube(storage = true) { it.apps[1].save = save }
        details("Snake")
        waitUntil(20000) { stored("leaderboards/snake")!!.contains(android.util.Base64.encodeToString(save, android.util.Base64.DEFAULT).lines().first()) }
    }

    @Test
    fun theLeaderboardScreenComesBackAfterTheProcessEndsBehindIt() {
        signIn("u2")
        connectCube(storage = true)
        val window = details("Snake")
        waitUntil(10000) { Screen.texts(window.get()).contains("420") }
        detailsScreen(window.get()).cancelButton.performClick()
        Screen.waitFor(1000)
        val state = android.os.Bundle()
        window.saveInstanceState(state)
        // A new window from the saved state, with none of the old one's view models.
        val restored = Robolectric.buildActivity(MainActivity::class.java).setup(state).get()
        Screen.waitFor(2000)
        assertEquals(R.id.leaderboardFragment, Navigation.findNavController(restored, R.id.apps_host_fragment).currentDestination!!.id)
        waitUntil(10000) { Screen.texts(restored).contains("420") }
    }
}

/** The main window, onboarding done, on [title]'s details, opened from the store tab's carousel row. */
fun details(title: String): ActivityController<MainActivity> {
    MainViewModel(app).finishOnBoard()
    val window = Robolectric.buildActivity(MainActivity::class.java).setup()
    val activity = window.get()
    activity.findViewById<View>(R.id.show_playstore_action_main_menu)!!.performClick()
    Screen.waitFor(2000)
    val row = views(activity.window.decorView).filter { it.isShown }.filterIsInstance<RecyclerView>().first { it.adapter is SelverioAdapter }
    var view: View = views(row).first { it is TextView && it.text.toString() == title }
    while (!view.isClickable) view = view.parent as View
    view.performClick()
    Screen.waitFor(1500)
    return window
}

/** The details screen: its leaderboard preview (secondaryList) and the button to the leaderboard screen (cancelButton). */
fun detailsScreen(activity: MainActivity) =
    views(activity.window.decorView).firstNotNullOf { DataBindingUtil.getBinding<ViewDataBinding>(it) as? SelverioBinding }
