/*
 * Writes the timeout's total seconds to the cube only when they differ from the cached config
 * value.
 */
package com.dalridex.fragments.myCubeFragment

import cube.data.CubeSettingIds
import logging.Logger

internal suspend fun writeTimeoutCoroutine(value: MyCubeViewModel.SettingTimer, model: MyCubeViewModel) {
    value.getTotalSeconds().let { totalSeconds ->
        if (totalSeconds != model.screensaverConfig.timeout) {
            model.screensaverConfig.timeout = totalSeconds
            Logger.log(MyCubeViewModel.TAG, "Writing new timeout $totalSeconds")
            model.cube?.writeSetting(CubeSettingIds.screensaverTimeout, totalSeconds)
        }
    }
}
