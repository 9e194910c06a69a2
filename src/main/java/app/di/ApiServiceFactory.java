/*
 * Dagger factory for a second OkHttpClient, which NetworkModule's createOfflineHttpClient builds
 * from the connectivity interceptor alone, without the auth, retry and authenticator inputs the
 * other client takes.
 */
package app.di;

import app.network2.ConnectivityInterceptor;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import okhttp3.OkHttpClient;

public final class ApiServiceFactory implements Factory<OkHttpClient> {
    private final Provider<ConnectivityInterceptor> interceptorProvider;

    public ApiServiceFactory(Provider<ConnectivityInterceptor> interceptorProvider) {
        this.interceptorProvider = interceptorProvider;
    }

    @Override
    public OkHttpClient get() {
        // The interceptor is fetched from its provider on every call, then passed to the static
        // provider method.
        return provideApiService(interceptorProvider.get());
    }

    public static ApiServiceFactory create(Provider<ConnectivityInterceptor> interceptorProvider) {
        return new ApiServiceFactory(interceptorProvider);
    }

    public static OkHttpClient provideApiService(ConnectivityInterceptor interceptor) {
        return Preconditions.checkNotNullFromProvides(NetworkModule.Companion.createOfflineHttpClient(interceptor));
    }
}
