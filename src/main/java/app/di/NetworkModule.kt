/*
 * Builds two OkHttp clients. The full client runs connectivity, auth and library-retry
 * interceptors and then an Authenticator. The offline client runs only the connectivity
 * interceptor.
 */
package app.di

import android.app.Application

import app.network2.AuthInterceptor
import app.network2.ConnectivityInterceptor
import app.network2.LibraryRetryInterceptor
import app.network2.RefreshedRequestProvider

import okhttp3.Authenticator
import okhttp3.OkHttpClient

import app.preferences.NetworkPreferences

abstract class NetworkModule {
    companion object {
        fun createAuthRequestInterceptor(networkPreferences: NetworkPreferences): AuthInterceptor =
            AuthInterceptor(networkPreferences)

        fun createLibraryRequestInterceptor(refreshedRequestProvider: RefreshedRequestProvider): LibraryRetryInterceptor =
            LibraryRetryInterceptor(refreshedRequestProvider)

        /**
         * No declared return type, so it is inferred as ConnectivityInterceptor.
         */
        fun createNetworkStatusInterceptor(application: Application) =
            ConnectivityInterceptor(application)

        /**
         * OkHttp runs application interceptors in the order added. The connectivity interceptor
         * sees each request first, and library retry sits closest to the network. OkHttp calls the
         * authenticator when a response comes back 401.
         */
        fun createHttpClient(
            networkStatusInterceptor: ConnectivityInterceptor,
            authenticatedRequestInterceptor: AuthInterceptor,
            libraryRequestInterceptor: LibraryRetryInterceptor,
            authenticator: Authenticator
        ): OkHttpClient =
            OkHttpClient.Builder()
                .addInterceptor(networkStatusInterceptor)
                .addInterceptor(authenticatedRequestInterceptor)
                .addInterceptor(libraryRequestInterceptor)
                .authenticator(authenticator)
                .build()

        /**
         * Without the auth and retry interceptors or an authenticator, requests through this
         * client skip those steps.
         */
        fun createOfflineHttpClient(networkStatusInterceptor: ConnectivityInterceptor): OkHttpClient =
            OkHttpClient.Builder()
                .addInterceptor(networkStatusInterceptor)
                .build()
    }
}
