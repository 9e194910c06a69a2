/*
 * Error kinds: one general failure and three specific causes.
 */
package com.dalridex.firmware.data;

public enum FirmwareError {
    GENERAL_ERROR,
    NOT_ENOUGH_SPACE,
    MAXIMUM_INSTALLED_APPS,
    GAME_IS_LAUNCHED_NOW
}
