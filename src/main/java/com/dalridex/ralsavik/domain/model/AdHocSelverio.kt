package com.dalridex.ralsavik.domain.model

/**
 * Unlike SelverioJson, preview and slug may be null here, name may not.
 */
data class AdHocSelverio(
    val adhoc: Boolean,
    val description: String,
    val downloadURL: String,
    val iconSrc: String,
    val id: String,
    val name: String,
    val preview: String?,
    val screenshots: List<String>,
    val title: String,
    val version: String,
    val slug: String?,
    val youtube: String?,
)
