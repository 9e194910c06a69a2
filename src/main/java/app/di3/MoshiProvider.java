package app.di3;

import com.squareup.moshi.Moshi;

import kd.c_2;
import sd.a_2;

public final class MoshiProvider implements a_2 {
  /**
   * Returns the Moshi from NetworkModule after passing it through c_2.c.
   */
  public static Moshi provideMoshi() {
    return c_2.c(NetworkModule.INSTANCE.provideMoshi());
  }
}
