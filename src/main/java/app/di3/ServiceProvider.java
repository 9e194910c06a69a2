/*
 * Dagger factory for Retrofit. get takes an OkHttpClient from retrofitProvider and a Moshi from
 * moshiProvider and passes both to provideService.
 */
package app.di3;

import com.squareup.moshi.Moshi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import okhttp3.OkHttpClient;
import retrofit2.Retrofit;

public final class ServiceProvider implements Factory<Retrofit> {
  private final Provider<OkHttpClient> retrofitProvider;

  private final Provider<Moshi> moshiProvider;

  public ServiceProvider(Provider<OkHttpClient> retrofitProvider, Provider<Moshi> moshiProvider) {
    this.retrofitProvider = retrofitProvider;
    this.moshiProvider = moshiProvider;
  }

  @Override
  public Retrofit get() {
    // Java evaluates arguments left to right, so on each call the client provider is asked before
    // the Moshi provider; nothing is cached here.
    return provideService(retrofitProvider.get(), moshiProvider.get());
  }

  public static ServiceProvider create(Provider<OkHttpClient> retrofitProvider, Provider<Moshi> moshiProvider) {
    return new ServiceProvider(retrofitProvider, moshiProvider);
  }

  /**
   * Builds the service from the OkHttp client and moshi, then checks it is not null.
   */
  public static Retrofit provideService(final OkHttpClient retrofit, final Moshi moshi) {
    return Preconditions.checkNotNullFromProvides(NetworkModule.Companion.createRetrofit(retrofit,
        moshi));
  }
}
