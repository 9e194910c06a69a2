/*
 * Defines the Room database that hands out nine DAOs, and a companion that builds it on first use
 * under the file name "wow_database". getInstance also records the Application that getApplication
 * returns.
 */
package com.dalridex.room

import android.app.Application
import androidx.room.Room
import androidx.room.RoomDatabase
import app.data.DiscoveredCubeDao
import app.data.InstalledSelverioDao
import app.data.NewsDao
import app.data.PlaystoreDao
import app.data.SavedSettingDao
import app.data.ScreensaverDao
import app.data.StoryDao
import app.data.SupportDao
import app.data.SupportHistoryDao

abstract class WOWDatabase: RoomDatabase() {
    abstract fun discoveredCubeDao(): DiscoveredCubeDao
    abstract fun installedSelverioDao(): InstalledSelverioDao
    abstract fun newsDao(): NewsDao
    abstract fun playstoreDao(): PlaystoreDao
    abstract fun savedSettingDao(): SavedSettingDao
    abstract fun screensaverDao(): ScreensaverDao
    abstract fun storyDao(): StoryDao
    abstract fun supportDao(): SupportDao
    abstract fun supportHistoryDao(): SupportHistoryDao

    // Application recorded by the last getInstance call
    fun getApplication(): Application = application

    companion object {
        /**
         * lateinit, so getApplication throws until getInstance has run at least once.
         */
        private lateinit var application: Application
        const val VERSION = 4
        /**
         * Volatile lets other threads see a stored instance as soon as it is written.
         */
        @Volatile
        private var instance: WOWDatabase? = null
        internal fun getInstance(application: Application): WOWDatabase {
            // Runs on every call, so a later call replaces the recorded Application even when the
            // database is already built.
            this.application = application
            return instance ?: synchronized(this) {
                // When a migration is missing, Room drops and recreates the tables, so stored rows
                // are lost instead of the build failing.
                Room.databaseBuilder(
                    application,
                    WOWDatabase::class.java,
                    "wow_database"
                )
                    .fallbackToDestructiveMigration()
                    .build()
                    .also { instance = it }
            }
        }
    }
}
