package com.dalridex

import android.app.Activity
import android.view.View
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.navigation.Navigation
import com.dalridex.viewModels.MainViewModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowChoreographer
import android.webkit.WebView
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayerBridge

/** The main window as a first run sees it: onboarding over the my-cube tab, then the bottom bar. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp")
class OnboardTest {
    @org.junit.After
    fun endProcess() = Screen.newProcess()

    /** Taps the round close icon: the clickable element with no text nearest the window's top. */
    private fun tapClose(activity: Activity) {
        val all = Screen.composeNodes(activity)
        // The hidden gift card sheet's elements have no size.
        all.filter { n -> n.config.contains(SemanticsActions.OnClick) && Screen.nodes(n).none { it.config.contains(SemanticsProperties.Text) } }
            .filter { it.boundsInWindow.width > 0 }
            .minBy { it.boundsInWindow.top }
            .config[SemanticsActions.OnClick].action!!.invoke()
        Screen.advance(500)
    }

    private fun destination(activity: MainActivity) =
        Navigation.findNavController(activity, R.id.apps_host_fragment).currentDestination!!.id

    private fun barVisible(activity: MainActivity) =
        activity.findViewById<View>(R.id.navigation_main_activity)!!.visibility == View.VISIBLE

    @Test
    fun firstRunShowsOnboardingAndClosingItLeadsToTheMainWindowForGood() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        Screen.advance(500)
        assertEquals(R.id.onboardFragment, destination(activity))
        assertFalse(barVisible(activity))
        assertTrue(Screen.isOnScreen(activity, "Got a gift card?"))
        tapClose(activity)
        assertEquals(R.id.myCubeFragment, destination(activity))
        assertTrue(barVisible(activity))
        assertFalse(MainViewModel(RuntimeEnvironment.getApplication()).shouldShowOnboarding())
        // A restart opens on the my-cube tab.
        val again = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        Screen.advance(500)
        assertEquals(R.id.myCubeFragment, destination(again))
    }

    @Test
    fun theQuickStartPagesSheetShowsTheFiveStepGuide() {
        // The guide's clips loop forever; frames run only as the clock is advanced, or idling never ends.
        ShadowChoreographer.setPaused(true)
        val window = Robolectric.buildActivity(MainActivity::class.java).setup()
        val activity = window.get()
        Screen.advance(500)
        val pager = Screen.composeNodes(activity).first { it.config.contains(SemanticsActions.ScrollToIndex) }
        pager.config[SemanticsActions.ScrollToIndex].action!!.invoke(3)
        Screen.advance(1000)
        val steps = listOf("Turn on the cube", "Select an app", "Launch the app", "Go back to the main menu", "Charge the cube")
        assertFalse(Screen.isOnScreen(activity, steps[0]))
        Screen.tap(activity, "Show me how")
        Screen.advance(1000)
        assertTrue(Screen.isOnScreen(activity, "Tap the cube twice."))
        assertEquals(steps.take(3), Screen.texts(activity).filter { it in steps })
        // The rest lie below, in the guide's scrolling column.
        val guide = Screen.composeNodes(activity).first { it.config.contains(SemanticsProperties.VerticalScrollAxisRange) }
        assertEquals(steps, Screen.nodes(guide).mapNotNull { it.config.getOrNull(SemanticsProperties.Text)?.joinToString() }.filter { it in steps })
        tapClose(activity)
        Screen.advance(1000)
        assertFalse(Screen.isOnScreen(activity, steps[0]))
        assertEquals(R.id.onboardFragment, destination(activity))
        // Its clips stop with the window, before the next test.
        window.pause().stop().destroy()
    }

    private fun mainWindow(): MainActivity {
        MainViewModel(RuntimeEnvironment.getApplication()).finishOnBoard()
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        Screen.advance(500)
        return activity
    }

    private fun tapTab(activity: MainActivity, id: Int) {
        activity.findViewById<View>(id)!!.performClick()
        Screen.advance(500)
    }

    @Test
    fun theBarShowsOnTheTopLevelTabsOnlyAndTheMoreTabOpensSupport() {
        val activity = mainWindow()
        assertTrue(barVisible(activity))
        tapTab(activity, R.id.show_news_action_main_menu)
        assertEquals(R.id.newsFragment, destination(activity))
        assertTrue(barVisible(activity))
        tapTab(activity, R.id.show_more_action_main_menu)
        assertEquals(R.id.moreFragment, destination(activity))
        assertTrue(barVisible(activity))
        activity.findViewById<View>(R.id.support_more_fragment)!!.performClick()
        Screen.advance(500)
        assertEquals(R.id.supportFragment, destination(activity))
        assertFalse(barVisible(activity))
        activity.onBackPressed()
        Screen.advance(500)
        assertEquals(R.id.moreFragment, destination(activity))
        assertTrue(barVisible(activity))
        // A tab pops the others off: back from my cube leaves the window.
        tapTab(activity, R.id.show_my_cube_action_main_menu)
        assertEquals(R.id.myCubeFragment, destination(activity))
        activity.onBackPressed()
        Screen.advance(500)
        assertTrue(activity.isFinishing)
    }

    @Test
    fun theVideoOverlayLoadsTheVideoAndHidesOnATapAroundIt() {
        val activity = mainWindow()
        val wrap = activity.findViewById<View>(R.id.youtube_player_wrap)!!
        // The player starts once the system reports the network, as its sticky broadcast does on a device.
        @Suppress("DEPRECATION")
        activity.sendBroadcast(android.content.Intent(android.net.ConnectivityManager.CONNECTIVITY_ACTION))
        Screen.advance(100)
        activity.showPlayer("vid-42")
        assertEquals(View.VISIBLE, wrap.visibility)
        // The player's page reports the IFrame API and then the player ready, as in a browser.
        val web = views(wrap).filterIsInstance<WebView>().single()
        val bridge = shadowOf(web).getJavascriptInterface("YouTubePlayerBridge") as YouTubePlayerBridge
        bridge.sendYouTubeIFrameAPIReady()
        Screen.advance(100)
        bridge.sendReady()
        Screen.advance(100)
        assertTrue(shadowOf(web).lastLoadedUrl, shadowOf(web).lastLoadedUrl.contains("loadVideo('vid-42'"))
        wrap.performClick()
        Screen.advance(100)
        assertEquals(View.GONE, wrap.visibility)
        assertTrue(shadowOf(web).lastLoadedUrl.contains("pauseVideo"))
        // Back hides a shown overlay before it leaves the screen.
        activity.showPlayer("vid-43")
        Screen.advance(100)
        activity.onBackPressed()
        Screen.advance(100)
        assertEquals(View.GONE, wrap.visibility)
        assertFalse(activity.isFinishing)
    }
}
