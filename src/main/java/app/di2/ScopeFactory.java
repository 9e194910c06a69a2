/*
 * Dagger factory handing out the CoroutineScope built by AccountModule.Factory; a null result
 * throws in checkNotNullFromProvides.
 */
package app.di2;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import kotlinx.coroutines.CoroutineScope;

public final class ScopeFactory implements Factory<CoroutineScope> {
  @Override
  public CoroutineScope get() {
    return provideScope();
  }

  public static ScopeFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static CoroutineScope provideScope() {
    // Each call goes back to AccountModule.Factory; nothing is cached here.
    return Preconditions.checkNotNullFromProvides(AccountModule.Factory.provideScope());
  }

  /**
   * The one shared factory, created lazily when create is first called.
   */
  private static final class InstanceHolder {
    private static final ScopeFactory INSTANCE = new ScopeFactory();
  }
}
