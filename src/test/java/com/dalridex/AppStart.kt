package com.dalridex

import android.app.Activity
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import stubs.server.ReplacementServer
import java.io.File

/**
 * The README's start command: does the host's part of starting the app. Robolectric creates the
 * Application named in the manifest; this launches the launcher activity as Android would, lets
 * the splash run through its stages (with the stand-in cubes of stubs.cube around) and writes what
 * the screen shows under target/app-start. The app's server settings point at the replacement
 * server, started first.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp")
class AppStart {
    companion object {
        @JvmStatic
        @BeforeClass
        fun startServer() {
            println("Replacement server: " + ReplacementServer.shared().url())
        }
    }

    @Test
    fun start() {
        val app = RuntimeEnvironment.getApplication()
        stubs.cube.CubeStandIn.install(app)
        val launch = checkNotNull(app.packageManager.getLaunchIntentForPackage(app.packageName))
        @Suppress("UNCHECKED_CAST")
        val launcher = Class.forName(launch.component!!.className) as Class<out Activity>
        val activity = Robolectric.buildActivity(launcher, launch).setup().get()
        Screen.waitFor(4500)
        Screen.capture(activity, File("target/app-start"))
        println(File("target/app-start/screen.txt").readText())
    }
}
