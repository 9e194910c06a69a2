/*
 * Exposes the sole Moon cover as INSTANCE, passing the name "Moon" to Cover.
 */
package com.dalridex.account.domain.model;

public final class Moon extends Cover {

    public static final int $stable = 0;

    public static final Moon INSTANCE = new Moon();

    /**
     * Initialize a cover.
     */
    private Moon() {
        super("Moon");
    }

}
