package app.di3;

import kd.c_2;
import kh.z_2;
import app.network2.ConnectivityInterceptor;
import sd.a_2;

public final class ApiProvider implements a_2 {
  /**
   * Builds the API from NetworkModule with the interceptor, then applies c_2.c.
   */
  public static z_2 provideApi(final ConnectivityInterceptor connectivityInterceptor) {
    return c_2.c(NetworkModule.INSTANCE.provideApi(connectivityInterceptor));
  }
}
