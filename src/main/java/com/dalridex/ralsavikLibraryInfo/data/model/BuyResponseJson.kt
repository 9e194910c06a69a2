/*
 * Raw JSON buy response, where status is a plain string and pay is a whole number.
 */
package com.dalridex.ralsavikLibraryInfo.data.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class BuyResponseJson(
    val status: String,
    val url: String?,
    val pay: Int?
)
