/*
 * Produces a retry request after a request fails, refreshing tokens when needed. The token the
 * failed request carried is compared with the stored one under a lock on this provider. If they
 * match, a refresh call is made and both new tokens are saved. If they differ, another thread has
 * already refreshed, and the stored token is reused without a second call. A null result tells the
 * caller to give up.
 */
package app.network2

import logging.Logger
import app.preferences.NetworkPreferences
import com.dalridex.common.ConstantsKt.baseUrl
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.Response
import org.json.JSONObject

class RefreshTokenProvider(
        private val networkPreferences: NetworkPreferences,
        private val client: OkHttpClient
) : RefreshedRequestProvider {
    companion object {
        private val TAG = RefreshTokenProvider::class.java.simpleName
    }

    override fun provideRefreshedRequest(originalResponse: Response): Request? {
        // Without a stored refresh token nothing can be refreshed, so null is returned before
        // taking the lock.
        val refreshToken = networkPreferences.refreshToken ?: return null
        val oldAccessToken = originalResponse.request.header("Authorization")?.removePrefix("Bearer ")
        // The stored access token is read inside the lock, so a thread that waited here sees any
        // token saved by the thread before it. Example: two requests fail with token A. The first
        // refreshes to B; the second then reads B, finds it differs from A, and retries with
        // Bearer B.
        synchronized(this) { //other threads can get here
            //may have another accessToken
            val newAccessToken = networkPreferences.accessToken
            //if have another access token, then add it
            return when(oldAccessToken == newAccessToken) {
                true -> {
                    val requestBodyJson = JSONObject()
                    requestBodyJson.put("refresh_token", refreshToken)
                    val requestBody = requestBodyJson.toString().toRequestBody(
                        "application/json; charset=utf-8".toMediaType()
                    )
                    // The no_auth header makes AuthInterceptor pass this call through without
                    // adding or requiring an access token. The body is JSON holding only the
                    // refresh_token field.
                    val request = Request.Builder().url("${baseUrl()}auth/refresh")
                        .addHeader("no_auth", "true")
                        .post(requestBody).build()
                    // This catch also covers errors thrown while parsing, such as a body
                    // JSONObject cannot read, turning them into a null result.
                    try {
                        val response = client.newCall(request).execute()
                        // use closes the refresh response once parsing returns.
                        return response.use { response ->
                            parseRefreshResponse(response, originalResponse)
                        }
                    } catch (e: Exception) {
                        Logger.error(TAG, "couldn't make refresh call", e)
                        null
                    }
                }
                else -> {
                  // A stored token that differs but is null leaves nothing to retry with.
                  if(newAccessToken != null) {
                      originalResponse.request.newBuilder().header("Authorization", "Bearer $newAccessToken").build()
                  } else {
                      Logger.debug(TAG, "new access token is null")
                      null
                  }
                }
            }
        }
    }

    private fun parseRefreshResponse(response: Response, originalResponse: Response): Request? {
        if(response.isSuccessful) {
            val jsonString = response.body?.string()
            if(jsonString == null) {
                Logger.warning(TAG, "refresh response has no body")
                return null
            }
            val json = JSONObject(jsonString)
            val newAccessToken: String
            val newRefreshToken: String
            try {
                newAccessToken = json.getString("access_token")
                newRefreshToken = json.getString("refresh_token")
                Logger.debug(TAG, "have new valid access and refresh tokens")
            } catch (e: Exception) {
                Logger.error(TAG, "new access token or new refresh token is null", e)
                return null
            }

            // Both tokens are saved before the retry request is built, so later failures compare
            // against the new access token.
            networkPreferences.accessToken = newAccessToken
            networkPreferences.refreshToken = newRefreshToken
            // header() replaces the failed request's Authorization value rather than adding a
            // second one.
            return originalResponse.request.newBuilder().header("Authorization", "Bearer $newAccessToken").build()
        } else {
            // Only a 401 from the refresh endpoint clears the stored tokens; any other error keeps
            // them, so a later failure can try again.
            when(response.code) {
                401 -> {
                    Logger.debug(TAG, "refresh token expired")
                    networkPreferences.clearTokens()
                }
                else -> Logger.debug(TAG, "some internal error")
            }
            return null
        }
    }
}
