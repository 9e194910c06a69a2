/*
 * Holds a leaderboard's name and two sizes, dataSize and topSize.
 */
package com.dalridex.leaderboards.domain.model

data class LeaderboardDescription(
    val name: String,
    val dataSize: Int,
    val topSize: Int,
)
