/*
 * Retries a library request once when the server answers 500, using a request rebuilt by the
 * RefreshedRequestProvider.
 */
package app.network2

import logging.Logger
import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response

class LibraryRetryInterceptor(
    private val refreshedRequestProvider: RefreshedRequestProvider
) : Interceptor {
    
    companion object {
        private val TAG = LibraryRetryInterceptor::class.java.simpleName
    }
    
    override fun intercept(chain: Interceptor.Chain): Response {
        val request: Request = chain.request()
        var response = chain.proceed(request)
        // Both the 500 status and a URL containing api/library are required; every other response
        // passes through untouched.
        if(response.code == 500 && request.url.toString().contains("api/library")) {
            Logger.info(TAG, "intercepting failed library request")
            // If the provider returns null, the caller gets the original 500 response. Otherwise
            // the first response is closed before the retry replaces it.
            refreshedRequestProvider.provideRefreshedRequest(response)?.let { refreshedRequest ->
                response.close()
                response = chain.proceed(refreshedRequest)
            }
        }
        return response
    }
}
