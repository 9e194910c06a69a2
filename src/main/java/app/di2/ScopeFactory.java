package app.di2;

import kd.Preconditions;
import kotlinx.coroutines.CoroutineScope;
import sd.a_2;

public final class ScopeFactory implements a_2 {
  public static CoroutineScope create() {
    // Each call goes back to AccountModule.factory; nothing is cached here.
    return Preconditions.c(AccountModule.factory.create());
  }
}
