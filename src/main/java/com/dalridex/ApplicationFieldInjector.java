package com.dalridex;

import account.AccountRepository;
import bluetooth.BluetoothHelper;
import cube.CubeManager;
import library.CubeletLibraryInfoRepository;
import settings.SettingsStore;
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

  public static void injectSettingsStore(DalriDexApplication instance, SettingsStore value) {
    instance.settingsStore = value;
  }

  public static void injectUserPreferences(DalriDexApplication instance, CubeletLibraryInfoRepository value) {
    instance.userPreferences = value;
  }

  public static void injectSyncManager(DalriDexApplication instance, StatisticController value) {
    instance.syncManager = value;
  }
}
