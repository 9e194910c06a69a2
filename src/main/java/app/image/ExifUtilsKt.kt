/*
 * Any positive rotation counts as rotated; 90 or 270 degrees swap width and height.
 */
package app.image

internal val ExifData.isRotated: Boolean
    get() = rotationDegrees > 0

internal val ExifData.isSwapped: Boolean
    get() = rotationDegrees == 90 || rotationDegrees == 270
