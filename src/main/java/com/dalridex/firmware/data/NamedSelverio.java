package com.dalridex.firmware.data;

import kotlin.jvm.internal.Intrinsics;

/**
 * Firmware target naming a single selverio; the name must not be null.
 */
public final class NamedSelverio implements FirmwareTarget {

    private final String selverioName;

    public NamedSelverio(String selverioName) {
        Intrinsics.checkNotNullParameter(selverioName, "selverioName");
        this.selverioName = selverioName;
    }
}
