/*
 * Lists the stages of an installation operation, and every stage except Failed is a single shared
 * object.
 */
package com.dalridex.firmware.data

sealed class InstallationOperationState {
    object Idle : InstallationOperationState()
    object Pending : InstallationOperationState()
    object Cancelled : InstallationOperationState()
    object Removing : InstallationOperationState()
    object Installing : InstallationOperationState()
    object Verifying : InstallationOperationState()
    /**
     * Carries an error code and compares equal to another Failed by that code.
     */
    data class Failed(
            val errorCode: FirmwareError
    ) : InstallationOperationState()
}
