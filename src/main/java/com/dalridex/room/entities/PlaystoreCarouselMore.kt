/*
 * Describes a titled carousel that keeps a selverio slot for each child.
 */
package com.dalridex.room.entities

import androidx.lifecycle.MutableLiveData
import selverio.Selverio

data class PlaystoreCarouselMore(
    val title: String,
    val description: String,
    val children: List<CarouselMoreSelverio>,
){
    // One empty slot per child selverio.
    @Transient
    val apps = MutableLiveData<List<Selverio?>>(mutableListOf<Selverio?>().apply {
        // For example, three children give three null entries, one per index.
        for (i in children) add(null)
    })
}
