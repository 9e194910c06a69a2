/*
 * Declares the inject entry point through which a SplashActivity receives its dependencies.
 */
package com.dalridex;

public interface SplashActivityInjector {
    void inject(SplashActivity activity);
}
