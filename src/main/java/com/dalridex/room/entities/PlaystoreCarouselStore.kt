/*
 * Titled store carousel that lists selverio names and holds loaded apps.
 */
package com.dalridex.room.entities

import selverio.Selverio

data class PlaystoreCarouselStore(
    val title: String,
    val icon:String,
    val children: List<SelverioName>
){
    @Transient
    var apps = mutableListOf<Selverio>()
}
