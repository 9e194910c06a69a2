/*
 * Registration request body that carries a single code string.
 */
package com.dalridex.account.domain.model

data class RegistrationBody(val code: String)
