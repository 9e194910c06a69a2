/*
 * Plain story record; its content list is what StoryContentConverter turns into JSON text.
 */
package com.dalridex.room.entities

data class Story(
    val id: String,
    val date: String,
    val url: String,
    val title: String,
    val description: String,
    val icon: String,
    val cover: String,
    val author: String,
    val data: String,
    val content: List<StoryContentItem>
 )
