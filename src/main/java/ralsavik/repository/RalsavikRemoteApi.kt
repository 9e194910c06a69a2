/*
 * Retrofit endpoints for the app catalogue. They cover the project list, an app description and a
 * file download at any absolute URL, and a cubeapp download by id.
 */
package ralsavik.repository

import com.dalridex.ralsavik.domain.model.AdHocSelverio
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Streaming
import retrofit2.http.Url
import selverio.Selverio

/** The app catalogue's web API; app files are served beside the firmware file. */
interface RalsavikRemoteApi {
    @GET("projects")
    fun getRalsavik(): Call<List<Selverio>>

    @GET
    fun getAdHocSelverio(@Url url: String): Call<AdHocSelverio>

    /**
     * With Streaming the body is not buffered, so a large file is read from the network as the
     * caller consumes it.
     */
    @Streaming
    @GET
    suspend fun downloadFromUrl(@Url url: String): ResponseBody

    @Streaming
    @GET("projects/download/{id}")
    suspend fun downloadCubeapp(@Path("id") id: String): ResponseBody
}
