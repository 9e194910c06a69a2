package app.di2

import account.AccountApi
import adapter.ResponseJsonAdapter
import com.squareup.moshi.Moshi
import com.dalridex.account.data.model.AccountDataJsonAdapter
import com.dalridex.common.ConstantsKt
import dagger.Provides
import javax.inject.Singleton
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory

abstract class NetworkModule {
    companion object Provider {
        /**
         * Adapters registered here apply to every response parsed through this Moshi.
         */
        @Provides
        fun provideMoshi(): Moshi = Moshi.Builder()
                    .add(ResponseJsonAdapter())
                    .add(AccountDataJsonAdapter())
                    .build()

        /**
         * Singleton, so the API proxy is created once.
         */
        @Provides
        @Singleton
        fun provideAccountRemoteApi(retrofit: Retrofit): AccountApi = retrofit.create(AccountApi::class.java)

        /**
         * Unscoped: a new Retrofit is built per injection, reading baseUrl() at that moment.
         */
        @Provides
        fun provideRetrofit(
            okHttpClient: OkHttpClient,
            moshi: Moshi,
        ): Retrofit = Retrofit.Builder()
                .baseUrl(ConstantsKt.getApiBaseUrl())
                .client(okHttpClient)
                .addConverterFactory(MoshiConverterFactory.create(moshi))
                .build()
    }
}
