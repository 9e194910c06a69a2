package app.di;

import app.network2.LibraryRetryInterceptor;
import app.network2.RefreshedRequestProvider;

public final class ModelConverterFactory implements sd.a_2 {
    /**
     * The retry interceptor is built from the RefreshedRequestProvider passed in.
     */
    public static LibraryRetryInterceptor provideConverter(RefreshedRequestProvider refreshManager) {
        return kd.c_2.c(NetworkModule.Companion.provideConverter(refreshManager));
    }
}
