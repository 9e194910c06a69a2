/*
 * Immutable news item whose raw date string is also kept as a readable formatted date.
 */
package com.dalridex.room.entities

import java.time.ZonedDateTime
import java.time.format.DateTimeFormatter
import java.util.Locale

data class News(
    val id: String,
    val date: String,
    val url: String,
    val title: String,
    val description: String,
    val icon: String,
    val cover: String,
    val content: List<NewsContentItem>
) {
    /**
     * Computed once at construction. A date not in ISO zoned form makes parse throw, and month
     * names are always in English.
     */
    val formattedDate: String = ZonedDateTime.parse(date)
        .format(DateTimeFormatter.ofPattern("dd MMM yyyy").withLocale(Locale.ENGLISH))

}
