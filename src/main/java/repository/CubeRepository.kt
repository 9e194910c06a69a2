package repository

import com.dalridex.room.WOWDatabase
import com.dalridex.room.entities.DiscoveredCube

/** The saved cubes. Calls block, so they are made off the main thread. */
class CubeRepository(database: WOWDatabase) {
    private val dao = database.discoveredCubeDao()

    fun loadCubes(): List<DiscoveredCube> = dao.getAllCubes()

    fun delete(cube: DiscoveredCube) = dao.deleteCube(cube)

    fun clear() = dao.deleteAll()

    fun saveDiscoveredCubes(cubes: List<DiscoveredCube>) = dao.insertAll(cubes)
}
