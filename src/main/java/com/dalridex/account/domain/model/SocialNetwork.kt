/*
 * Abstract base for social network entries whose URL and account may both be null.
 */
package com.dalridex.account.domain.model

abstract class SocialNetwork(val url: String?, val account: String?)
