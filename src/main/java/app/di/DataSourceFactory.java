package app.di;

import dagger.internal.Preconditions;

import ralsavik.model.RalsavikRepository;
import app.library.usecase.InstalledAndLibraryCubeappsUseCase;
import com.dalridex.firmware.data.StorageController;
import libraryinfo.CubeletLibraryInfoRepository;

public final class DataSourceFactory {
    /**
     * Combines the storage controller, the ralsavik repository and the library info repository
     * into one use case.
     */
    public static InstalledAndLibraryCubeappsUseCase provideDataSource(StorageController dataStore, RalsavikRepository cubeLibDao, CubeletLibraryInfoRepository cmsDataSource) {
        return Preconditions.checkNotNullFromProvides(AppModule.Companion.createGetAllCubeappsUseCase(dataStore, cubeLibDao, cmsDataSource));
    }
}
