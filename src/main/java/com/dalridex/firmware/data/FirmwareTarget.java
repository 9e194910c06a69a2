package com.dalridex.firmware.data;

/**
 * Marker for what a firmware operation applies to: one named selverio, all ralsavik or the active
 * one.
 */
public sealed interface FirmwareTarget permits AllRalsavik, ActiveSelverio, NamedSelverio {
}
