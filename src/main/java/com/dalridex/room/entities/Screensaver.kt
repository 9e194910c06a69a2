/*
 * Plain record of screensaver metadata plus its data and image strings.
 */
package com.dalridex.room.entities

data class Screensaver(
        val id: String,
        val date: String,
        val title: String,
        val icon: String,
        val cover: String,
        val data: String
 )
