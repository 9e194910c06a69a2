/*
 * Factory functions that build the app's core objects from their dependencies, for an injection
 * setup to call. The caller wires them in order. createScope supplies the shared CoroutineScope.
 * createCubeManager needs a BluetoothHelper, ConnectionManager and tracker, and its result feeds
 * the storage controller and cube-state use cases. Those in turn feed the cubeapp use cases. Each
 * call constructs a new object.
 */
package app.di

import android.app.Application

import app.domain.GetCubeStateUseCase
import app.domain.GetSettingStateUseCase
import app.firmware.cubeinfo.CubeappInfoLookup
import app.firmware.cubeinfo.CubeappListWithInfoUseCase
import app.melvatec.MelvaTecTracker
import app.library.usecase.InstalledAndLibraryCubeappsUseCase
import app.library.usecase.InstalledCubeappListUseCase

import bluetooth.BluetoothHelper
import bluetooth.ConnectionManager

import com.dalridex.common.GlobalErrorHandler
import com.dalridex.firmware.data.StorageController
import com.dalridex.room.WOWDatabase

import cube.data.CubeManager

import libraryinfo.CubeletLibraryInfoRepository

import ralsavik.model.RalsavikRepository

import repository.CubeRepository

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob

abstract class AppModule {
    companion object {
        /**
         * With a SupervisorJob, one failing child coroutine does not cancel its siblings or the
         * scope. Work runs on Dispatchers.Default unless a child picks another dispatcher.
         */
        fun createScope(): CoroutineScope = CoroutineScope(SupervisorJob() + Dispatchers.Default)

        /**
         * The parameter named observer is the BluetoothHelper. Both the CubeRepository and the
         * CubeManager itself receive the database from WOWDatabase.getInstance(application).
         */
        fun createCubeManager(
            application: Application,
            observer: BluetoothHelper,
            melvaTecConnectPreferences: MelvaTecTracker,
            connectionManager: ConnectionManager,
            scope: CoroutineScope
        ): CubeManager = CubeManager(
            observer,
            connectionManager,
            CubeRepository(WOWDatabase.getInstance(application)),
            melvaTecConnectPreferences,
            WOWDatabase.getInstance(application),
            scope
        )

        fun createMelvaTecConnectPreferences(application: Application): MelvaTecTracker = MelvaTecTracker(application)

        /**
         * Wraps the CubeManager, so createCubeManager has to run before this.
         */
        fun createCubeStateUseCase(cubeManager: CubeManager): GetCubeStateUseCase =
            GetCubeStateUseCase(cubeManager)

        /**
         * Takes an InstalledAndLibraryCubeappsUseCase and a GetCubeStateUseCase, so
         * createGetAllCubeappsUseCase and createCubeStateUseCase run first.
         */
        fun createCubeappsUseCase(
            getAllCubeappsUseCase: InstalledAndLibraryCubeappsUseCase,
            storageController: StorageController,
            getCubeStateUseCase: GetCubeStateUseCase
        ): CubeappListWithInfoUseCase =
            CubeappListWithInfoUseCase(getAllCubeappsUseCase, storageController, getCubeStateUseCase)

        fun createGetAllCubeappsUseCase(
            storageController: StorageController,
            repository: RalsavikRepository,
            libraryInfoRepository: CubeletLibraryInfoRepository
        ): InstalledAndLibraryCubeappsUseCase =
            InstalledAndLibraryCubeappsUseCase(storageController, repository, libraryInfoRepository)

        fun createLibraryInfoUseCase(
            storageController: StorageController,
            repository: RalsavikRepository
        ): InstalledCubeappListUseCase =
            InstalledCubeappListUseCase(storageController, repository)

        /**
         * Shares the storage controller, the RalsavikRepository and the cube-state use case that
         * the other cubeapp factories also take.
         */
        fun createSelverioUseCase(
            storageController: StorageController,
            selverioRepository: RalsavikRepository,
            getCubeStateUseCase: GetCubeStateUseCase
        ): CubeappInfoLookup =
            CubeappInfoLookup(storageController, selverioRepository, getCubeStateUseCase)

        /**
         * Returns a GetSettingStateUseCase, not a cube use case, built on the same CubeManager.
         */
        fun createCubeUseCase(cubeManager: CubeManager): GetSettingStateUseCase =
            GetSettingStateUseCase(cubeManager)

        fun createGlobalErrorHandler(): GlobalErrorHandler = GlobalErrorHandler()

        /**
         * StorageController takes the CubeManager, so createCubeManager must run first. It also
         * receives the error handler and the caller-supplied scope.
         */
        fun createStorageController(
            application: Application,
            cubeManager: CubeManager,
            globalErrorHandler: GlobalErrorHandler,
            scope: CoroutineScope
        ): StorageController = StorageController(application, cubeManager, globalErrorHandler, scope)
    }
}
