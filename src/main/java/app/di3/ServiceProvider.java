package app.di3;

import ai.u_2;

import com.squareup.moshi.Moshi;

import kd.c_2;
import kh.z_2;
import sd.a_2;

public final class ServiceProvider implements a_2 {
  /**
   * Builds the service from retrofit and moshi, then returns it through c_2.c.
   */
  public static u_2 provideService(final z_2 retrofit, final Moshi moshi) {
    return c_2.c(NetworkModule.INSTANCE.provideService(retrofit,
        moshi));
  }
}
