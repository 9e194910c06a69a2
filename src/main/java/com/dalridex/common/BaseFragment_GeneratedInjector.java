/*
 * Declares the hook a component implements to inject a BaseFragment's members.
 */
package com.dalridex.common;

public interface BaseFragment_GeneratedInjector {
    void injectFragment(BaseFragment baseFragment);
}
