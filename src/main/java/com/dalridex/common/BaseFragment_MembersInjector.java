/*
 * Injects a BaseFragment's GlobalErrorHandler by passing it to the fragment's
 * setGlobalErrorHandler setter.
 */
package com.dalridex.common;

public final class BaseFragment_MembersInjector {

    public static void injectErrorHandler(BaseFragment instance, GlobalErrorHandler errorHandler) {
        instance.setGlobalErrorHandler(errorHandler);
    }
}
