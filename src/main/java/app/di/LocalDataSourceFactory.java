package app.di;

import ralsavik.RalsavikRepository;
import app.library.usecase.InstalledCubeappListUseCase;
import com.dalridex.firmware.data.StorageController;

public final class LocalDataSourceFactory implements sd.a_2 {
    /**
     * Unlike provideDataSource, this takes no library info repository, only storage and ralsavik.
     */
    public static InstalledCubeappListUseCase provideLocalDataSource(StorageController dataStore, RalsavikRepository cubeLibDao) {
        return kd.c_2.c(AppModule.Companion.provideLocalDataSource(dataStore, cubeLibDao));
    }
}
