package com.dalridex;

/**
 * Contract for injecting dependencies into the DalriDexApplication instance.
 */
public interface DalriDexApplicationInjector {
    void inject(DalriDexApplication app);
}
