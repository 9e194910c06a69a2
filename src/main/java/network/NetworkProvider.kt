package network

import retrofit2.Retrofit
import api.CubeletsLibraryRemoteApi
import retrofit2.converter.moshi.MoshiConverterFactory
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.dalridex.common.ConstantsKt.baseUrl
import com.dalridex.ralsavikLibraryInfo.data.model.BuyResponseJsonAdapter
import com.dalridex.ralsavikLibraryInfo.data.model.SelverioLibraryInfoJsonAdapter
import com.dalridex.ralsavikLibraryInfo.data.model.LibraryEntry
import okhttp3.OkHttpClient
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory

/**
 * Factory functions meant to be chained: the Moshi from createMoshi and an OkHttpClient go into
 * createRetrofit, and its result goes into createApi.
 */
abstract class NetworkProvider {
    companion object Factory {
        fun createMoshi(): Moshi {
            // This exact List<LibraryEntry> type is both the key the adapter is registered under
            // and the type it is built for, so the two must stay identical.
            val libraryInfoAdapterType = Types.newParameterizedType(List::class.java, LibraryEntry::class.java)
            // The list adapter comes from its own instance holding only KotlinJsonAdapterFactory(), so it does not see
            // the adapters registered on the returned instance.
            val libraryInfoAdapter = Moshi.Builder()
                .add(KotlinJsonAdapterFactory())
                .build()
                .adapter<List<LibraryEntry>?>(libraryInfoAdapterType)

            return Moshi.Builder()
                .addLast(KotlinJsonAdapterFactory())
                .add(SelverioLibraryInfoJsonAdapter())
                .add(BuyResponseJsonAdapter())
                .add(libraryInfoAdapterType, libraryInfoAdapter)
                .build()
        }

        fun createRetrofit(
            okHttpClient: OkHttpClient,
            moshi: Moshi
        ): Retrofit {
            return Retrofit.Builder()
                .baseUrl(baseUrl())
                .client(okHttpClient)
                .addConverterFactory(MoshiConverterFactory.create(moshi))
                .build()
        }

        fun createApi(retrofit: Retrofit): CubeletsLibraryRemoteApi {
            return retrofit.create(CubeletsLibraryRemoteApi::class.java)
        }
    }
}
