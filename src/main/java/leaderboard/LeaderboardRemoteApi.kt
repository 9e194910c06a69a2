/*
 * Retrofit endpoints for leaderboards. One call lists every board's description, and a board's
 * name, put into the path, selects one board to read its rows from or to post a result to.
 */
package leaderboard

import com.dalridex.leaderboards.data.model.LeaderboardResult
import com.dalridex.leaderboards.domain.model.LeaderboardDescription
import com.dalridex.leaderboards.domain.model.LeaderboardItem
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path

/** The games' leaderboards; the paths under the base URL are this rebuild's own. */
interface LeaderboardRemoteApi {
    @GET("leaderboards")
    fun getDescriptions(): Call<List<LeaderboardDescription>>

    @GET("leaderboards/{name}")
    fun getLeaderboard(@Path("name") name: String): Call<List<LeaderboardItem>>

    /**
     * The reply comes back as a raw, unparsed body, which the caller has to close.
     */
    @POST("leaderboards/{name}")
    fun pushResult(@Path("name") name: String, @Body result: LeaderboardResult): Call<ResponseBody>
}
