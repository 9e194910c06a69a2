package account;

import library.CubeletLibraryInfoRepository;

import inject.Provider;

public final class AccountRepositoryMembersInjector {
  public static void injectDependencies(AccountRepositoryImpl instance,
      Provider<CubeletLibraryInfoRepository> libraryInfoRepository) {
    // Stores the provider itself, and no repository instance is obtained here.
    instance.libraryInfoRepository = libraryInfoRepository;
  }
}
