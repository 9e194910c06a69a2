/*
 * Room access to the support table, used as a single row: getSupport reads the first row via LIMIT
 * 1 as LiveData, and refreshAll replaces the content in one step.
 */
package app.data

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import androidx.room.Update
import com.dalridex.room.entities.Support

@Dao
interface SupportDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertSupport(support: Support)

    @Update(onConflict = OnConflictStrategy.REPLACE)
    suspend fun updateSupport(support: Support)

    /**
     * Deletes every row, so refreshAll leaves only the new one.
     */
    @Query("DELETE FROM support")
    suspend fun deleteSupport()

    @Query("SELECT * FROM support LIMIT 1")
    fun getSupport(): LiveData<Support>


    /**
     * If the insert throws, the transaction rolls back the delete, so the previous support row
     * stays in place.
     */
    @Transaction
    suspend fun refreshAll(support: Support) {
        deleteSupport()
        insertSupport(support = support)
    }
}
