/*
 * Fetches news over the network and writes it to the Room database in one transaction; any
 * exception is printed and not rethrown, so callers get no failure signal.
 */
package repository

import androidx.room.withTransaction
import app.network.NewsApiProvider
import com.dalridex.room.WOWDatabase

class NewsRepository(private val database : WOWDatabase) {

    suspend fun refreshNews() {

        try {

            val service = NewsApiProvider().getService()

            val news = service.getNews()

            database.withTransaction {
                database.newsDao().insertNews(news)
            }

        } catch (ex: Exception) { ex.printStackTrace() }
    }

}
