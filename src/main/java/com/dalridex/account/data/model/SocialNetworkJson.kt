/*
 * Moshi record with a generated adapter, holding a network name, an optional URL and an account
 * string.
 */
package com.dalridex.account.data.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SocialNetworkJson(val network: String, val url: String?, val account: String)
