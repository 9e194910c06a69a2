/*
 * Dagger factory that supplies an OkHttpClient built from a connectivity interceptor, an auth
 * interceptor, a library retry interceptor and an authenticator. get() pulls one instance from
 * each of the four providers at call time and hands them to provideApiClient, which delegates to
 * NetworkModule's createHttpClient. The static create and provideApiClient let generated component
 * code build either the factory or the client directly.
 */
package app.di;

import app.network2.AuthInterceptor;
import app.network2.ConnectivityInterceptor;
import app.network2.LibraryRetryInterceptor;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import okhttp3.Authenticator;
import okhttp3.OkHttpClient;

public final class ApiClientFactory implements Factory<OkHttpClient> {
    /**
     * The providers are stored unresolved, so nothing is fetched or built until get() runs.
     */
    private final Provider<ConnectivityInterceptor> preferencesProvider;

    private final Provider<AuthInterceptor> mapperProvider;

    private final Provider<LibraryRetryInterceptor> converterFactoryProvider;

    private final Provider<Authenticator> interceptorProvider;

    public ApiClientFactory(Provider<ConnectivityInterceptor> preferencesProvider, Provider<AuthInterceptor> mapperProvider, Provider<LibraryRetryInterceptor> converterFactoryProvider, Provider<Authenticator> interceptorProvider) {
        this.preferencesProvider = preferencesProvider;
        this.mapperProvider = mapperProvider;
        this.converterFactoryProvider = converterFactoryProvider;
        this.interceptorProvider = interceptorProvider;
    }

    @Override
    public OkHttpClient get() {
        // The providers are read in this order on every call, so a dependency whose provider
        // builds it lazily is built here rather than when the factory is constructed.
        return provideApiClient(preferencesProvider.get(), mapperProvider.get(), converterFactoryProvider.get(), interceptorProvider.get());
    }

    public static ApiClientFactory create(Provider<ConnectivityInterceptor> preferencesProvider, Provider<AuthInterceptor> mapperProvider, Provider<LibraryRetryInterceptor> converterFactoryProvider, Provider<Authenticator> interceptorProvider) {
        return new ApiClientFactory(preferencesProvider, mapperProvider, converterFactoryProvider, interceptorProvider);
    }

    /**
     * The connectivity, auth and retry interceptors and the authenticator all go to NetworkModule
     * unchanged, in this order.
     */
    public static OkHttpClient provideApiClient(ConnectivityInterceptor preferences, AuthInterceptor mapper, LibraryRetryInterceptor converterFactory, Authenticator interceptor) {
        // checkNotNullFromProvides throws a NullPointerException if the module returns null and
        // otherwise passes the client through unchanged.
        return Preconditions.checkNotNullFromProvides(NetworkModule.Companion.createHttpClient(preferences, mapper, converterFactory, interceptor));
    }
}
