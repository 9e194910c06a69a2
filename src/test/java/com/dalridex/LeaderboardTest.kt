package com.dalridex

import android.net.Uri
import android.widget.FrameLayout
import android.graphics.Typeface
import androidx.lifecycle.SavedStateHandle
import com.dalridex.leaderboards.domain.model.LeaderboardItem
import com.dalridex.leaderboards.ui.LeaderboardViewModel
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.runBlocking
import leaderboard2.LeaderboardAdapter
import leaderboard2.LeaderboardCountAdapter
import leaderboard2.LeaderboardUiState
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import repository.LeaderboardRepository
import stubs.server.ReplacementServer

/**
 * The leaderboard's rules for the signed-in user's row, with the app's account repository. The
 * app's LeaderboardRepositoryImpl is not in the build yet (it waits for the cube's settings), so the
 * rows are handed to the view model here.
 */
@RunWith(RobolectricTestRunner::class)
class LeaderboardTest {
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

    private fun item(rank: Int, user: String) = LeaderboardItem(rank, user, "", user.uppercase(), 100 - rank)

    /** The state the view model makes of [rows] for game "snake", signed in as u1. */
    private fun state(rows: List<LeaderboardItem>): LeaderboardUiState {
        runBlocking { app.accountRepository.login(Uri.parse("example-connect://auth?code=" + server.issueCode("u1"))) }
        val games = object : LeaderboardRepository {
            override fun getLeaderboardForGame(name: String) = flowOf(rows.takeIf { name == "snake" })
        }
        val model = LeaderboardViewModel(app, SavedStateHandle(mapOf("selverioId" to "snake")), games, app.accountRepository)
        return runBlocking { model.leaderboardState.first { it is LeaderboardUiState } } as LeaderboardUiState
    }

    @Test
    fun theUsersRowBelowTheTopSixMovesToTheFrontAsYouInBold() {
        val rows = (1..9).map { item(it, if (it == 8) "u1" else "u$it-other") }
        val state = state(rows)
        assertEquals(listOf("You") + rows.filter { it.userId != "u1" }.map { it.name }, state.items.map { it.name })
        assertEquals(8 to 6, state.items[0].index to state.totalCount)
        val adapter = LeaderboardAdapter(app).apply { applyState(state) }
        val holder = adapter.onCreateViewHolder(FrameLayout(app), 0)
        adapter.onBindViewHolder(holder, 0)
        assertEquals("You" to Typeface.BOLD, holder.nameView.text.toString() to holder.nameView.typeface.style)
    }

    @Test
    fun aShortListShowsOnlyTheRowsItHasWithTheUserInPlace() {
        val state = state(listOf(item(1, "u9"), item(2, "u1")))
        assertEquals(listOf("U9", "You") to 1, state.items.map { it.name } to state.selectedIndex)
        val adapter = LeaderboardCountAdapter(app).apply { applyState(state) }
        assertEquals(2, adapter.itemCount)
        val holder = adapter.onCreateViewHolder(FrameLayout(app), 0)
        (0 until adapter.itemCount).forEach { adapter.onBindViewHolder(holder, it) }
    }
}
