/*
 * Pairs a pack type string with its list of SKU strings.
 */
package com.dalridex.account.data.model

data class Pack (
    val type: String,
    val sku: List<String>
)
