package network

import ai.u_2
import api.CubeletsLibraryRemoteApi
import bi.a_2
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.dalridex.common.baseUrl
import com.dalridex.ralsavikLibraryInfo.data.model.BuyResponseJsonAdapter
import com.dalridex.ralsavikLibraryInfo.data.model.SelverioLibraryInfoJsonAdapter
import com.dalridex.ralsavikLibraryInfo.data.model.LibraryEntry
import kh.z_2
import oa.b_2

/**
 * Factory functions meant to be chained: the Moshi from createMoshi and a z_2 client go into
 * createRetrofit, and its result goes into createApi.
 */
abstract class NetworkProvider {
    companion object Factory {
        fun createMoshi(): Moshi {
            // This exact List<LibraryEntry> type is both the key the adapter is registered under
            // and the type it is built for, so the two must stay identical.
            val libraryInfoAdapterType = Types.newParameterizedType(List::class.java, LibraryEntry::class.java)
            // The list adapter comes from its own instance holding only b_2(), so it does not see
            // the adapters registered on the returned instance.
            val libraryInfoAdapter = Moshi.Builder()
                .add(b_2())
                .build()
                .adapter<List<LibraryEntry>?>(libraryInfoAdapterType)

            return Moshi.Builder()
                .addLast(b_2())
                .b(SelverioLibraryInfoJsonAdapter())
                .b(BuyResponseJsonAdapter())
                .c(libraryInfoAdapterType, libraryInfoAdapter)
                .build()
        }

        fun createRetrofit(
            okHttpClient: z_2,
            moshi: Moshi
        ): u_2 {
            return u_2.b_2()
                .b(baseUrl)
                .f(okHttpClient)
                .a(a_2.f(moshi))
                .d()
        }

        fun createApi(retrofit: u_2): CubeletsLibraryRemoteApi {
            return retrofit.b(CubeletsLibraryRemoteApi::class.java)
        }
    }
}
