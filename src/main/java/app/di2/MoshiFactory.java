package app.di2;

import com.squareup.moshi.Moshi;

import kd.Preconditions;
import sd.a_2;

public final class MoshiFactory implements a_2 {
  public static Moshi create() {
    // Each call goes back to NetworkModule.factory; nothing is cached here.
    return Preconditions.c(NetworkModule.factory.create());
  }
}
