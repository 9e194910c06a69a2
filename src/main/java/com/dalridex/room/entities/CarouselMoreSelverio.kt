/*
 * Holds a name, title and image string that kotlinx.serialization can encode and decode.
 */
package com.dalridex.room.entities

import kotlinx.serialization.Serializable

@Serializable
data class CarouselMoreSelverio(
    val name: String,
    val title: String,
    val image: String
)
