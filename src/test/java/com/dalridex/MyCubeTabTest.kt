/*
 * Marks onboarding finished before the window is built, lets the clock run, then reads the
 * navigation destination and shown texts; Screen.newProcess runs after each test so the next one
 * starts fresh.
 */
package com.dalridex

import androidx.navigation.Navigation
import com.dalridex.viewModels.MainViewModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** The main window opens on the my-cube tab, which shows that no cube is connected. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp")
class MyCubeTabTest {
    @org.junit.After
    fun endProcess() = Screen.newProcess()

    @Test
    fun mainWindowStartsOnMyCubeWithNoCube() {
        // Without this, a first run would open on the onboarding page instead of the my-cube tab.
        MainViewModel(RuntimeEnvironment.getApplication()).finishOnBoard()
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        Screen.advance(100)
        assertEquals(R.id.myCubeFragment, Navigation.findNavController(activity, R.id.apps_host_fragment).currentDestination?.id)
        assertTrue(Screen.texts(activity).contains("Not connected"))
    }
}
