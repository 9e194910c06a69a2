/*
 * Launch states published by the discovery view model. Only PermissionNeeded carries data, which
 * is the controller's permission state.
 */
package com.dalridex

import app.permission.PermissionState

sealed class LaunchState {
    object Waiting : LaunchState()
    object Initializing : LaunchState()
    object Ready : LaunchState()
    object Searching : LaunchState()
    object Blocked : LaunchState()
    object Failed : LaunchState()
    class PermissionNeeded(val permissions: PermissionState) : LaunchState()
}
