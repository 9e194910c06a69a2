/*
 * Module-internal holder for an integer balance; AccountInfo stores its balance as a Float.
 */
package com.dalridex.account.domain.model

internal data class BalanceResponse(val balance: Int)
