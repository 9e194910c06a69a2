/*
 * Holds one selverio record parsed from JSON; only name and youtube may be null, and Moshi rejects
 * JSON missing any other field.
 */
package com.dalridex.ralsavik.data.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SelverioJson(
    val id: String,
    val title: String,

    val name: String?,
    val iconSrc: String,
    val description: String,
    val version: String,
    val slug: String,
    val preview: String,
    val youtube: String?,
    val screenshots: List<String>,
)
