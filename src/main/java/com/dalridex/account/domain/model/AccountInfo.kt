/*
 * Groups the account id, personal data, image, social networks and cover; only balance is mutable,
 * and it defaults to zero.
 */
package com.dalridex.account.domain.model

data class AccountInfo(
    val id: String,
    val personalData: PersonalData,
    val image: String,
    val socialNetworks: List<SocialNetwork>,
    val cover: Cover,
    var balance: Float = 0f,
)
