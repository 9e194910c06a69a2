package app.di2;

import app.account.AccountInfoProvider;
import kd.Preconditions;
import kotlinx.coroutines.CoroutineScope;
import repository.AccountRepository;
import sd.a_2;

public final class ScopedFactory implements a_2 {
  public static AccountInfoProvider create(CoroutineScope scope, AccountRepository repository) {
    // Scope and repository are forwarded unchanged, and this class keeps neither.
    return Preconditions.c(AccountModule.factory.create(scope, repository));
  }
}
