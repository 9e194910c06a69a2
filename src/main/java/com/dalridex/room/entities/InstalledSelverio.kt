/*
 * Immutable record of an installed entry, keyed by a unique name derived from its display name.
 */
package com.dalridex.room.entities

data class InstalledSelverio(
    val uniqueName: String,
    val name: String,
    val hash: String?,
    val number: Int,
    val index: Int,
) {
    /**
     * Strips every underscore from name to form uniqueName, so "my_app" becomes "myapp".
     */
    constructor(
        name: String,
        hash: String?,
        number: Int,
        index: Int,
    ) : this(
        name.replace("_", ""),
        name,
        hash,
        number,
        index
    )
}
