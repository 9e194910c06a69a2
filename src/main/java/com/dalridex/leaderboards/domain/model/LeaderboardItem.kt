/*
 * One leaderboard entry: index, user id, picture, display name and score.
 */
package com.dalridex.leaderboards.domain.model

data class LeaderboardItem (
    val index: Int,
    val userId: String,
    val userPic: String,
    val name: String,
    val score: Int,
)
