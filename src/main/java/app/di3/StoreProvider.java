package app.di3;

import ai.u_2;
import ralsavik.repository.RalsavikRemoteApi;

import kd.c_2;
import sd.a_2;

public final class StoreProvider implements a_2 {
  /**
   * Builds RalsavikRemoteApi from the service and returns it through c_2.c.
   */
  public static RalsavikRemoteApi provideStore(final u_2 service) {
    return c_2.c(NetworkModule.INSTANCE.provideStore(service));
  }
}
