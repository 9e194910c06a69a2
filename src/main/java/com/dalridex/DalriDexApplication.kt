/*
 * Application subclass that sets up logging as soon as the process creates it, then logs and
 * initializes the account repository on a background coroutine. Its lateinit properties hold
 * shared collaborators, and each must be assigned before it is first read.
 */
package com.dalridex

import account.AccountRepository
import bluetooth.BluetoothHelper
import cube.data.CubeManager
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import logging.Logger
import libraryinfo.CubeletLibraryInfoRepository
import statistics.StatisticController

class DalriDexApplication : DalriDexApplicationBase() {

    lateinit var cubeManager: CubeManager
    lateinit var bluetoothObserver: BluetoothHelper
    lateinit var statisticController: StatisticController
    lateinit var userPreferences: CubeletLibraryInfoRepository
    lateinit var accountRepository: AccountRepository
    lateinit var syncManager: StatisticController

    private val TAG = DalriDexApplication::class.java.simpleName
    private val appScope = CoroutineScope(Dispatchers.Default)

    override fun onCreate() {
        super.onCreate()

        // Initializing logger
        Logger.init(this)

        // Logger.init runs first so that logging works inside the coroutine. onCreate returns
        // without waiting for initialize to finish.
        appScope.launch {
            Logger.log(TAG, "onCreate")
            accountRepository.initialize()
        }
    }
}
