/*
 * Converts news content lists to and from JSON text using the default Json instance.
 */
package com.dalridex.room.entities

import kotlinx.serialization.decodeFromString
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json

class NewsContentConverter {
    fun fromNewsContent(content: List<NewsContentItem>): String {
        return Json.encodeToString(content)
    }

    /**
     * Overloads the encoder's name and differs only by parameter type. Malformed JSON makes
     * decoding throw.
     */
    fun fromNewsContent(content: String): List<NewsContentItem> {
        return Json.decodeFromString(content)
    }
}
