/*
 * Module-internal pair of access-token and refresh-token strings.
 */
package com.dalridex.account.domain.model

internal data class RegistrationResponse(val accessToken: String, val refreshToken: String)
