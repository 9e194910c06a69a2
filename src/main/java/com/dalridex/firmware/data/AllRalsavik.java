package com.dalridex.firmware.data;

/**
 * Singleton target meaning every selverio; use INSTANCE.
 */
public final class AllRalsavik implements FirmwareTarget {

    public static final AllRalsavik INSTANCE = new AllRalsavik();

    private AllRalsavik() {}
}
