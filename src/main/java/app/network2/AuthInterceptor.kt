/*
 * Attaches the stored access token to outgoing requests as an Authorization Bearer header. A
 * request carrying a no_auth header, as the refresh call built in RefreshTokenProvider does, is
 * passed on unchanged. Any other request with no stored token is stopped with
 * NetworkUnavailableException instead of being sent.
 */
package app.network2

import android.text.TextUtils
import logging.Logger
import app.preferences.NetworkPreferences
import com.dalridex.account.domain.model.exceptions.NetworkUnavailableException
import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response

class AuthInterceptor(
    private val networkPreferences: NetworkPreferences
) : Interceptor {
    
    companion object {
        private val TAG = AuthInterceptor::class.java.simpleName
    }
    
    override fun intercept(chain: Interceptor.Chain): Response {
        val newRequest = when {
            hasNoAuthHeader(chain) -> chain.request() //do nothing
            else -> {
                val accessToken = networkPreferences.accessToken
                // TextUtils.isEmpty is true for both null and an empty string, so the else branch
                // only runs with a non-empty token, which the !! below relies on.
                if(TextUtils.isEmpty(accessToken)) {
                    Logger.debug(TAG, "No access token available")
                    throw NetworkUnavailableException()
                } else {
                    Logger.debug(TAG, "making account request with token")
                    addAuthHeader(chain, accessToken!!)
                }
            }
        }
        return chain.proceed(newRequest)
    }
    
    /**
     * Only the presence of no_auth counts; its value is never read.
     */
    private fun hasNoAuthHeader(chain: Interceptor.Chain): Boolean = chain.request().header("no_auth") != null
    
    /**
     * Create new request with Authorization header.
     *
     * @param chain interceptor chain
     * @param token access token
     * @return request with Authorization header
     */
    private fun addAuthHeader(chain: Interceptor.Chain, token: String): Request {
        return chain.request().newBuilder()
            .addHeader("Authorization", "Bearer $token")
            .build()
    }
}
