package app.di2;

import ai.u_2;

import com.squareup.moshi.Moshi;

import kd.Preconditions;
import kh.z_2;
import sd.a_2;

public final class RepositoryFactory implements a_2 {
  public static u_2 create(z_2 httpClient, Moshi moshi) {
    // Returns a u_2 built from httpClient and moshi, in that argument order.
    return Preconditions.c(NetworkModule.factory.create(httpClient, moshi));
  }
}
