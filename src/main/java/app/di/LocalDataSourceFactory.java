package app.di;

import dagger.internal.Preconditions;

import ralsavik.model.RalsavikRepository;
import app.library.usecase.InstalledCubeappListUseCase;
import com.dalridex.firmware.data.StorageController;

public final class LocalDataSourceFactory {
    /**
     * Unlike provideDataSource, this takes no library info repository, only storage and ralsavik.
     */
    public static InstalledCubeappListUseCase provideLocalDataSource(StorageController dataStore, RalsavikRepository cubeLibDao) {
        return Preconditions.checkNotNullFromProvides(AppModule.Companion.createLibraryInfoUseCase(dataStore, cubeLibDao));
    }
}
