/*
 * Dagger factory that turns a Retrofit, taken from its provider on each get call, into an
 * AccountApi through NetworkModule.Provider.
 */
package app.di2;

import account.AccountApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import retrofit2.Retrofit;

public final class UseCaseFactory implements Factory<AccountApi> {
  private final Provider<Retrofit> retrofitProvider;

  public UseCaseFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public AccountApi get() {
    return provideAccountRemoteApi(retrofitProvider.get());
  }

  /**
   * Returns a new factory per call, holding the given Retrofit provider.
   */
  public static UseCaseFactory create(Provider<Retrofit> retrofitProvider) {
    return new UseCaseFactory(retrofitProvider);
  }

  public static AccountApi provideAccountRemoteApi(Retrofit retrofit) {
    // Despite the class name, this returns an AccountApi built from the given Retrofit.
    return Preconditions.checkNotNullFromProvides(NetworkModule.Provider.provideAccountRemoteApi(retrofit));
  }
}
