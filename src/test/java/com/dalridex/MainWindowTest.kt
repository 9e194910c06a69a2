package com.dalridex

import com.dalridex.viewModels.MainViewModel
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The main window's parts that run without its data-binding layout. */
@RunWith(RobolectricTestRunner::class)
class MainWindowTest {
    @org.junit.After
    fun endProcess() = Screen.newProcess()

    @Test
    fun onboardingShowsOnTheFirstRunOnlyUntilItIsFinished() {
        val app = RuntimeEnvironment.getApplication()
        assertTrue(MainViewModel(app).shouldShowOnboarding())
        MainViewModel(app).finishOnBoard()
        // A new view model (a restart) reads the kept flag.
        assertFalse(MainViewModel(app).shouldShowOnboarding())
    }
}
