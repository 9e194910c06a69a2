/*
 * Holds the single Magic cover in INSTANCE, named "Magic" through Cover; no other instance can be
 * made.
 */
package com.dalridex.account.domain.model;

public final class Magic extends Cover {

    public static final int $stable = 0;

    public static final Magic INSTANCE = new Magic();

    /**
     * Initialize a cover.
     */
    private Magic() {
        super("Magic");
    }

}
