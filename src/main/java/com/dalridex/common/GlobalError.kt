/*
 * Sealed app-wide error types; an install error carries its firmware error code.
 */
package com.dalridex.common

import com.dalridex.firmware.data.FirmwareError

sealed class GlobalError(val name: GlobalErrorName) {
    class InstallError(val code: FirmwareError) : GlobalError(GlobalErrorName.INSTALLATION_ERROR)
}
