/*
 * Builds the CubeappListWithInfoUseCase through AppModule from the installed-and-library use case,
 * the storage controller and the cube state use case, passed in that order, failing on a null
 * result.
 */
package app.di;

import dagger.internal.Preconditions;

import app.domain.GetCubeStateUseCase;
import app.firmware.cubeinfo.CubeappListWithInfoUseCase;
import app.library.usecase.InstalledAndLibraryCubeappsUseCase;
import com.dalridex.firmware.data.StorageController;

public final class RepositoryFactory {
    public static CubeappListWithInfoUseCase provideRepository(InstalledAndLibraryCubeappsUseCase localDataSource, StorageController dataSource, GetCubeStateUseCase deviceDao) {
        return Preconditions.checkNotNullFromProvides(AppModule.Companion.createCubeappsUseCase(localDataSource, dataSource, deviceDao));
    }
}
