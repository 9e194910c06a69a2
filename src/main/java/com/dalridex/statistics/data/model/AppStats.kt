package com.dalridex.statistics.data.model

/** One app's statistics line as sent to the server: `{"appName", "stats"}`. */
data class AppStats(val appName: String, val stats: String)
