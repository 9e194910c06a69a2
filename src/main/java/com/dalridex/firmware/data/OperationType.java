/*
 * Kinds of operation: installing, updating or removing.
 */
package com.dalridex.firmware.data;

public enum OperationType {
    INSTALLATION,
    UPDATE,
    REMOVAL
}
