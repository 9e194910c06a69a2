/*
 * Static helpers give any caller holding a Context access to the BluetoothHelper and CubeManager
 * that the application object owns, without injection.
 */
package com.dalridex;

import android.content.Context;

import bluetooth.BluetoothHelper;
import cube.data.CubeManager;

import kotlin.jvm.internal.Intrinsics;

/**
 * Each method casts context to DalriDexApplication, so passing any other Context throws
 * ClassCastException.
 */
public final class AppComponent {
    public static final BluetoothHelper getObserver(Context context) {
        // The "<this>" label follows the Kotlin extension-receiver style, and a null context fails
        // this check before any cast is attempted.
        Intrinsics.checkNotNullParameter(context, "<this>");
        return ((DalriDexApplication) context).getBluetoothObserver();
    }

    public static final CubeManager getCubeManager(Context context) {
        Intrinsics.checkNotNullParameter(context, "<this>");
        return ((DalriDexApplication) context).getCubeManager();
    }
}
