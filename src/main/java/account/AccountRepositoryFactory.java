/*
 * Builds AccountRepositoryImpl for Dagger in two steps. The constructor gets a coroutine scope,
 * the CubeManager, the AccountApi and the network preferences, and then
 * AccountRepositoryMembersInjector sets the library info repository field. The constructor only
 * stores the five providers, and they are resolved only when get runs, not when the factory is
 * made.
 */
package account;

import app.preferences.NetworkPreferences;

import cube.data.CubeManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

import libraryinfo.CubeletLibraryInfoRepository;

public final class AccountRepositoryFactory implements Factory<AccountRepositoryImpl> {
  private final Provider<CoroutineScope> coroutineScopeProvider;

  private final Provider<CubeManager> cubeManagerProvider;

  private final Provider<AccountApi> accountApiProvider;

  private final Provider<NetworkPreferences> networkPreferencesProvider;

  private final Provider<CubeletLibraryInfoRepository> libraryInfoRepositoryProvider;

  public AccountRepositoryFactory(Provider<CoroutineScope> coroutineScopeProvider,
      Provider<CubeManager> cubeManagerProvider, Provider<AccountApi> accountApiProvider,
      Provider<NetworkPreferences> networkPreferencesProvider,
      Provider<CubeletLibraryInfoRepository> libraryInfoRepositoryProvider) {
    this.coroutineScopeProvider = coroutineScopeProvider;
    this.cubeManagerProvider = cubeManagerProvider;
    this.accountApiProvider = accountApiProvider;
    this.networkPreferencesProvider = networkPreferencesProvider;
    this.libraryInfoRepositoryProvider = libraryInfoRepositoryProvider;
  }

  @Override
  public AccountRepositoryImpl get() {
    // Every call to get resolves the four providers and builds a new instance, because this
    // factory keeps no instance between calls.
    AccountRepositoryImpl instance = createAccountRepository(coroutineScopeProvider.get(),
        cubeManagerProvider.get(), accountApiProvider.get(), networkPreferencesProvider.get());
    // Field injection runs after construction, so the constructor cannot see
    // libraryInfoRepository, and the field receives the Provider rather than a resolved
    // repository.
    AccountRepositoryMembersInjector.injectDependencies(instance, libraryInfoRepositoryProvider);
    return instance;
  }

  public static AccountRepositoryFactory create(Provider<CoroutineScope> coroutineScopeProvider,
      Provider<CubeManager> cubeManagerProvider, Provider<AccountApi> accountApiProvider,
      Provider<NetworkPreferences> networkPreferencesProvider,
      Provider<CubeletLibraryInfoRepository> libraryInfoRepositoryProvider) {
    return new AccountRepositoryFactory(coroutineScopeProvider, cubeManagerProvider,
        accountApiProvider, networkPreferencesProvider, libraryInfoRepositoryProvider);
  }

  /**
   * Builds the repository without field injection, so libraryInfoRepository keeps whatever value
   * construction gave it.
   */
  public static AccountRepositoryImpl createAccountRepository(CoroutineScope coroutineScope,
      CubeManager cubeManager, AccountApi accountApi, NetworkPreferences networkPreferences) {
    return new AccountRepositoryImpl(coroutineScope, cubeManager, accountApi, networkPreferences);
  }
}
