/*
 * Returns that class name as a key, passed through Dagger's non-null check for provided values.
 */
package com.dalridex;

import dagger.internal.Preconditions;

public final class SplashViewModelKeyProvider {
    public static String getKey() {
        return Preconditions.checkNotNullFromProvides(SplashViewModelClassName.getClassName());
    }
}
