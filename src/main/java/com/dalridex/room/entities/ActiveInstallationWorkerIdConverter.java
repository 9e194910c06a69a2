/*
 * Converts a worker UUID to its standard text form and back, so the id survives a round trip
 * through a string.
 */
package com.dalridex.room.entities;

import kotlin.jvm.internal.Intrinsics;

import java.util.UUID;

public final class ActiveInstallationWorkerIdConverter {
    public static final int $stable = 0;

    public final String fromWorkerId(UUID workerId) {
        Intrinsics.checkNotNullParameter(workerId, "workerId");
        String uUID = workerId.toString();
        Intrinsics.checkNotNullExpressionValue(uUID, "workerId.toString()");
        return uUID;
    }

    public final UUID toWorkerId(String workerId) {
        Intrinsics.checkNotNullParameter(workerId, "workerId");
        // UUID.fromString throws IllegalArgumentException on text that is not in hyphenated UUID
        // form.
        UUID fromString = UUID.fromString(workerId);
        Intrinsics.checkNotNullExpressionValue(fromString, "fromString(workerId)");
        return fromString;
    }
}
