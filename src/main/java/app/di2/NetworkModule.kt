/*
 * Dagger providers for the account network stack: Moshi with an account adapter feeds Retrofit's
 * converter, Retrofit uses the injected OkHttpClient and base URL, and AccountApi is created from
 * it once.
 */
package app.di2

import account.AccountApi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import com.squareup.moshi.Moshi
import com.dalridex.account.data.model.AccountDataJsonAdapter
import com.dalridex.common.ConstantsKt.baseUrl
import dagger.Provides
import javax.inject.Singleton
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory

abstract class NetworkModule {
    companion object Provider {
        @Provides
        fun provideMoshi(): Moshi = Moshi.Builder()
                    .addLast(KotlinJsonAdapterFactory())
                    .add(AccountDataJsonAdapter())
                    .build()

        @Provides
        @Singleton
        fun provideAccountRemoteApi(retrofit: Retrofit): AccountApi = retrofit.create(AccountApi::class.java)

        @Provides
        fun provideRetrofit(
            okHttpClient: OkHttpClient,
            moshi: Moshi,
        ): Retrofit = Retrofit.Builder()
                .baseUrl(baseUrl())
                .client(okHttpClient)
                .addConverterFactory(MoshiConverterFactory.create(moshi))
                .build()
    }
}
