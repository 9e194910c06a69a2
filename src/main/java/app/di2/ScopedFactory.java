/*
 * Dagger factory producing a GetAccountInfoUseCase from a CoroutineScope and an AccountRepository,
 * both passed to AccountModule.Factory.createAccountManager.
 */
package app.di2;

import account.AccountRepository;
import app.account.GetAccountInfoUseCase;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import kotlinx.coroutines.CoroutineScope;

public final class ScopedFactory implements Factory<GetAccountInfoUseCase> {
  private final Provider<CoroutineScope> scopeProvider;

  private final Provider<AccountRepository> repositoryProvider;

  public ScopedFactory(Provider<CoroutineScope> scopeProvider, Provider<AccountRepository> repositoryProvider) {
    this.scopeProvider = scopeProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetAccountInfoUseCase get() {
    // Each call asks both providers again; whether the same scope or repository comes back depends
    // on those providers.
    return createAccountManager(scopeProvider.get(), repositoryProvider.get());
  }

  public static ScopedFactory create(Provider<CoroutineScope> scopeProvider, Provider<AccountRepository> repositoryProvider) {
    return new ScopedFactory(scopeProvider, repositoryProvider);
  }

  public static GetAccountInfoUseCase createAccountManager(CoroutineScope scope, AccountRepository repository) {
    // checkNotNullFromProvides throws if the module returns null, so callers never receive a null
    // use case.
    return Preconditions.checkNotNullFromProvides(AccountModule.Factory.createAccountManager(scope, repository));
  }
}
