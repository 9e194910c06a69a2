/*
 * Declares cube storage operations: list all cubes, insert one or many, delete one or all, and
 * fetch settings rows for an ssId.
 */
package app.data;

import com.dalridex.room.entities.DiscoveredCube;
import com.dalridex.room.entities.SettingsForCube;

import java.util.List;

public interface DiscoveredCubeDao {

    List<DiscoveredCube> getAllCubes();

    void insertAll(List<DiscoveredCube> discoveredCubes);

    long insertCube(DiscoveredCube discoveredCube);

    void deleteCube(DiscoveredCube cube);

    List<SettingsForCube> getSettingsForCube(String ssId);

    void deleteAll();
}
