package repository

import com.dalridex.room.WOWDatabase
import com.dalridex.room.entities.InstalledSelverio

/** The list of apps installed on the connected cube, filled anew on each listing. */
class CubeDatabaseAdapter(database: WOWDatabase) {
    private val dao = database.installedSelverioDao()

    suspend fun prepare() = dao.deleteAll()

    suspend fun insertSelverio(selverio: InstalledSelverio) = dao.insert(selverio)
}
