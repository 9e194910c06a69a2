/*
 * Runs one cube operation at a time as a bound foreground service: installing a cubeapp,
 * installing firmware, or removing a cubeapp from the selected cube. A client binds through
 * LocalBinder and calls a start method. That method claims the activeOperation slot and returns a
 * StateFlow of Progress.Result, or null while another operation holds the slot. Each private
 * worker shows a foreground notification, then launches a job on the service scope that checks the
 * cube, downloads bytes, sends them to the cube and finishes through publishState, which reports
 * the terminal status and frees the slot.
 */
package com.dalridex.firmware.data

import android.app.Application
import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Intent
import android.os.Binder
import android.os.IBinder
import androidx.core.app.NotificationCompat
import app.network.FirmwareApiProvider
import com.dalridex.R
import com.dalridex.AppComponent
import cube.data.CubeSettingIds
import cube.data.isConnected
import ralsavik.repository.RalsavikRemoteApi
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import logging.Logger

class StorageService : BaseStorageService() {

    /**
     * Hands in-process clients the service instance itself, so they can call the start methods
     * directly.
     */
    inner class LocalBinder : Binder() {
        val service: StorageService
            get() = this@StorageService
    }

    /**
     * While an operation runs, a Result moves through stage NONE, then DOWNLOADING, then
     * UPLOADING; every terminal Result written by publishState carries stage NONE.
     */
    companion object Progress {
        private val TAG = StorageService::class.java.simpleName

        enum class Stage {
            NONE,
            DOWNLOADING,
            UPLOADING,
        }

        data class Result(
            val state: TaskStatus,
            val stage: Stage,
        )
    }

    /**
     * Non-null means an operation is in progress; it holds the cubeapp id, the removal operation
     * id or "Firmware", and only publishState clears it. Volatile because the worker job on
     * Dispatchers.Default clears it while callers read it from their own threads.
     */
    @Volatile
    private var activeOperation: String? = null
    private lateinit var notificationManager: NotificationManager
    /**
     * Jobs launched here are not children of the caller's coroutine, so they keep running after
     * the caller returns; only onDestroy cancels them.
     */
    private val scope = CoroutineScope(Dispatchers.Default)

    lateinit var ralsavikRemoteApi: RalsavikRemoteApi

    /**
     * Returns the flow as soon as the job is launched, so a collector first sees RUNNING/NONE;
     * being a StateFlow, it may skip a stage that changes quickly.
     */
    private suspend fun installCubeapp(
        cubeappId: String,
        itemTitle: String,
        url: String,
    ): Flow<Progress.Result> {
        val flow = MutableStateFlow(
            Progress.Result(
                state = TaskStatus.RUNNING,
                stage = Progress.Stage.NONE
            )
        )
        showOperationNotification(itemTitle)

        scope.launch {
            // The selected cube is read once, so changing the selection mid-operation does not
            // redirect this job.
            val cube = AppComponent.getCubeManager(application).selectedCubeState.value
            if (cube == null) {
                Logger.error(TAG, "no active cube")
                publishState(flow, TaskStatus.FAILED)
                return@launch
            }

            // This check runs before the URL is considered, so a blank id fails even when a URL is
            // supplied.
            if (cubeappId.isBlank()) {
                Logger.error(TAG, "cubeapp id name is empty")
                publishState(flow, TaskStatus.FAILED)
                return@launch
            }
            flow.value = Progress.Result(
                state = TaskStatus.RUNNING,
                stage = Progress.Stage.DOWNLOADING,
            )

            // a direct URL takes precedence over the cubeapp id
            val downloadMethod = if (!url.isBlank()) {
                // Wrapping each request in a suspend lambda means only the chosen one runs, and it
                // runs inside the try below; for example url = "  " is blank, so
                // downloadCubeapp(cubeappId) is used.
                suspend { ralsavikRemoteApi.downloadFromUrl(url) }
            } else {
                suspend { ralsavikRemoteApi.downloadCubeapp(cubeappId) }
            }

            val data = try {
                // The whole body is read into memory and then closed by use; any exception from
                // the request or the read reports FAILED.
                downloadMethod().use { r -> r.bytes() }
            } catch (e: Exception) {
                Logger.logException(TAG, "couldn't download the cubeapp", e)
                publishState(flow, TaskStatus.FAILED)
                return@launch
            }

            flow.value = Progress.Result(
                state = TaskStatus.RUNNING,
                stage = Progress.Stage.UPLOADING,
            )

            try {
                cube.sendCommand(data)
            } catch (e: Exception) {
                Logger.logException(TAG, "caught exception during cubeapp uploading", e)
                publishState(flow, TaskStatus.FAILED)
                return@launch
            }

            // Reached only when sendCommand returned normally; reports CANCELLED if onDestroy
            // cancelled the scope by then, otherwise SUCCEEDED.
            if (!isActive) {
                Logger.warn(TAG, "the installation was cancelled")
                publishState(flow, TaskStatus.CANCELLED)
            } else {
                publishState(flow, TaskStatus.SUCCEEDED)
            }
        }

        return flow
    }

    /**
     * Follows the same pipeline as installCubeapp, without id validation and without a URL choice;
     * the bytes come from the firmware service.
     */
    private suspend fun installFirmware(): Flow<Progress.Result> {
        val flow = MutableStateFlow(
            Progress.Result(
                state = TaskStatus.RUNNING,
                stage = Progress.Stage.NONE
            )
        )
        // The exact title "firmware" makes showOperationNotification pick the firmware strings.
        showOperationNotification("firmware")

        scope.launch {
            val cube = AppComponent.getCubeManager(application).selectedCubeState.value
            if (cube == null) {
                Logger.error(TAG, "no active cube")
                publishState(flow, TaskStatus.FAILED)
                return@launch
            }

            val api = FirmwareApiProvider(applicationContext as Application).service

            flow.value = Progress.Result(
                state = TaskStatus.RUNNING,
                stage = Progress.Stage.DOWNLOADING,
            )

            val data = try {
                api.downloadFirmware().bytes()
            } catch (e: Exception) {
                Logger.logException(TAG, "couldn't retrieve firmware file", e)
                publishState(flow, TaskStatus.FAILED)
                return@launch
            }

            flow.value = Progress.Result(
                state = TaskStatus.RUNNING,
                stage = Progress.Stage.UPLOADING,
            )

            try {
                cube.sendCommand(data)
            } catch (e: Exception) {
                Logger.logException(TAG, "caught exception during firmware uploading", e)
                publishState(flow, TaskStatus.FAILED)
                return@launch
            }

            if (!isActive) {
                publishState(flow, TaskStatus.CANCELLED)
            } else {
                publishState(flow, TaskStatus.SUCCEEDED)
            }
        }

        return flow
    }

    /**
     * Makes no download or upload, so the flow goes straight from RUNNING/NONE to SUCCEEDED or
     * FAILED.
     */
    private suspend fun removeCubeapp(
        operationId: String,
        title: String,
        index: Int,
    ): Flow<Progress.Result> {
        val flow = MutableStateFlow(
            Progress.Result(
                state = TaskStatus.RUNNING,
                stage = Progress.Stage.NONE
            )
        )
        showOperationNotification(title, OperationType.REMOVAL)

        scope.launch {
            val cube = AppComponent.getCubeManager(application).selectedCubeState.value
            // isConnected is called on the nullable cube, so a missing cube and a disconnected one
            // both report FAILED here.
            if (!cube.isConnected()) {
                Logger.error(TAG, "no active cube")
                publishState(flow, TaskStatus.FAILED)
                return@launch
            }

            // Writes the index to APP_INDEX first and then to appCommand; SUCCEEDED follows once
            // both calls return.
            cube?.writeSetting(CubeSettingIds.APP_INDEX, index)
            cube?.writeSetting(CubeSettingIds.appCommand, index)

            publishState(flow, TaskStatus.SUCCEEDED)
        }

        return flow
    }

    /**
     * Picks the strings by exact title first and by type second; for example ("Clock", REMOVAL)
     * gives the removal title and a description formatted with "Clock", while any title equal to
     * "firmware" gives the firmware strings whatever the type.
     */
    @Suppress("DEPRECATION")
    private fun showOperationNotification(
        itemTitle: String,
        type: OperationType = OperationType.INSTALLATION,
    ) {
        val notificationTitle: String
        val notificationText: String

        when (itemTitle) {
            "firmware" -> {
                notificationTitle = getString(R.string.firmware_installation_title)
                notificationText = getString(R.string.firmware_installation_description)
            }

            else -> when (type) {
                OperationType.REMOVAL -> {
                    notificationTitle = getString(R.string.cubeapp_removal_title)
                    notificationText = getString(R.string.cubeapp_removal_description, itemTitle)
                }

                else -> {
                    notificationTitle = getString(R.string.cubeapp_installation_title)
                    notificationText = getString(R.string.cubeapp_installation_description, itemTitle)
                }
            }
        }

        val notification = NotificationCompat.Builder(applicationContext, "WOW_STORAGE_CHANNEL_ID")
            .setContentTitle(notificationTitle)
            .setTicker(notificationTitle)
            .setContentText(notificationText)
            .setSmallIcon(R.mipmap.ic_launcher_foreground)
            .setOngoing(true)
            .build()

        // Uses the same id as onCreate, so this notification replaces the placeholder instead of
        // adding a second one.
        startForeground(1, notification)
    }

    /**
     * Every job ends here: it writes the final status with stage NONE and frees the slot so the
     * next start call can succeed.
     */
    private fun publishState(
        flow: MutableStateFlow<Progress.Result>,
        state: TaskStatus,
    ) {
        flow.value = Progress.Result(
            state = state,
            stage = Progress.Stage.NONE,
        )
        activeOperation = null
    }

    /**
     * Each bind gets a new binder, but every binder returns this same service instance.
     */
    override fun onBind(intent: Intent): IBinder? {
        return LocalBinder()
    }

    /**
     * The channel must exist before any notification is posted to it. After creating it, this
     * method posts a generic ongoing notification that keeps the service in the foreground until
     * an operation supplies its own text.
     */
    override fun onCreate() {
        super.onCreate()

        val channel: NotificationChannel =
            NotificationChannel(
                "WOW_STORAGE_CHANNEL_ID",
                "Cube operations",
                NotificationManager.IMPORTANCE_DEFAULT,
            )
        val systemService = applicationContext.getSystemService(NotificationManager::class.java)
        notificationManager = systemService

        notificationManager.deleteNotificationChannel("WOW_UPLOAD_CHANNEL_ID")
        notificationManager.createNotificationChannel(channel)

        val notification = NotificationCompat.Builder(applicationContext, "WOW_STORAGE_CHANNEL_ID")
            .setContentTitle(getString(R.string.unknown_installation_title))
            .setTicker(getString(R.string.unknown_installation_title))
            .setSmallIcon(R.mipmap.ic_launcher_foreground)
            .setOngoing(true)
            .build()

        startForeground(1, notification)
    }

    /**
     * Cancelling the scope stops running jobs; a job already past sendCommand then reports
     * CANCELLED.
     */
    override fun onDestroy() {
        Logger.info(TAG, "Service destroyed")
        scope.cancel()
        super.onDestroy()
    }

    /**
     * Returns null without starting anything while another operation is active; otherwise it
     * claims the slot before the worker runs.
     */
    suspend fun startCubeappInstall(
        cubeappId: String,
        itemTitle: String,
        url: String,
    ): Flow<Progress.Result>? {
        if (activeOperation == null) {
            activeOperation = cubeappId
            return installCubeapp(cubeappId, itemTitle, url)
        }

        return null
    }

    suspend fun startCubeappRemoval(
        operationId: String,
        title: String,
        index: Int,
    ): Flow<Progress.Result>? {
        if (activeOperation == null) {
            activeOperation = operationId
            return removeCubeapp(operationId, title, index)
        }

        return null
    }

    /**
     * Uses the fixed marker "Firmware" as the slot value, since there is no item id.
     */
    suspend fun startFirmwareInstall(): Flow<Progress.Result>? {
        if (activeOperation == null) {
            activeOperation = "Firmware"
            return installFirmware()
        }

        return null
    }
}
