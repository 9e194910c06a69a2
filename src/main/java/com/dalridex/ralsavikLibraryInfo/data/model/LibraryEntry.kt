/*
 * JSON model of one library entry; every field is a required string, including createdAt.
 */
package com.dalridex.ralsavikLibraryInfo.data.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class LibraryEntry(
    val id: String,
    val sku: String,
    val user: String,
    val type: String,
    val reference: String,
    val createdAt: String
)
