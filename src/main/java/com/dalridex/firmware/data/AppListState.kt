/*
 * Models the app list as loaded with its slots, loading, or empty.
 */
package com.dalridex.firmware.data

import cube.data.CubeappSlot

sealed class AppListState {
    class Loaded(val appList: List<CubeappSlot>) : AppListState()
    object Loading : AppListState()
    object Empty : AppListState()
}
