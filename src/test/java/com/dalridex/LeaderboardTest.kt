package com.dalridex

import android.graphics.Typeface
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import stubs.cube.StandInCube
import java.io.File
import java.nio.file.Files

/** The leaderboard's rules for the signed-in user's row, on an app's details and the leaderboard screen, as the app builds them. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp")
class LeaderboardTest : ServerTest() {
    companion object {
        /** Snake's top has nine rows, the user (u1) the eighth; 2048's has two, the user the second. */
        @JvmStatic
        @BeforeClass
        fun startServer() {
            val data = Files.createTempDirectory("leaderboards").toFile()
            File("stubs/data").copyRecursively(data)
            fun top(users: List<String>) = users.joinToString(",", "[", "]") { """{"image": "i", "user": "$it", "name": "${it.uppercase()}", "score": 1}""" }
            File(data, "leaderboards.json").writeText("""[{"name": "snake", "dataSize": 16, "topSize": 10, "top": ${top((1..9).map { if (it == 8) "u1" else "u$it-other" })}},
                {"name": "2048", "dataSize": 32, "topSize": 10, "top": ${top(listOf("u9", "u1"))}}]""")
            start(data)
        }
    }

    /** The name views of [list]'s rows, in order, once it shows any. */
    private fun names(list: RecyclerView): List<TextView> {
        waitUntil { list.childCount > 0 }
        return views(list).filter { it.id == R.id.name }.map { it as TextView }
    }

    @Test
    fun theUsersRowBelowTheTopSixMovesToTheFrontAsYouInBold() {
        signIn("u1")
        connectCube(storage = true)
        val activity = details("Snake").get()
        val others = (1..9).filter { it != 8 }.map { "U$it-OTHER" }
        // The details' preview shows the top six, the user's row first.
        assertEquals(listOf("You") + others.take(5), names(detailsScreen(activity).secondaryList).map { it.text.toString() })
        detailsScreen(activity).cancelButton.performClick()
        Screen.waitFor(1000)
        val screen = activity.findViewById<RecyclerView>(R.id.recyclerView)!!
        val rows = names(screen)
        assertEquals(listOf("You") + others, rows.map { it.text.toString() })
        assertEquals("8" to Typeface.BOLD, screen.getChildAt(0).findViewById<TextView>(R.id.topPosition).text.toString() to rows[0].typeface.style)
    }

    @Test
    fun aShortListShowsOnlyTheRowsItHasWithTheUserInPlace() {
        signIn("u1")
        connectCube(storage = true) { it.apps += StandInCube.App("2048", 1_000_000, 20_000, "") }
        val preview = names(detailsScreen(details("2048").get()).secondaryList)
        assertEquals(listOf("U9", "You") to Typeface.BOLD, preview.map { it.text.toString() } to preview[1].typeface.style)
    }
}
