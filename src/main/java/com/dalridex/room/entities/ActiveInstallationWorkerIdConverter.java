package com.dalridex.room.entities;

import fe.s_2;

import java.util.UUID;

public final class ActiveInstallationWorkerIdConverter {
    public static final int $stable = 0;

    public final String fromWorkerId(UUID workerId) {
        s_2.h(workerId, "workerId");
        String uUID = workerId.toString();
        s_2.g(uUID, "workerId.toString()");
        return uUID;
    }

    public final UUID toWorkerId(String workerId) {
        s_2.h(workerId, "workerId");
        // UUID.fromString throws IllegalArgumentException on text not in UUID form; text from
        // fromWorkerId always parses back.
        UUID fromString = UUID.fromString(workerId);
        s_2.g(fromString, "fromString(workerId)");
        return fromString;
    }
}
