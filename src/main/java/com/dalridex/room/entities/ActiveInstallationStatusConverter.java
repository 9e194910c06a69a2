/*
 * Maps ActiveInstallationStatus to its constant name and back, so stored text must match a
 * constant exactly.
 */
package com.dalridex.room.entities;

import kotlin.jvm.internal.Intrinsics;

public final class ActiveInstallationStatusConverter {
  public static final int $stable = 0;

  public final String fromStatus(ActiveInstallationStatus status) {
    Intrinsics.checkNotNullParameter(status, "status");
    return status.toString();
  }

  public final ActiveInstallationStatus toStatus(String status) {
    Intrinsics.checkNotNullParameter(status, "status");
    // valueOf throws IllegalArgumentException for any text that is not an exact, case-sensitive
    // constant name.
    return ActiveInstallationStatus.valueOf(status);
  }
}
