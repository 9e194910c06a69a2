package app.di;

import ralsavik.RalsavikRepository;
import app.library.usecase.InstalledAndLibraryCubeappsUseCase;
import com.dalridex.firmware.data.StorageController;
import cubeletinfo.SelverioLibraryInfoRepository;

public final class DataSourceFactory implements sd.a_2 {
    /**
     * Combines the storage controller, the ralsavik repository and the library info repository
     * into one use case.
     */
    public static InstalledAndLibraryCubeappsUseCase provideDataSource(StorageController dataStore, RalsavikRepository cubeLibDao, SelverioLibraryInfoRepository cmsDataSource) {
        return kd.c_2.c(AppModule.Companion.provideDataSource(dataStore, cubeLibDao, cmsDataSource));
    }
}
