/*
 * Dagger factory for RalsavikRemoteApi. get takes a Retrofit from serviceProvider, and
 * provideStore has NetworkModule create the API from it.
 */
package app.di3;

import ralsavik.repository.RalsavikRemoteApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import retrofit2.Retrofit;

public final class StoreProvider implements Factory<RalsavikRemoteApi> {
  private final Provider<Retrofit> serviceProvider;

  public StoreProvider(Provider<Retrofit> serviceProvider) {
    this.serviceProvider = serviceProvider;
  }

  @Override
  public RalsavikRemoteApi get() {
    // Each get call requests a Retrofit and creates the API again; nothing in this class caches
    // the result.
    return provideStore(serviceProvider.get());
  }

  public static StoreProvider create(Provider<Retrofit> serviceProvider) {
    return new StoreProvider(serviceProvider);
  }

  /**
   * Builds RalsavikRemoteApi from the service and checks it is not null.
   */
  public static RalsavikRemoteApi provideStore(final Retrofit service) {
    return Preconditions.checkNotNullFromProvides(NetworkModule.Companion.createRalsavikApi(service));
  }
}
