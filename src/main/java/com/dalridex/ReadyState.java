/*
 * A LaunchBase subtype with a public constructor, so callers create fresh instances.
 */
package com.dalridex;

public final class ReadyState extends LaunchBase {
    public ReadyState() {
        super();
    }
}
