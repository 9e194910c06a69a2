/*
 * Declares the inject entry point through which a MainActivity receives its dependencies.
 */
package com.dalridex;

public interface MainActivityInjector {
    void inject(MainActivity activity);
}
