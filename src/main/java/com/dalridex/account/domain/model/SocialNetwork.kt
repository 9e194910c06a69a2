package com.dalridex.account.domain.model

/**
 * Both url and account may be null here, though SocialNetworkJson requires account.
 */
sealed class SocialNetwork(val url: String?, val account: String?)
