/*
 * Enumerates the seven status values an active installation can hold.
 */
package com.dalridex.room.entities;

public enum ActiveInstallationStatus { CREATED, DEVICE_FOUND, READY_TO_DOWNLOAD, DOWNLOADED, ERROR, CANCELED, READY }
