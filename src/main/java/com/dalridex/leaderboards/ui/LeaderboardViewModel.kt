/*
 * Combines the game's leaderboard with the current account into a screen state, rebuilt whenever
 * either flow emits. A null list becomes IdleState. Otherwise the user's own row is renamed to the
 * localized "you" text and placed by rank. If the account is null or absent from the list, the
 * list passes through unchanged.
 */
package com.dalridex.leaderboards.ui

import account.AccountRepository
import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.SavedStateHandle
import com.dalridex.R
import com.dalridex.account.domain.model.AccountInfo
import com.dalridex.leaderboards.domain.model.LeaderboardItem
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import leaderboard2.IdleState
import leaderboard2.LeaderboardState
import leaderboard2.LeaderboardUiState
import repository.LeaderboardRepository

class LeaderboardViewModel(
    application: Application,
    savedStateHandle: SavedStateHandle,
    repository: LeaderboardRepository,
    accountRepository: AccountRepository,
): AndroidViewModel(application) {
    /**
     * A missing argument falls back to an empty id, which is passed straight to the repository.
     */
    private val selverioId = savedStateHandle.get<String>("selverioId") ?: ""

    val leaderboardState: Flow<LeaderboardState> = combine(
        repository.getLeaderboardForGame(selverioId),
        accountRepository.info,
    ) { list, account ->
        when {
            list == null -> IdleState.INSTANCE
            else -> buildLeaderboard(list, account)
        }
    }

    private fun buildLeaderboard(list: List<LeaderboardItem>, account: AccountInfo?): LeaderboardUiState {
        if (account == null) return LeaderboardUiState(list)
        val position = list.indexOfFirst { it.userId == account.id }

        return if (position == -1) {
            LeaderboardUiState(list)
        }
        else {
            val item = list[position]
            var topSize = 5
            var selected = 0
            val array = mutableListOf<LeaderboardItem>().apply {
                val you = item.copy(name = getApplication<Application>().getString(R.string.leaderboard_you_text))
                // Example: at index 3, the order is kept, row 3 is renamed, selected is 3 and
                // topSize is 5. At index 8, the renamed row comes first, then rows 0..7 and
                // 9..end, with topSize 6 and selected 0.
                if (position <= 5) {
                    // Near the top: the user's entry is replaced in place
                    addAll(list)
                    set(position, you)
                    selected = position
                }
                else {
                    // Further down: the user's entry is moved to the front
                    add(you)
                    addAll(list.slice(0..<position))
                    addAll(list.slice(position + 1..<list.size))
                    topSize = 6
                }
            }

            LeaderboardUiState(array, topSize, selected)
        }
    }

    companion object
}
