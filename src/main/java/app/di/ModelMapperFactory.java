/*
 * Dagger factory for the AuthInterceptor, which NetworkModule's createAuthRequestInterceptor
 * builds from NetworkPreferences. get() reads the preferences from its provider on every call, and
 * the static create and provideMapper follow the same pattern as the other factories in this
 * package. AuthInterceptor is one of ApiClientFactory's input types.
 */
package app.di;

import app.network2.AuthInterceptor;
import app.preferences.NetworkPreferences;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ModelMapperFactory implements Factory<AuthInterceptor> {
    private final Provider<NetworkPreferences> tokenProvider2Provider;

    public ModelMapperFactory(Provider<NetworkPreferences> tokenProvider2Provider) {
        this.tokenProvider2Provider = tokenProvider2Provider;
    }

    @Override
    public AuthInterceptor get() {
        return provideMapper(tokenProvider2Provider.get());
    }

    public static ModelMapperFactory create(Provider<NetworkPreferences> tokenProvider2Provider) {
        return new ModelMapperFactory(tokenProvider2Provider);
    }

    public static AuthInterceptor provideMapper(NetworkPreferences tokenProvider2) {
        return Preconditions.checkNotNullFromProvides(NetworkModule.Companion.createAuthRequestInterceptor(tokenProvider2));
    }
}
