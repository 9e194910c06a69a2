package com.dalridex.room

import android.app.Application
import f3.k0_2
import f3.l0_2
import app.data.DiscoveredCubeDao
import app.data.InstalledSelverioDao
import app.data.NewsDao
import app.data.PlaystoreDao
import app.data.SavedSettingDao
import app.data.ScreensaverDao
import app.data.ServiceDao
import app.data.SupportDao
import app.data.SupportHistoryDao
import rc.MigrationOne
import rc.MigrationThree
import rc.MigrationTwo

abstract class WOWDatabase: l0_2() {
    abstract val primaryDao: DiscoveredCubeDao
    abstract val installationDao: InstalledSelverioDao
    abstract val selverioDao: NewsDao
    abstract val workerDao: PlaystoreDao
    abstract val pageDao: SavedSettingDao
    abstract val settingDao: ScreensaverDao
    abstract val serviceDao: ServiceDao
    abstract val cacheDao: SupportDao
    abstract val downloadDao: SupportHistoryDao

    // Application recorded by the last getDatabase call
    fun getApplication(): Application = application

    companion object {
        /**
         * lateinit, so getApplication throws until getDatabase has run at least once.
         */
        private lateinit var application: Application
        /**
         * Migration objects are built once and reused by the database builder.
         */
        private val migrationOne = MigrationOne()
        private val migrationTwo = MigrationTwo()
        private val migrationThree = MigrationThree()
        @Volatile
        private var instance: WOWDatabase? = null
        internal fun getDatabase(application: Application): WOWDatabase {
            // Overwritten on every call, even when the cached instance is returned, so
            // getApplication reports the latest caller.
            this.application = application
            // Lock-free fast path reads the volatile instance; the builder runs only under the
            // companion lock.
            return instance ?: synchronized(this) {
                k0_2.a(
                    application,
                    WOWDatabase::class.java,
                    "wow_database"
                )
                    .c()
                    .a(
                        migrationOne,
                        migrationTwo,
                        migrationThree
                    )
                    .b()
                    .also { instance = it }
            }
        }
    }
}
