/*
 * A LaunchBase subtype with a public constructor, so each use creates a new instance.
 */
package com.dalridex;

public final class LoadingState extends LaunchBase {
    public LoadingState() {
        super();
    }
}
