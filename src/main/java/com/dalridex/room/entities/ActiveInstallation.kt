/*
 * Holds the tracked state of one installation: a fixed id and name, plus a mutable timestamp,
 * status, worker id and other optional fields.
 */
package com.dalridex.room.entities

import java.util.UUID

data class ActiveInstallation
    (
    val selverioId: String,
    val name: String,
    var lastModifiedAt: Long,
    var status: ActiveInstallationStatus,
    var workerId: UUID?,
    var installId: String?,
    var downloadURL: String?,
    var deviceName: String?,
    var maxAddress: String?
) {
    // Starts a record in CREATED status with the given worker, leaving the four other nullable
    // fields null.
    constructor(selverioId: String, name: String, lastModifiedAt: Long, workerId: UUID): this(selverioId, name, lastModifiedAt, ActiveInstallationStatus.CREATED, workerId, null, null, null, null)
}
