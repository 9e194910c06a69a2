/*
 * Returns the database from WOWDatabase.getInstance with the stored application each time it is
 * invoked.
 */
package com.dalridex.fragments.myCubeFragment

import android.app.Application
import com.dalridex.room.WOWDatabase

internal class DatabaseProvider(private val application: Application) : () -> WOWDatabase {
    override fun invoke(): WOWDatabase {
        return WOWDatabase.getInstance(application)
    }
}
