package app.di;

import app.domain.GetCubeStateUseCase;
import app.firmware.cubeinfo.CubeappListWithInfoUseCase;
import app.library.usecase.InstalledAndLibraryCubeappsUseCase;
import com.dalridex.firmware.data.StorageController;

public final class RepositoryFactory implements sd.a_2 {
    /**
     * Combines the installed-and-library use case, the storage controller and the cube state use
     * case, in this order.
     */
    public static CubeappListWithInfoUseCase provideRepository(InstalledAndLibraryCubeappsUseCase localDataSource, StorageController dataSource, GetCubeStateUseCase deviceDao) {
        return kd.c_2.c(AppModule.Companion.provideRepository(localDataSource, dataSource, deviceDao));
    }
}
