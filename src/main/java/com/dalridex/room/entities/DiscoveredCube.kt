/*
 * Mutable record of a MAC address, a name and a last-active flag.
 */
package com.dalridex.room.entities

data class DiscoveredCube(
    var macAddress: String,
    var name: String,
    var lastActive: Boolean
) {

}
