/*
 * Room access to the screensavers table: a LiveData list read plus suspend writes, where
 * refreshAll replaces every row in one transaction.
 */
package app.data

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import androidx.room.Update
import com.dalridex.room.entities.Screensaver

@Dao
interface ScreensaverDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertScreensavers(screensavers: List<Screensaver>)

    @Update(onConflict = OnConflictStrategy.REPLACE)
    suspend fun updateScreensavers(screensavers: List<Screensaver>)

    @Query("DELETE FROM screensavers")
    suspend fun deleteScreensavers()

    @Query("SELECT * FROM screensavers")
    fun getScreensavers(): LiveData<List<Screensaver>>

    /**
     * Delete and insert commit together or not at all, so a failed insert keeps the old
     * screensavers, and an empty list clears the table.
     */
    @Transaction
    suspend fun refreshAll(screensavers: List<Screensaver>) {
        deleteScreensavers()
        insertScreensavers(screensavers = screensavers)
    }
}
