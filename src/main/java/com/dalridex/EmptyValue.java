package com.dalridex;

/**
 * Single shared instance. The private constructor keeps it the only one, and it passes null to
 * BaseValue.
 */
public final class EmptyValue extends BaseValue {
    public static final EmptyValue instance = new EmptyValue();

    private EmptyValue() {
        super(null);
    }
}
