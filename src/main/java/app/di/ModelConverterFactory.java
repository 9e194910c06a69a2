/*
 * Dagger factory for the LibraryRetryInterceptor, which NetworkModule builds from a
 * RefreshedRequestProvider. get() resolves that provider on each call and goes through
 * provideConverter, so generated code and the factory share one construction path.
 * LibraryRetryInterceptor is also one of the input types that ApiClientFactory consumes.
 */
package app.di;

import app.network2.LibraryRetryInterceptor;
import app.network2.RefreshedRequestProvider;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ModelConverterFactory implements Factory<LibraryRetryInterceptor> {
    private final Provider<RefreshedRequestProvider> refreshManagerProvider;

    public ModelConverterFactory(Provider<RefreshedRequestProvider> refreshManagerProvider) {
        this.refreshManagerProvider = refreshManagerProvider;
    }

    @Override
    public LibraryRetryInterceptor get() {
        return provideConverter(refreshManagerProvider.get());
    }

    public static ModelConverterFactory create(Provider<RefreshedRequestProvider> refreshManagerProvider) {
        return new ModelConverterFactory(refreshManagerProvider);
    }

    public static LibraryRetryInterceptor provideConverter(RefreshedRequestProvider refreshManager) {
        // A null interceptor from the module becomes a NullPointerException here instead of
        // reaching the client builder.
        return Preconditions.checkNotNullFromProvides(NetworkModule.Companion.createLibraryRequestInterceptor(refreshManager));
    }
}
