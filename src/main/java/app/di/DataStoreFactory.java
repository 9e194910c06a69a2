/*
 * Builds the StorageController through AppModule from the application, the CubeManager, the global
 * error handler and the application coroutine scope. checkNotNullFromProvides turns a null result
 * into an exception.
 */
package app.di;

import dagger.internal.Preconditions;

import android.app.Application;

import com.dalridex.common.GlobalErrorHandler;
import com.dalridex.firmware.data.StorageController;
import cube.data.CubeManager;
import kotlinx.coroutines.CoroutineScope;

public final class DataStoreFactory {
    public static StorageController provideDataStore(Application app2, CubeManager bleManager, GlobalErrorHandler errorHandler, CoroutineScope applicationScope) {
        return Preconditions.checkNotNullFromProvides(AppModule.Companion.createStorageController(app2, bleManager, errorHandler, applicationScope));
    }
}
