package account;

import cube.data.CubeManager;

import kotlinx.coroutines.CoroutineScope;

import preferences.NetworkPreferences;

import inject.Provider;

public final class AccountRepositoryFactory implements Provider {
  /**
   * Each call builds a new repository. Nothing is cached here, so callers decide how many
   * instances exist.
   */
  public static AccountRepositoryImpl createAccountRepository(CoroutineScope coroutineScope,
      CubeManager cubeManager, AccountApi accountApi, NetworkPreferences networkPreferences) {
    return new AccountRepositoryImpl(coroutineScope, cubeManager, accountApi, networkPreferences);
  }
}
