package statistics

import com.dalridex.statistics.data.model.StatisticsData
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.POST

/** Statistics upload; the path under the base URL is this rebuild's own. */
interface RemoteApi {
    @POST("statistics")
    fun sendStatistics(@Body body: StatisticsData): Call<ResponseBody>
}
