/*
 * Converts a SelverioName list to a JSON string and back with the default kotlinx Json instance.
 */
package com.dalridex.room.entities

import kotlinx.serialization.decodeFromString
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json

class PlaystoreCarouselStoreSelverioNameConverter {

    fun toString(content: List<SelverioName>): String = Json.encodeToString(content)

    /**
     * Malformed input makes this throw a SerializationException.
     */
    fun toVideoCarouselClip(content:String): List<SelverioName>  = Json.decodeFromString<List<SelverioName>>(content)
}
