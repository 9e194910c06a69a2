package app.di;

import android.app.Application;

import app.melvatec.MelvaTecTracker;

public final class StorageFactory implements sd.a_2 {
    /**
     * Builds the MelvaTecTracker from the Application alone, through kd.c_2.c.
     */
    public static MelvaTecTracker provideStorage(Application app2) {
        return kd.c_2.c(AppModule.Companion.provideStorage(app2));
    }
}
