/*
 * Declares three Retrofit calls: buy an entry by name, list entries a page at a time, and fetch
 * one entry's info. Each returns a Call that does nothing until the caller executes or enqueues
 * it.
 */
package api

import com.dalridex.ralsavikLibraryInfo.data.model.BuyResponse
import com.dalridex.ralsavikLibraryInfo.data.model.LibraryEntry
import com.dalridex.ralsavikLibraryInfo.domain.model.SelverioLibraryInfo
import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

/** The signed-in user's cubeapp library, under `<base>library`. */
interface CubeletsLibraryRemoteApi {
    @POST("library/{name}/buy")
    fun buySelverio(@Path("name") name: String, @Query("returnTo") returnTo: String): Call<BuyResponse>

    /**
     * Paged by limit and offset: limit 20 with offset 40 asks for the 41st to 60th entries.
     */
    @GET("library")
    fun getLibraryRalsavik(@Query("limit") limit: Int, @Query("offset") offset: Int): Call<List<LibraryEntry>>

    @GET("library/{name}")
    fun getSelverioInfo(@Path("name") name: String): Call<SelverioLibraryInfo>
}
