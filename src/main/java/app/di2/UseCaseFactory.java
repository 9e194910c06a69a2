package app.di2;

import account.AccountApi;

import ai.u_2;

import kd.Preconditions;
import sd.a_2;

public final class UseCaseFactory implements a_2 {
  public static AccountApi create(u_2 retrofit) {
    // Despite the class name, this returns an AccountApi built from the given u_2.
    return Preconditions.c(NetworkModule.factory.create(retrofit));
  }
}
