/*
 * OkHttp calls this authenticator on a 401 response; it retries with the refreshed request from
 * the RefreshedRequestProvider, and a null result stops retrying and returns the 401.
 */
package app.network2

import logging.Logger
import okhttp3.Authenticator
import okhttp3.Request
import okhttp3.Response
import okhttp3.Route

class TokenAuthenticator(
    private val refreshedRequestProvider: RefreshedRequestProvider
) : Authenticator {

    companion object {
        private val TAG = TokenAuthenticator::class.java.simpleName
    }

    override fun authenticate(route: Route?, response: Response): Request? {
        Logger.debug(TAG, "Authenticating for response: $response")
        return refreshedRequestProvider.provideRefreshedRequest(response)
    }
}
