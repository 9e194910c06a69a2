/*
 * Assigns the remote API straight into a StorageService instance's field, bypassing any setter.
 */
package com.dalridex.firmware.data;

import ralsavik.repository.RalsavikRemoteApi;

public final class ServiceInjections {

    public static void setRepository(StorageService instance, RalsavikRemoteApi ralsavikRemoteApi) {
        instance.ralsavikRemoteApi = ralsavikRemoteApi;
    }
}
