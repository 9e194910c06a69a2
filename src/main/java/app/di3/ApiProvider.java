/*
 * Dagger factory for the OkHttpClient. get pulls a ConnectivityInterceptor from its provider and
 * passes it to provideApi.
 */
package app.di3;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import okhttp3.OkHttpClient;
import app.network2.ConnectivityInterceptor;

public final class ApiProvider implements Factory<OkHttpClient> {
  private final Provider<ConnectivityInterceptor> connectivityInterceptorProvider;

  public ApiProvider(Provider<ConnectivityInterceptor> connectivityInterceptorProvider) {
    this.connectivityInterceptorProvider = connectivityInterceptorProvider;
  }

  @Override
  public OkHttpClient get() {
    // Each get call asks the provider for an interceptor and builds a client again; nothing in
    // this class caches it.
    return provideApi(connectivityInterceptorProvider.get());
  }

  public static ApiProvider create(Provider<ConnectivityInterceptor> connectivityInterceptorProvider) {
    return new ApiProvider(connectivityInterceptorProvider);
  }

  /**
   * Builds the client from NetworkModule with the interceptor, then checks it is not null.
   */
  public static OkHttpClient provideApi(final ConnectivityInterceptor connectivityInterceptor) {
    return Preconditions.checkNotNullFromProvides(NetworkModule.Companion.createOkHttpClient(connectivityInterceptor));
  }
}
