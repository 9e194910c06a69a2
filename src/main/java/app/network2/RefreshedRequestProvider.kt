/*
 * Given a received response, supplies a new request to send in its place, or null.
 */
package app.network2

import okhttp3.Request
import okhttp3.Response

interface RefreshedRequestProvider {
    fun provideRefreshedRequest(originalResponse: Response): Request?
}
