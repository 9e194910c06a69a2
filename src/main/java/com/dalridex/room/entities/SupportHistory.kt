/*
 * Immutable value holding only a title string, with data-class equality and copying.
 */
package com.dalridex.room.entities

data class SupportHistory(
    val title: String
)
