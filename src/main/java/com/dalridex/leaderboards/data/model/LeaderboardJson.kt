/*
 * Moshi-parsed leaderboard entry, whose generated adapter fails on missing or null fields.
 */
package com.dalridex.leaderboards.data.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class LeaderboardJson(
    val image: String,
    val user: String,
    val name: String,
    val score: Int,
)
