/*
 * Writes a new screensaver duration to the cube only when the timer's total seconds differ from
 * the cached config.
 */
package com.dalridex.fragments.myCubeFragment

import cube.data.CubeSettingIds
import logging.Logger

internal suspend fun writeDurationCoroutine(value: MyCubeViewModel.SettingTimer, model: MyCubeViewModel) {
    value.getTotalSeconds().let { totalSeconds ->
        if (totalSeconds != model.screensaverConfig.duration) {
            // The cache updates even with no cube, because the write below is skipped when cube is
            // null.
            model.screensaverConfig.duration = totalSeconds
            Logger.log(MyCubeViewModel.TAG, "Writing new duration $totalSeconds")
            model.cube?.writeSetting(CubeSettingIds.screensaverDuration, totalSeconds)
        }
    }
}
