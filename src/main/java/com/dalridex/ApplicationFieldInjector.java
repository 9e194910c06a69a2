package com.dalridex;

import account.AccountRepository;
import bluetooth.BluetoothHelper;
import cube.data.CubeManager;
import libraryinfo.CubeletLibraryInfoRepository;
import statistics.StatisticController;

/**
 * Writes injected dependencies straight into DalriDexApplication fields. Each call overwrites the
 * field and stores the value as given, null included, without checks. It must run before anything
 * reads those fields.
 */
public final class ApplicationFieldInjector {
  public static void injectAccountRepository(DalriDexApplication instance, AccountRepository value) {
    instance.accountRepository = value;
  }

  public static void injectBluetoothObserver(DalriDexApplication instance, BluetoothHelper value) {
    instance.bluetoothObserver = value;
  }

  public static void injectCubeManager(DalriDexApplication instance, CubeManager value) {
    instance.cubeManager = value;
  }

  public static void injectStatisticController(DalriDexApplication instance, StatisticController value) {
    instance.statisticController = value;
  }

  public static void injectUserPreferences(DalriDexApplication instance, CubeletLibraryInfoRepository value) {
    instance.userPreferences = value;
  }

  public static void injectSyncManager(DalriDexApplication instance, StatisticController value) {
    instance.syncManager = value;
  }
}
