package com.dalridex;

/**
 * Singleton LaunchBase subtype: the private constructor means INSTANCE is its only instance.
 */
public final class UnlockedState extends LaunchBase {
    public static final UnlockedState INSTANCE = new UnlockedState();

    private UnlockedState() {
        super();
    }
}
