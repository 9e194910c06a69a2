package com.dalridex;

import android.content.Context;

import bluetooth.BluetoothHelper;
import com.dalridex.cube.data.CubeManager;

import fe.s_2;

/**
 * Each method casts context to DalriDexApplication, so passing any other Context throws
 * ClassCastException.
 */
public final class AppComponent {
    public static final BluetoothHelper getObserver(Context context) {
        s_2.h(context, "<this>");
        return ((DalriDexApplication) context).getBluetoothObserver();
    }

    public static final CubeManager getCubeManager(Context context) {
        s_2.h(context, "<this>");
        return ((DalriDexApplication) context).getCubeManager();
    }
}
