/*
 * Moshi wrapper for a JSON object whose top key lists leaderboard entries.
 */
package com.dalridex.leaderboards.data.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class LeaderboardListJson(
    val top: List<LeaderboardJson>
)
