/*
 * Holds one news article's text fields and content items; only icon and cover may be absent.
 */
package com.dalridex.network

import com.dalridex.room.entities.NewsContentItem

/**
 * Equality and copy come from all eight properties, including the content list.
 */
data class NullableNews(
    val id: String,
    val date: String,
    val url: String,
    val title: String,
    val description: String,
    val icon: String?,
    val cover: String?,
    val content: List<NewsContentItem>
)
