/*
 * One typed story content piece, serializable so its lists encode as JSON.
 */
package com.dalridex.room.entities

import kotlinx.serialization.Serializable

@Serializable
data class StoryContentItem(
    val type: String,
    val value: String
)
