package com.dalridex.room.entities

import androidx.lifecycle.MutableLiveData
import selverio.Selverio

/**
 * equals, hashCode and copy() cover only the seven constructor fields, and a copy starts with a
 * new, null app.
 */
data class PlaystoreVideoCarousel (
    val name: String,
    val title: String,
    val icon: String,
    val description: String,
    val genre: String,
    val image: String,
    val video: List<VideoCarouselClip>
    ) {
    // Runtime-only holder, kept out of equality and not persisted
    @Transient val app = MutableLiveData<Selverio?>(null)
 }
