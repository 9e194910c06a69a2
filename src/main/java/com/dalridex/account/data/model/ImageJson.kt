/*
 * Image object inside account JSON, holding only a required url string.
 */
package com.dalridex.account.data.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ImageJson(val url: String)
