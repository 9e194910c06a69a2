/*
 * Dagger factory for the Moshi instance: get and the static provideMoshi both call
 * NetworkModule.Provider, and a null result throws.
 */
package app.di2;

import com.squareup.moshi.Moshi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MoshiFactory implements Factory<Moshi> {
  @Override
  public Moshi get() {
    return provideMoshi();
  }

  public static MoshiFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static Moshi provideMoshi() {
    // Each call goes back to NetworkModule.Provider; nothing is cached here.
    return Preconditions.checkNotNullFromProvides(NetworkModule.Provider.provideMoshi());
  }

  /**
   * The holder class defers creating the one shared factory until create is first called.
   */
  private static final class InstanceHolder {
    private static final MoshiFactory INSTANCE = new MoshiFactory();
  }
}
