/*
 * Supplies the fully qualified SplashActivityViewModel class name as a constant string.
 */
package com.dalridex;

public final class SplashViewModelClassName {
    public static String getClassName() {
        return "com.dalridex.SplashActivityViewModel";
    }
}
