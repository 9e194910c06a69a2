/*
 * Dagger factory for the ConnectivityInterceptor, which NetworkModule's
 * createNetworkStatusInterceptor builds from the Application. ConnectivityInterceptor is an input
 * type of both ApiClientFactory and ApiServiceFactory. The Application is resolved from its
 * provider on each get() call, and a null result is rejected.
 */
package app.di;

import android.app.Application;

import app.network2.ConnectivityInterceptor;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class PreferencesFactory implements Factory<ConnectivityInterceptor> {
    private final Provider<Application> app2Provider;

    public PreferencesFactory(Provider<Application> app2Provider) {
        this.app2Provider = app2Provider;
    }

    @Override
    public ConnectivityInterceptor get() {
        return providePreferences(app2Provider.get());
    }

    public static PreferencesFactory create(Provider<Application> app2Provider) {
        return new PreferencesFactory(app2Provider);
    }

    public static ConnectivityInterceptor providePreferences(Application app2) {
        return Preconditions.checkNotNullFromProvides(NetworkModule.Companion.createNetworkStatusInterceptor(app2));
    }
}
