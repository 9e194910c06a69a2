package com.dalridex.fragments.myCubeFragment

import app.cubes.ui.NonInstantiableBase
import app.cubes.ui.ScreensaverSelected
import cube.data.CubeSettingIds

internal suspend fun applyConfigCoroutine(model: MyCubeViewModel, value: NonInstantiableBase) {
    // Remember the current id so it can be written back later
    // (only while nothing is pending, when it is the applied one: after a pick it is the pick's preview)
    if (model.pendingScreensaverPosition == -1)
        model.pendingScreensaverPosition = model.screensaverConfig.id
    // The cast throws ClassCastException for any other event type, before anything has been
    // written.
    model.screensaverConfig.id = (value as ScreensaverSelected).screensaver.screensaver.data.toInt()
    model.cube?.writeSetting(CubeSettingIds.screensaverId, (value as ScreensaverSelected).screensaver.screensaver.data.toInt())
    // The preview setting is written only after the new id.
    model.cube?.writeSetting(CubeSettingIds.screensaverPreview, 10.toShort())
}
