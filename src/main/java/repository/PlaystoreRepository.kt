/*
 * Downloads the store layout and replaces its five sections in the Room database within one
 * transaction, so all five refreshes commit or roll back together; exceptions are logged, not
 * rethrown.
 */
package repository

import androidx.room.withTransaction
import logging.Logger
import app.network.PlaystoreApiProvider
import com.dalridex.room.WOWDatabase

class PlaystoreRepository(private val database : WOWDatabase) {

    private val tag = PlaystoreRepository::class.java.simpleName

    companion object {
        val databaseVersion = WOWDatabase.VERSION
    }

    suspend fun refreshPlaystore() {

        try {

            val service = PlaystoreApiProvider(database.getApplication()).getService()

            val playstore = service.getPlaystore()

            // If any refresh throws, the transaction rolls back and the sections written before it
            // keep their previous content.
            database.withTransaction {

                database.playstoreDao().refreshMainBanner(playstore.main_banner)
                database.playstoreDao().refreshVideoCarousel(playstore.video_carousel)
                database.playstoreDao().refreshPromoPhotos(playstore.promo_photos)
                database.playstoreDao().refreshCarouselStore(playstore.carousel_store)
                database.playstoreDao().refreshCarouselMore(playstore.carousel_more)

            }

        } catch (ex: Exception) {
            // Uses the exception message as the log text, which becomes the string null when the
            // exception has no message.
            Logger.d(tag, ex.message.toString(), ex)
        }
    }

}
