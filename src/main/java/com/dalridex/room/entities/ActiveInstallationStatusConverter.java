package com.dalridex.room.entities;

import fe.s_2;

public final class ActiveInstallationStatusConverter {
  public static final int $stable = 0;

  public final String fromStatus(ActiveInstallationStatus status) {
    s_2.h(status, "status");
    return status.toString();
  }

  public final ActiveInstallationStatus toStatus(String status) {
    s_2.h(status, "status");
    // valueOf throws IllegalArgumentException for any string that is not exactly a constant name.
    return ActiveInstallationStatus.valueOf(status);
  }
}
