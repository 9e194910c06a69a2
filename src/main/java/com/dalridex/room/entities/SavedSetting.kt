/*
 * Plain holder pairing a MAC address and UUID with raw bytes.
 */
package com.dalridex.room.entities

data class SavedSetting (
    var macAddress: String,
    var uuid: String,
    var data: ByteArray
)
