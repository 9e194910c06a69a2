/*
 * Serializable wrapper that carries a single name string.
 */
package com.dalridex.room.entities

import kotlinx.serialization.Serializable

@Serializable
data class SelverioName(
    val name: String,
)
