package com.dalridex;

/**
 * Single shared instance. The private constructor keeps it the only one.
 */
public final class EmptyValue extends LaunchBase {
    public static final EmptyValue instance = new EmptyValue();

    private EmptyValue() {
        super();
    }
}
