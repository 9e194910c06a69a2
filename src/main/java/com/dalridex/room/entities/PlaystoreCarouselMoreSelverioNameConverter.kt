/*
 * Turns a CarouselMoreSelverio list into a JSON string and back with the default kotlinx Json
 * instance.
 */
package com.dalridex.room.entities

import kotlinx.serialization.decodeFromString
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json

class PlaystoreCarouselMoreSelverioNameConverter {

    fun toString(content: List<CarouselMoreSelverio>): String = Json.encodeToString(content)

    /**
     * Malformed JSON makes this throw a SerializationException.
     */
    fun toVideoCarouselClip(content:String): List<CarouselMoreSelverio>  = Json.decodeFromString<List<CarouselMoreSelverio>>(content)
}
