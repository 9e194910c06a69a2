package app.di;

import ralsavik.RalsavikRepository;
import app.domain.GetCubeStateUseCase;
import app.firmware.cubeinfo.CubeappInfoLookup;
import com.dalridex.firmware.data.StorageController;

public final class RemoteRepositoryFactory implements sd.a_2 {
    /**
     * Takes the same storage controller and ralsavik repository, plus the cube state use case.
     */
    public static CubeappInfoLookup provideRemoteRepository(StorageController dataStore, RalsavikRepository remoteDataSource, GetCubeStateUseCase deviceDao) {
        return kd.c_2.c(AppModule.Companion.provideRemoteRepository(dataStore, remoteDataSource, deviceDao));
    }
}
