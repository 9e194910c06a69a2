/*
 * Serializable pair of a type string and a URL, both required when decoding.
 */
package com.dalridex.room.entities

import kotlinx.serialization.Serializable

@Serializable
data class VideoCarouselClip(
    val type: String,
    val url: String
)
