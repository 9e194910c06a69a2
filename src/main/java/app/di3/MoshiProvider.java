/*
 * Dagger factory for Moshi with no inputs; get delegates to provideMoshi, which takes the instance
 * from NetworkModule.
 */
package app.di3;

import com.squareup.moshi.Moshi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MoshiProvider implements Factory<Moshi> {
  @Override
  public Moshi get() {
    return provideMoshi();
  }

  public static MoshiProvider create() {
    // Every create call returns the same factory, which is built lazily on first use of the holder
    // class.
    return InstanceHolder.INSTANCE;
  }

  /**
   * Returns the Moshi from NetworkModule after checking it is not null.
   */
  public static Moshi provideMoshi() {
    return Preconditions.checkNotNullFromProvides(NetworkModule.Companion.createMoshi());
  }

  private static final class InstanceHolder {
    private static final MoshiProvider INSTANCE = new MoshiProvider();
  }
}
