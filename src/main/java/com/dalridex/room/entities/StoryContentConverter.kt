/*
 * Converts story content items to a JSON string for Room and back.
 */
package com.dalridex.room.entities

import androidx.room.TypeConverter
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json

class StoryContentConverter {

    @TypeConverter
    fun fromStoryContent(content: List<StoryContentItem>): String {
        return Json.encodeToString(content)
    }

    /**
     * Shares the encoder's name; the overload is picked by parameter type, String here.
     */
    @TypeConverter
    fun fromStoryContent(content: String): List<StoryContentItem> {
        return Json.decodeFromString<List<StoryContentItem>>(content)
    }
}
