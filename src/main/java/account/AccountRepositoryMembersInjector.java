/*
 * Stores the given Provider itself, not a resolved value, in an AccountRepositoryImpl's
 * libraryInfoRepository field.
 */
package account;

import libraryinfo.CubeletLibraryInfoRepository;

import javax.inject.Provider;

public final class AccountRepositoryMembersInjector {
  public static void injectDependencies(AccountRepositoryImpl instance,
      Provider<CubeletLibraryInfoRepository> libraryInfoRepository) {
    instance.libraryInfoRepository = libraryInfoRepository;
  }
}
