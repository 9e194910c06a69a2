/*
 * Room access to the stories table: inserts that replace rows on conflict, a delete of every row,
 * an observable query of all rows, and one transaction that swaps the table's whole contents.
 */
package app.data

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import com.dalridex.room.entities.Story

@Dao
interface StoryDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertAll(stories: List<Story>)

    @Query("DELETE FROM stories")
    suspend fun deleteAll()

    @Query("SELECT * FROM stories")
    fun getAllStories(): LiveData<List<Story>>

    @Transaction
    suspend fun insertAllInTransaction(stories: List<Story>) {
        // Deleting first means rows absent from the new list are gone once the transaction
        // commits.
        deleteAll()
        insertAll(stories)
    }
}
