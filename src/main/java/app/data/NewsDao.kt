/*
 * Room access to the news table: LiveData reads re-emit whenever the table changes, writes are
 * suspend calls, and refreshAll swaps the whole table at once.
 */
package app.data

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import androidx.room.Update
import com.dalridex.room.entities.News

@Dao
interface NewsDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertNews(news: List<News>)

    @Update(onConflict = OnConflictStrategy.REPLACE)
    suspend fun updateNews(news: List<News>)

    @Query("DELETE FROM news")
    suspend fun deleteNews()

    @Query("SELECT * FROM news")
    fun getAllNews(): LiveData<List<News>>

    /**
     * Emits null while no row has the given id.
     */
    @Query("SELECT * FROM news WHERE id LIKE :id")
    fun getNewsById(id: String): LiveData<News>

    /**
     * Both steps run in one transaction, so observers never see the table empty between them; with
     * REPLACE, a duplicate id later in the list overwrites the earlier row.
     */
    @Transaction
    suspend fun refreshAll(news: List<News>) {
        deleteNews()
        insertNews(news = news)
    }
}
