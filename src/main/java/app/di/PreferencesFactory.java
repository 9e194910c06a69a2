package app.di;

import android.app.Application;

import app.network2.ConnectivityInterceptor;

public final class PreferencesFactory implements sd.a_2 {
    /**
     * Despite the method name, this returns a ConnectivityInterceptor built from the Application.
     */
    public static ConnectivityInterceptor providePreferences(Application app2) {
        return kd.c_2.c(NetworkModule.Companion.providePreferences(app2));
    }
}
