/*
 * Serializable pair of a content type and its value for a news item.
 */
package com.dalridex.room.entities

import kotlinx.serialization.Serializable

@Serializable
data class NewsContentItem (
    val type:String,
    val value:String
)
