/*
 * An IOException thrown when no network is available, with a default message.
 */
package com.dalridex.account.domain.model.exceptions

import java.io.IOException

class NetworkUnavailableException(message: String = "No network available :(") : IOException(message)
