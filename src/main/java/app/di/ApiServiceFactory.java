package app.di;

import app.network2.ConnectivityInterceptor;
import kh.z_2;

public final class ApiServiceFactory implements sd.a_2 {
    /**
     * Built from the connectivity interceptor alone, unlike provideApiClient.
     */
    public static z_2 provideApiService(ConnectivityInterceptor interceptor) {
        return kd.c_2.c(NetworkModule.Companion.provideApiService(interceptor));
    }
}
