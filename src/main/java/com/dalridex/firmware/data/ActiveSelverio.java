/*
 * Stateless singleton FirmwareTarget; the private constructor leaves INSTANCE as its only value.
 */
package com.dalridex.firmware.data;

public final class ActiveSelverio implements FirmwareTarget {

    public static final ActiveSelverio INSTANCE = new ActiveSelverio();

    private ActiveSelverio() {}
}
