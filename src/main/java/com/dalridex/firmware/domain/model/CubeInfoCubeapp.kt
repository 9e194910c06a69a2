/*
 * Pairs a Selverio with its CubeInfo status and compares both with equals.
 */
package com.dalridex.firmware.domain.model

import selverio.Selverio

data class CubeInfoCubeapp(
        val cubeapp: Selverio,
        val cubeInfo: CubeInfo,
)
