/*
 * Holds a buy result with a typed status, an optional url and a fractional pay.
 */
package com.dalridex.ralsavikLibraryInfo.data.model

import com.dalridex.ralsavikLibraryInfo.domain.model.Status

data class BuyResponse(
    val status: Status,
    val url: String?,
    val pay: Float?
)
