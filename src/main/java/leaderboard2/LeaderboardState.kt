package leaderboard2

import com.dalridex.leaderboards.domain.model.LeaderboardItem

/** What a leaderboard list shows: nothing yet (IdleState) or its rows (LeaderboardUiState). */
abstract class LeaderboardState

/** The rows, how many of them a short list shows, and the user's row to highlight (-1: none). */
data class LeaderboardUiState(
    val items: List<LeaderboardItem>,
    val totalCount: Int = 5,
    val selectedIndex: Int = -1,
) : LeaderboardState()
