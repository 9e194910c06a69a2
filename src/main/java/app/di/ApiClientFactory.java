package app.di;

import app.network2.AuthInterceptor;
import app.network2.ConnectivityInterceptor;
import app.network2.LibraryRetryInterceptor;
import kh.b_2;
import kh.z_2;

public final class ApiClientFactory implements sd.a_2 {
    /**
     * The connectivity, auth and retry interceptors and the b_2 value all go to NetworkModule
     * unchanged, in this order.
     */
    public static z_2 provideApiClient(ConnectivityInterceptor preferences, AuthInterceptor mapper, LibraryRetryInterceptor converterFactory, b_2 interceptor) {
        return kd.c_2.c(NetworkModule.Companion.provideApiClient(preferences, mapper, converterFactory, interceptor));
    }
}
