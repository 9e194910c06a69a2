/*
 * Serializable record of a question, its answer, an icon and a selection flag.
 */
package com.dalridex.room.entities

import kotlinx.serialization.Serializable

@Serializable
data class SupportTopic(
    val id: Int,
    val question: String,
    val answer: String,
    val icon: String,
    val isSelected: Boolean
)
