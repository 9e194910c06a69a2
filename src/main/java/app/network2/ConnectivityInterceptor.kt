/*
 * Fails a request early with NetworkUnavailableException when the device reports no active
 * network, the same exception AuthInterceptor throws for a missing token.
 */
package app.network2

import android.app.Application
import android.content.Context
import android.net.ConnectivityManager
import com.dalridex.account.domain.model.exceptions.NetworkUnavailableException
import okhttp3.Interceptor
import okhttp3.Response

class ConnectivityInterceptor(private val application: Application) : Interceptor {

    @SuppressWarnings("deprecation")
    @Suppress("deprecation")
    private fun isNetworkAvailable(): Boolean {
        val cm =
            application.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val activeNetwork = cm.activeNetworkInfo
        // A network that is still connecting counts as available, while a null active network
        // means there is no connection.
        return activeNetwork != null && activeNetwork.isConnectedOrConnecting
    }

    override fun intercept(chain: Interceptor.Chain): Response {
        if(!isNetworkAvailable()) {
            throw NetworkUnavailableException()
        }
        return chain.proceed(chain.request())
    }

}
