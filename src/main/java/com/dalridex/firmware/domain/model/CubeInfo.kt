/*
 * Describes a cube's status, with Installing and Updating each carrying an integer process value.
 */
package com.dalridex.firmware.domain.model

sealed class CubeInfo {
    object Downloading : CubeInfo()
    object InQueue : CubeInfo()
    object NoCube : CubeInfo()
    object NoOperation : CubeInfo()
    object Removing : CubeInfo()
    class Installing(val process: Int) : CubeInfo()
    class Updating(val process: Int) : CubeInfo()

}
