/*
 * Exposes one SpiralCube cover through INSTANCE; its private constructor hands the name
 * "SpiralCube" to Cover.
 */
package com.dalridex.account.domain.model;

public final class SpiralCube extends Cover {

    public static final int $stable = 0;

    public static final SpiralCube INSTANCE = new SpiralCube();

    /**
     * Initialize a cover.
     */
    private SpiralCube() {
        super("SpiralCube");
    }
}
