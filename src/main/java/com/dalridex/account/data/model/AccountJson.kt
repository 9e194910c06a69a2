/*
 * Account read from JSON. id, name and image must be present, social defaults to empty, and the
 * other strings may be null.
 */
package com.dalridex.account.data.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AccountJson(
    val id: String,
    val name: NameJson,
    val login: String?,
    val email: String?,
    val firstName: String?,
    val lastName: String?,
    val social: List<SocialNetworkJson> = listOf(),
    val bio: String?,
    val image: ImageJson,
    val cover: String?,
)
