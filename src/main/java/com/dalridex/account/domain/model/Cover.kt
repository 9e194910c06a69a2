/*
 * Abstract base that builds an image URL from a cover name; the constants name five covers.
 */
package com.dalridex.account.domain.model

abstract class Cover(cover: String) {
    companion object {
        const val MAGIC = "Magic"
        const val KALEIDOSCOPE = "Kaleidoscope"
        const val SPIRAL_CUBE = "SpiralCube"
        const val BLACK_CUBE_HOLE = "BlackCubeHole"
        const val MOON = "Moon"

        private const val LINK = "https://vendor.example/images/account/covers/%s_mobile.jpg"
    }

    /**
     * For example, Moon gives a path ending in Moon_mobile.jpg.
     */
    val image: String = String.format(LINK, cover)
}
