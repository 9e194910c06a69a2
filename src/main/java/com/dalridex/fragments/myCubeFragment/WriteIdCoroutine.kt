/*
 * Writes the pending screensaver id to the cube and config, then resets it to -1 so the next pick
 * records afresh.
 */
package com.dalridex.fragments.myCubeFragment

import cube.data.CubeSettingIds
import logging.Logger

internal suspend fun writeIdCoroutine(model: MyCubeViewModel) {
    Logger.log(MyCubeViewModel.TAG, "Writing new id ${model.pendingScreensaverPosition}")
    model.cube?.writeSetting(CubeSettingIds.screensaverId, model.pendingScreensaverPosition)
    model.screensaverConfig.id = model.pendingScreensaverPosition
    model.pendingScreensaverPosition = -1
}
