package app.di;

import dagger.internal.Preconditions;

import android.app.Application;

import app.melvatec.MelvaTecTracker;

public final class StorageFactory {
    /**
     * Builds the MelvaTecTracker from the Application alone, through kd.c_2.c.
     */
    public static MelvaTecTracker provideStorage(Application app2) {
        return Preconditions.checkNotNullFromProvides(AppModule.Companion.createMelvaTecConnectPreferences(app2));
    }
}
