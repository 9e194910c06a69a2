/*
 * Sends statistics about the device and its apps to a remote API while the device is connected.
 * The init block watches the connection state and, when it is CONNECTED, combines three setting
 * flows with the device-state flow. Each combined state in which all four values are loaded starts
 * a separate send on the shared scope, which builds the request body, makes the call and logs the
 * result.
 */
package statistics

import com.dalridex.firmware.data.AppListState
import com.dalridex.firmware.data.StorageController
import com.dalridex.statistics.data.model.AppStats
import com.dalridex.statistics.data.model.StatisticsData
import cube.data.Cube
import cube.data.CubeSettingIds
import cube.data.CubeappSlot
import cube.data.SettingValue
import app.domain.GetCubeStateUseCase
import app.domain.GetSettingStateUseCase
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.launch
import logging.Logger

class StatisticController(
    private val remoteApi: RemoteApi,
    private val getCubeStateUseCase: GetCubeStateUseCase,
    private val getSettingStateUseCase: GetSettingStateUseCase,
    private val storageController: StorageController,
    private val scope: CoroutineScope
) {

    init {
        scope.launch {
            // A new connection state cancels the previous settings collection
            getCubeStateUseCase.getCubeState().collectLatest { cubeState ->
                if (cubeState == Cube.ConnectionState.CONNECTED) {
                    val ids = CubeSettingIds

                    // combine emits once all four flows have emitted and again on every later
                    // change, so each change triggers a new send; the four values are packed into
                    // nested pairs.
                    combine(
                        getSettingStateUseCase.getSettingState(ids.cubeIdSetting()),
                        getSettingStateUseCase.getSettingState(ids.cubeVersionSetting()),
                        getSettingStateUseCase.getSettingState(ids.osVersionSetting()),
                        storageController.observeDeviceState()
                    ) { m1, m2, m3, m4 -> (m1 to m2) to (m3 to m4) }.collect { state ->
                        val (m1, m2) = state.first
                        val (m3, m4) = state.second
                        // Any emission where a setting is not a SettingValue or the app list is
                        // not yet Loaded is skipped without sending.
                        if (m1 is SettingValue<*> && m2 is SettingValue<*> && m3 is SettingValue<*> && m4 is AppListState.Loaded) {
                            launchSendStatistics(
                                m1.value as String,
                                m2.value as String,
                                m3.value as String,
                                m4.appList
                            )
                        }
                    }
                }
            }
        }
    }

    /**
     * Each call starts its own coroutine, so sends for quick successive emissions can overlap.
     */
    private fun launchSendStatistics(
        cubeId: String,
        cubeVer: String,
        osVer: String,
        appList: List<CubeappSlot>
    ) {
        scope.launch {
            val body = StatisticsData(
                cubeId,
                cubeVer,
                osVer,
                appList.filter{!it.statistics.isBlank()}.map {
                    AppStats(appName = it.name, stats = it.statistics)
                }
            )

            // An exception is logged and only ends this send's coroutine, so the collection in
            // init keeps running.
            val response = try {
                remoteApi.sendStatistics(body).execute()
            } catch (e: Exception) {
                Logger.error(TAG, "Caught exception during statistics sending", e)
                return@launch
            }
            if (response.isSuccessful()) {
                Logger.info(TAG, "Statistics were sent")
            } else {
                Logger.warn(TAG, "Could not sent error ${response.errorBody()?.string()}")
            }
        }
    }

    companion object {
        /**
         * Log tag taken from the class's simple name.
         */
        private val TAG = StatisticController::class.java.simpleName
    }
}
