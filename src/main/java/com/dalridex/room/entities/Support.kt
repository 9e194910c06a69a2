/*
 * Support page data: a title, a how-to-use section and a topic list.
 */
package com.dalridex.room.entities

data class Support (
    val title: String,
    val howtouse : SupportHowToUse,
    val topics: List<SupportTopic>
)
