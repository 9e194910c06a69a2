package repository

import com.dalridex.room.WOWDatabase
import com.dalridex.room.entities.SupportHistory

/** The support search history kept in the database. */
class SupportRepository(private val database: WOWDatabase) {
    suspend fun addTitle(title: String) = database.supportHistoryDao().insertHistory(SupportHistory(title))

    suspend fun deleteTitle(history: SupportHistory) = database.supportHistoryDao().deleteHistory(history)
}
