/*
 * Moshi-serializable wrapper around a single string value, with a generated adapter.
 */
package com.dalridex.account.data.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class NameJson(
    val value: String
)
