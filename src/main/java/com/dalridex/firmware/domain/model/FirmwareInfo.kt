package com.dalridex.firmware.domain.model

import com.dalridex.common.FirmwareVersion

data class FirmwareInfo(
    val description: String,
    val title: String,
    val name: String,
    val version: String,
    val iconSrc: String,
) {
    /**
     * Parses version through FirmwareVersion.parseVersion on every call, without storing the result.
     */
    fun getVersionNumber() = FirmwareVersion.INSTANCE.parseVersion(version)
}
