/*
 * Lets Room keep a video clip list in one text column as JSON, encoded on write and decoded on
 * read.
 */
package com.dalridex.room.entities

import androidx.room.TypeConverter
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json

class PlaystoreVideoCarouselClipConverter {

    @TypeConverter
    fun toString(content: List<VideoCarouselClip>): String {
        return Json.encodeToString(content)
    }

    @TypeConverter
    fun toVideoCarouselClip(content: String): List<VideoCarouselClip> {
        // Malformed JSON throws here rather than returning an empty list.
        return Json.decodeFromString<List<VideoCarouselClip>>(content)
    }
}
