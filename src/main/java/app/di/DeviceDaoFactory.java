/*
 * Produces the GetSettingStateUseCase from the CubeManager through AppModule's createCubeUseCase,
 * failing on a null result.
 */
package app.di;

import dagger.internal.Preconditions;

import app.domain.GetSettingStateUseCase;
import cube.data.CubeManager;

public final class DeviceDaoFactory {
    public static GetSettingStateUseCase provideDeviceDao(CubeManager bleManager) {
        return Preconditions.checkNotNullFromProvides(AppModule.Companion.createCubeUseCase(bleManager));
    }
}
