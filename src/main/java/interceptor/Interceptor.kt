/*
 * Declares a suspending interceptor that turns a chain, holding the request and an optional
 * response, into a Result.
 */
package interceptor

import net.Response
import net.Result
import request.Request

interface Interceptor {

    suspend fun intercept(chain: Chain): Result

    interface Chain {
        val request: Request
        val response: Response?
    }
}
