/*
 * Plain string data for the store's main banner.
 */
package com.dalridex.room.entities

data class PlaystoreMainBanner (
    val title: String,
    val description: String,
    val icon: String,
    val image: String
)
