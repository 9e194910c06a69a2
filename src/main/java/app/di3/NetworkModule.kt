/*
 * Builds the networking stack through plain factory functions. createMoshi and createOkHttpClient
 * produce the parts that createRetrofit takes, and createRalsavikApi turns the resulting Retrofit
 * into a RalsavikRemoteApi implementation. They must be called in that order: Moshi and the client
 * first, then Retrofit, then the API.
 */
package app.di3

import app.network2.ConnectivityInterceptor
import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import com.dalridex.common.ConstantsKt.baseUrl
import com.dalridex.ralsavik.data.model.SelverioJsonAdapter
import ralsavik.repository.RalsavikRemoteApi
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory

abstract class NetworkModule {
    companion object {
        fun createRetrofit(okHttpClient: OkHttpClient, moshi: Moshi): Retrofit = Retrofit.Builder()
            .baseUrl(baseUrl())
            .client(okHttpClient)
            .addConverterFactory(MoshiConverterFactory.create(moshi))
            .build()

        fun createRalsavikApi(retrofit: Retrofit): RalsavikRemoteApi =
            retrofit.create(RalsavikRemoteApi::class.java)

        /**
         * Interceptors run in the order they are added, so the connectivity interceptor handles
         * each request before the logging one.
         */
        fun createOkHttpClient(networkStatusInterceptor: ConnectivityInterceptor) = OkHttpClient
            .Builder().addInterceptor(networkStatusInterceptor)
            .addInterceptor(HttpLoggingInterceptor()
                .apply {
                    // BASIC logs only the request line and the response status, without headers or bodies.
                    level = HttpLoggingInterceptor.Level.BASIC
                }).build()

        /**
         * addLast puts the reflective Kotlin factory after SelverioJsonAdapter, so that adapter is
         * consulted first for the types it handles.
         */
        fun createMoshi() =
            Moshi.Builder().addLast(KotlinJsonAdapterFactory()).add(SelverioJsonAdapter()).build()
    }
}
