/*
 * Produces the GetCubeStateUseCase from the CubeManager through AppModule, failing on a null
 * result.
 */
package app.di;

import dagger.internal.Preconditions;

import app.domain.GetCubeStateUseCase;
import cube.data.CubeManager;

public final class DaoFactory {
    public static GetCubeStateUseCase provideDao(CubeManager bleManager) {
        return Preconditions.checkNotNullFromProvides(AppModule.Companion.createCubeStateUseCase(bleManager));
    }
}
