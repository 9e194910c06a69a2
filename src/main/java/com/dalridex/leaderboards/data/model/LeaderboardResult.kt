/*
 * Wraps one private result string, which data-class equals and toString still use.
 */
package com.dalridex.leaderboards.data.model

data class LeaderboardResult(
    private val result: String
)
