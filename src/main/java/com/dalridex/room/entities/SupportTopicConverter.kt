/*
 * Encodes a SupportTopic list to JSON text and decodes it back, both with the default Json
 * configuration.
 */
package com.dalridex.room.entities

import kotlinx.serialization.decodeFromString
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json

class SupportTopicConverter {
    fun toString(content: List<SupportTopic>): String {
        return Json.encodeToString(content)
    }

    fun toSupportTopics(content: String): List<SupportTopic> {
        // Throws on malformed text, missing fields or unknown keys.
        return Json.decodeFromString<List<SupportTopic>>(content)
    }

}
