/*
 * Loads stories from the network service and inserts them all into the Room database in one
 * transaction, printing and swallowing any exception.
 */
package repository

import androidx.room.withTransaction
import app.network.StoriesApiProvider
import com.dalridex.room.WOWDatabase

class StoriesRepository(private val database : WOWDatabase) {

    private val tag = "WOW_" + StoriesRepository::class.java.simpleName

    suspend fun refreshStories() {

        try {

            // A new provider and service are created on each call.
            val service = StoriesApiProvider(database.getApplication()).getService()

            val stories = service.getStories()

            database.withTransaction {
                database.storyDao().insertAll(stories)
            }

        } catch (ex: Exception) { ex.printStackTrace() }
    }

}
