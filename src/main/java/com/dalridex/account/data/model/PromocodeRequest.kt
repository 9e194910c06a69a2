/*
 * Request body holding one promocode string, visible only inside this module.
 */
package com.dalridex.account.data.model

internal data class PromocodeRequest(val promocode: String)
