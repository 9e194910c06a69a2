/*
 * Ties an installation to its target, its operation kind and its current state, and derives
 * whether the operation still counts as active or is doing work.
 */
package com.dalridex.firmware.data

import com.dalridex.firmware.data.InstallationOperationState.Failed
import com.dalridex.firmware.data.InstallationOperationState.Idle
import com.dalridex.firmware.data.InstallationOperationState.Installing
import com.dalridex.firmware.data.InstallationOperationState.Removing
import com.dalridex.firmware.data.InstallationOperationState.Verifying

data class InstallationOperationItem(
        val info: InstallationInfo,

        val type: FirmwareTarget,
        val operation: OperationType,

        val state: InstallationOperationState = InstallationOperationState.Pending,
        val progress: Int = -1
) {
    /**
     * Only Idle and Failed are inactive, so Pending and Cancelled both count as active.
     */
    val isActive: Boolean
        get() = state !is Idle && state !is Failed

    /**
     * This is narrower than isActive, so Pending and Cancelled are active but not busy.
     */
    val isBusy: Boolean
        get() = state is Removing || state is Installing || state is Verifying
}
