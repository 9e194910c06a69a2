package repository

import androidx.room.withTransaction
import logging.Logger
import app.network.SupportApiProvider
import com.dalridex.room.WOWDatabase

/** Loads the support page (how-to and topics) from the server into the database. */
class TopicLoader(private val database: WOWDatabase) {

    private val tag = "WOW_" + TopicLoader::class.java.simpleName

    suspend fun loadTopics() {
        try {
            val support = SupportApiProvider(database.getApplication()).getService().getSupport()
            database.withTransaction {
                database.supportDao().refreshAll(support)
            }
        } catch (e: Exception) {
            // A failed load leaves the stored support page unchanged.
            Logger.d(tag, "exception during loading support topics", e)
        }
    }
}
