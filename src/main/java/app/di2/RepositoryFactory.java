/*
 * Dagger factory that builds a Retrofit from an OkHttpClient and a Moshi, pulling both from their
 * providers on each get call and throwing if the module returns null.
 */
package app.di2;

import com.squareup.moshi.Moshi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import okhttp3.OkHttpClient;
import retrofit2.Retrofit;

public final class RepositoryFactory implements Factory<Retrofit> {
  private final Provider<OkHttpClient> httpClientProvider;

  private final Provider<Moshi> moshiProvider;

  public RepositoryFactory(Provider<OkHttpClient> httpClientProvider, Provider<Moshi> moshiProvider) {
    this.httpClientProvider = httpClientProvider;
    this.moshiProvider = moshiProvider;
  }

  @Override
  public Retrofit get() {
    // The client is fetched before the Moshi, matching the argument order of provideRetrofit.
    return provideRetrofit(httpClientProvider.get(), moshiProvider.get());
  }

  /**
   * Unlike the holder-based singleton factories, each create call returns a new RepositoryFactory
   * wrapping the given providers.
   */
  public static RepositoryFactory create(Provider<OkHttpClient> httpClientProvider, Provider<Moshi> moshiProvider) {
    return new RepositoryFactory(httpClientProvider, moshiProvider);
  }

  public static Retrofit provideRetrofit(OkHttpClient httpClient, Moshi moshi) {
    // Returns a Retrofit built from httpClient and moshi, in that argument order.
    return Preconditions.checkNotNullFromProvides(NetworkModule.Provider.provideRetrofit(httpClient, moshi));
  }
}
