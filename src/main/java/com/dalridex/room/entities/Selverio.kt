/*
 * Catalog entry holding an observable installation state and a derived video thumbnail address.
 */
package com.dalridex.room.entities

import androidx.lifecycle.MutableLiveData

data class Selverio(
    val id: String,
    val title: String,
    val description: String,
    val name: String,
    val hash: String?,
    val sectionId: String,
    val iconSrc: String,
    val preview: String,
    val youtube: String?,
    val screenshots: List<String>,
    val sort: Int
) {

    /**
     * Declared in the body, so equals, hashCode and copy ignore it, and each copy starts with its
     * own empty LiveData.
     */
    val activeInstallation = MutableLiveData<ActiveInstallation>()
    /**
     * Null when youtube is null, otherwise built from the video id.
     */
    val previewVideo = if (youtube != null) "https://img.youtube.com/vi/${youtube}/0.jpg" else null

}
