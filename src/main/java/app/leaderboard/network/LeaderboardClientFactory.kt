/*
 * Builds the pieces needed to call the leaderboard remote API: a Moshi JSON parser, a Retrofit
 * instance that uses it, and the API proxy. Callers create the Moshi and an OkHttpClient, pass
 * both to createRetrofit, then pass the result to createRemoteApi.
 */
package app.leaderboard.network

import com.squareup.moshi.Moshi
import com.dalridex.common.ConstantsKt.baseUrl
import com.dalridex.leaderboards.data.model.LeaderboardJsonAdapter
import okhttp3.OkHttpClient
import leaderboard.LeaderboardRemoteApi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory

abstract class LeaderboardClientFactory {

    companion object {

        fun createMoshi(): Moshi = Moshi.Builder()
            .add(KotlinJsonAdapterFactory())
            .add(LeaderboardJsonAdapter())
            .build()

        fun createRemoteApi(retrofit: Retrofit): LeaderboardRemoteApi =
            retrofit.create(LeaderboardRemoteApi::class.java)

        /**
         * baseUrl() is read again on every call, so each Retrofit built here uses whatever value
         * it returns at that moment.
         */
        fun createRetrofit(okHttpClient: OkHttpClient, moshi: Moshi): Retrofit = Retrofit.Builder()
            .baseUrl(baseUrl())
            .client(okHttpClient)
            .addConverterFactory(MoshiConverterFactory.create(moshi))
            .build()

    }

}
