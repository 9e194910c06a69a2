/*
 * Turns the Bluetooth helper's state flow and the cube manager's state stream into one LaunchState
 * published as a StateFlow. When permissions are missing, the mapping creates a permission
 * controller and keeps it. The activity callbacks handleResult, notifyActivityResumed and
 * requestPermission forward to that controller and do nothing until it exists. start nudges the
 * cube manager only from Idle or Unknown, and retry restarts discovery.
 */
package com.dalridex

import android.app.Activity
import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import bluetooth.BluetoothHelper
import cube.data.CubeManager
import cube.data.CubeState
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import logging.Logger
import app.permission.PermissionController

class DiscoveryViewModel(
    application: Application,
    private val observer: BluetoothHelper,
    private val cubeManager: CubeManager,
) : AndroidViewModel(application) {
    companion object {
        private val TAG = DiscoveryViewModel::class.java.simpleName
    }

    /**
     * Null until an emission finds permissions missing. Each such emission replaces it with a new
     * controller.
     */
    private var permissionHandler: PermissionController? = null

    /**
     * Re-evaluated whenever either flow emits. The observer's value is only logged; the decision
     * reads hasPermissions(). Eager sharing starts collecting at construction, so Initializing
     * lasts only until the first combined emission.
     */
    val state: StateFlow<LaunchState> = combine(observer.getState(), cubeManager.getStateStream()) { permissions, cubeState ->
        Logger.log(TAG, "The cubeManager state is $cubeState and observer state is $permissions")
        when {
            // Checked before permissions, so a cube that is already connected yields Ready even
            // without permissions.
            cubeState == CubeState.Connected -> LaunchState.Ready
            // Any other cube state is only evaluated once the permissions are granted.
            !observer.hasPermissions() -> {
                val handler = observer.createPermissionController()
                permissionHandler = handler
                LaunchState.PermissionNeeded(handler.state)
            }
            else -> when (cubeState) {
                is CubeState.Pending -> LaunchState.Waiting
                CubeState.Searching -> LaunchState.Searching
                CubeState.Failed -> LaunchState.Failed
                CubeState.Blocked -> LaunchState.Blocked
                CubeState.Waiting -> LaunchState.Waiting
                CubeState.Connected -> LaunchState.Ready
                // Example: Disconnected with permissions granted maps to Failed.
                CubeState.Disconnected, CubeState.Disconnecting, CubeState.Scanning, CubeState.Idle, CubeState.Unknown -> LaunchState.Failed
            }
        }
    }.stateIn(viewModelScope, SharingStarted.Eagerly, LaunchState.Initializing)

    fun stopObserving() {
        observer.stopObserving()
    }

    fun handleResult(activity: Activity, requestCode: Int, resultCode: Int) {
        permissionHandler?.onActivityResult(activity, requestCode, resultCode)
    }

    fun notifyActivityResumed(activity: Activity) {
        permissionHandler?.refresh()
        // A grant made in the settings meanwhile reaches the screens only once the state is published.
        observer.onStateChanged()
    }

    /**
     * Asks the controller of the missing requirement; does nothing until one has been created.
     */
    fun requestPermission(activity: Activity) {
        permissionHandler?.requestPermission(activity)
    }

    fun start() {
        viewModelScope.launch {
            // Reads the current value once instead of collecting, so later state changes do not
            // trigger this again.
            val state = cubeManager.getStateStream().value
            when (state) {
                // Every other state is left alone, so calling start while searching or connected
                // does not reset the cube.
                CubeState.Idle, CubeState.Unknown -> cubeManager.requestIdle()
                else -> {}
            }
        }
    }

    fun retry() {
        // Starts discovery whatever the current state is.
        cubeManager.startDiscovery()
    }
}
