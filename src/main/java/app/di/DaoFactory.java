package app.di;

import app.domain.GetCubeStateUseCase;
import cube.data.CubeManager;

public final class DaoFactory implements sd.a_2 {
    /**
     * GetCubeStateUseCase depends only on the CubeManager passed in here.
     */
    public static GetCubeStateUseCase provideDao(CubeManager bleManager) {
        return kd.c_2.c(AppModule.Companion.provideDao(bleManager));
    }
}
