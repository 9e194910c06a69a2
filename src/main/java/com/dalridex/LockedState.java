/*
 * A LaunchBase subtype whose private constructor leaves INSTANCE as its only instance.
 */
package com.dalridex;

public final class LockedState extends LaunchBase {
    public static final LockedState INSTANCE = new LockedState();

    private LockedState() {
        super();
    }
}
