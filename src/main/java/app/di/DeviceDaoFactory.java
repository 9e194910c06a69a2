package app.di;

import app.domain.GetSettingStateUseCase;
import cube.data.CubeManager;

public final class DeviceDaoFactory implements sd.a_2 {
    /**
     * GetSettingStateUseCase depends only on the CubeManager passed in here.
     */
    public static GetSettingStateUseCase provideDeviceDao(CubeManager bleManager) {
        return kd.c_2.c(AppModule.Companion.provideDeviceDao(bleManager));
    }
}
