/*
 * Contract the Hilt component fulfils to inject StorageService's dependencies.
 */
package com.dalridex.firmware.data;

public interface ServiceInjector {
    void inject(StorageService storageService);
}
