package app.di;

import app.network2.AuthInterceptor;
import netprefs.NetworkPreferences;

public final class ModelMapperFactory implements sd.a_2 {
    /**
     * The AuthInterceptor is built from the NetworkPreferences passed in.
     */
    public static AuthInterceptor provideMapper(NetworkPreferences tokenProvider2) {
        return kd.c_2.c(NetworkModule.Companion.provideMapper(tokenProvider2));
    }
}
