/*
 * Fetches the wallpaper list from the network service and stores it as screensavers in the Room
 * database; errors are logged under a WOW_-prefixed tag instead of propagating.
 */
package repository

import androidx.room.withTransaction
import logging.Logger
import app.network.WallpaperApiProvider
import com.dalridex.room.WOWDatabase

class ScreensaversRepository(private val database: WOWDatabase) {

    private val tag = "WOW_" + ScreensaversRepository::class.java.simpleName

    suspend fun refreshScreensavers() {
        try {
            // The provider is built from the database's application object on every refresh.
            val service =
                WallpaperApiProvider(database.getApplication()).getService()
            val screensavers =
                service.getWallpapers()
            database.withTransaction {
                this.database.screensaverDao()
                    .insertScreensavers(screensavers)
            }
        } catch (e: Exception) {
            Logger.d(tag, "exception during loading screensavers", e)
        }
    }
}
