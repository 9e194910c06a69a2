/*
 * JSON model of library info, with a status string plus whole-number amounts that may be null.
 */
package com.dalridex.ralsavikLibraryInfo.data.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SelverioLibraryInfoJson(
    val status: String,
    val price: Int?,
    val balance: Int?,
    val pay: Int?,
    val residue: Int?
)
