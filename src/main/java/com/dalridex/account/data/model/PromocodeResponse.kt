/*
 * Promocode result with two integer fields and an optional Pack that may be null.
 */
package com.dalridex.account.data.model

data class PromocodeResponse(
    val value: Int,
    val residue: Int,
    val pack: Pack?
)
