/*
 * Defines a single shared Cover named "BlackCubeHole"; the private constructor keeps INSTANCE as
 * its only instance.
 */
package com.dalridex.account.domain.model;

public final class BlackCubeHole extends Cover {

    public static final int $stable = 0;

    public static final BlackCubeHole INSTANCE = new BlackCubeHole();

    /**
     * Initialize a cover.
     */
    private BlackCubeHole() {
        super("BlackCubeHole");
    }

}
