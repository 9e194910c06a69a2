package repository

import com.dalridex.leaderboards.domain.model.LeaderboardItem
import kotlinx.coroutines.flow.Flow

/** A game's leaderboard by the game's name; null until it is loaded. */
interface LeaderboardRepository {
    fun getLeaderboardForGame(name: String): Flow<List<LeaderboardItem>?>
}
