package app.di;

import dagger.internal.Preconditions;

import ralsavik.model.RalsavikRepository;
import app.domain.GetCubeStateUseCase;
import app.firmware.cubeinfo.CubeappInfoLookup;
import com.dalridex.firmware.data.StorageController;

public final class RemoteRepositoryFactory {
    /**
     * Takes the same storage controller and ralsavik repository, plus the cube state use case.
     */
    public static CubeappInfoLookup provideRemoteRepository(StorageController dataStore, RalsavikRepository remoteDataSource, GetCubeStateUseCase deviceDao) {
        return Preconditions.checkNotNullFromProvides(AppModule.Companion.createSelverioUseCase(dataStore, remoteDataSource, deviceDao));
    }
}
