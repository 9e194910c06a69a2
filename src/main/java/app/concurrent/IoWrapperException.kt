/*
 * An IOException subtype whose message and cause are both optional and default to null.
 */
package app.concurrent

import java.io.IOException

class IoWrapperException(message:String? = null, cause:Throwable? = null) : IOException(message, cause)
