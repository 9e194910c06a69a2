package com.dalridex;

import kd.c_2;
import sd.a_2;

public final class SplashViewModelKeyProvider implements a_2 {
    /**
     * The key is derived from the class name above, so both change together.
     */
    public static String getKey() {
        return c_2.c(SplashViewModelClassName.getClassName());
    }
}
