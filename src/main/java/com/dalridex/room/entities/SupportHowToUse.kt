/*
 * Immutable value grouping image, video and title strings, compared field by field.
 */
package com.dalridex.room.entities

data class SupportHowToUse(
    val image: String,
    val video: String,
    val title: String
)
