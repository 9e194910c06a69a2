/*
 * Tests the support screens in Robolectric. Each test opens the main activity, goes through the
 * More tab to the support home and drives the screens by tapping shown texts and view ids. Results
 * are read as navigation destination names, the texts on screen, the latest dialog and the intents
 * the application or activity started. The support page, topics and links come from the stub data
 * that ServerTest's default setup serves, and every test runs in a new process.
 */
package com.dalridex

import android.content.Intent
import android.widget.EditText
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.fragment.findNavController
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
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import java.io.File

/** The support screens, reached from the More tab, with the support page from the replacement server. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp")
class SupportTest : ServerTest() {
    /** The all-topics screen, as the support home's "show all" opens it. */
    private fun openAllTopics(): MainActivity {
        val activity = openSupport()
        // Navigates straight to the all-topics destination by its action id instead of through the
        // support home's button, then advances 100 ms so the screen appears.
        Navigation.findNavController(activity, R.id.apps_host_fragment).navigate(R.id.action_showAllSupportTopics)
        Screen.advance(100)
        return activity
    }

    /**
     * Returns the destination's resource entry name, so assertions can compare readable names such
     * as "supportFragment" instead of generated ids.
     */
    private fun destination(activity: androidx.fragment.app.FragmentActivity) =
        activity.resources.getResourceEntryName(Navigation.findNavController(activity, R.id.apps_host_fragment).currentDestination!!.id)

    /**
     * True only when some shown text equals the given text exactly; the text appearing inside a
     * longer string does not count.
     */
    private fun has(activity: androidx.fragment.app.FragmentActivity, text: String) = Screen.texts(activity).contains(text)

    @Test
    fun allTopicsOpensATopicsAnswerAndBackReturns() {
        val activity = openAllTopics()
        Screen.tap(activity, "How do I install apps?")
        assertEquals("supportTopicFragment", destination(activity))
        assertTrue(has(activity, "Open the store and tap Install."))
        // System back leaves the topic for the list it came from; the screen's own back button
        // then returns to the support home.
        activity.onBackPressed()
        Screen.advance(100)
        assertEquals("allSupportTopicsFragment", destination(activity))
        activity.findViewById<android.view.View>(R.id.back_button_support_fragment)!!.performClick()
        Screen.advance(100)
        assertEquals("supportFragment", destination(activity))
    }

    @Test
    fun searchFiltersKeepsHistoryAndFillsFromLabelsAndHistory() {
        val activity = openAllTopics()
        // Opening search shows the label Charging, and tapping the label copies it into the field.
        activity.findViewById<android.view.View>(R.id.search_button_all_topics_fragment)!!.performClick()
        Screen.advance(100)
        val field = activity.findViewById<EditText>(R.id.search_edittext_support_fragment)!!
        assertTrue(has(activity, "Charging"))
        Screen.tap(activity, "Charging")
        assertEquals("Charging", field.text.toString())
        field.setText("CHARGE")
        Screen.advance(100)
        assertTrue(has(activity, "How do I charge the cube?"))
        assertFalse(has(activity, "How do I install apps?"))
        Screen.tap(activity, "How do I charge the cube?")
        assertEquals("supportTopicFragment", destination(activity))
        activity.onBackPressed()
        Screen.advance(100)
        // Once the field is cleared and the half-second wait has passed, CHARGE, the query that
        // was in place when a topic was opened, is listed as history.
        field.setText("")
        Screen.waitFor(500)
        assertTrue(has(activity, "CHARGE"))
        // Back from the topic rebuilt the screen: its field is a new view.
        val shown = activity.findViewById<EditText>(R.id.search_edittext_support_fragment)!!
        // Tapping a label fills the new field. For games matches no topic, so the list shows
        // Nothing found.
        Screen.tap(activity, "For games")
        assertEquals("For games", shown.text.toString())
        Screen.advance(100)
        assertTrue(has(activity, "Nothing found"))
        shown.setText("")
        Screen.waitFor(500)
        // With the field cleared the history shows again, and Remove deletes its only entry,
        // CHARGE.
        Screen.tap(activity, "Remove")
        Screen.waitFor(500)
        assertFalse(has(activity, "CHARGE"))
    }

    /** The main window, its More tab, then its support entry. */
    private fun openSupport(): MainActivity {
        // Marks onboarding finished before the activity is built; each test's new process needs
        // this again.
        MainViewModel(RuntimeEnvironment.getApplication()).finishOnBoard()
        val controller = Robolectric.buildActivity(MainActivity::class.java)
        val activity = controller.setup().get()
        activity.findViewById<android.view.View>(R.id.show_more_action_main_menu)!!.performClick()
        Screen.advance(100)
        Screen.tap(activity, "Support")
        // Waits two seconds so the support page can arrive from the server before the screen is
        // read.
        Screen.waitFor(2000)
        return activity
    }

    @Test
    fun supportHomeShowsTheServersPageAndEachEntryDoesItsAction() {
        val activity = openSupport()
        // Both the section "How to use" and the topic question come from the server's support
        // page.
        assertTrue(has(activity, "How to use"))
        assertTrue(has(activity, "How do I charge the cube?"))
        Screen.tap(activity, "How to use")
        assertEquals(android.view.View.VISIBLE, activity.findViewById<android.view.View>(R.id.youtube_player_wrap)!!.visibility)
        activity.onBackPressed()
        Screen.tap(activity, "Get your system")
        // The application shadow keeps the queue of started activities, so the shop's view intent
        // is read without leaving the test.
        val shop = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW to "https://shop.example/buy", shop.action to shop.dataString)
        Screen.tap(activity, "Show all topics")
        assertEquals("allSupportTopicsFragment", destination(activity))
    }

    @Test
    fun theBugReportSendsTheLogFileToTheSupportAddress() {
        val activity = openSupport()
        Screen.tap(activity, "Any question?")
        val dialog = ShadowDialog.getLatestDialog() as androidx.appcompat.app.AlertDialog
        dialog.listView.performItemClick(null, 0, 0)
        // The started intent wraps the send intent under EXTRA_INTENT, as a chooser intent does,
        // so the checks apply to that inner intent.
        val send = shadowOf(activity).nextStartedActivity.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_SEND, send.action)
        assertEquals("support@mail.example", send.getStringArrayExtra(Intent.EXTRA_EMAIL)!!.single())
        // The log file is attached as a content URI whose authority is the app's file provider.
        assertEquals("com.dalridex.fileprovider", send.getParcelableExtra<android.net.Uri>(Intent.EXTRA_STREAM)!!.authority)
    }

    /** The texts a pager shows on each of its pages in turn. */
    private fun pages(activity: MainActivity, pager: androidx.viewpager2.widget.ViewPager2): List<String> =
        (0 until pager.adapter!!.itemCount).flatMap { pager.setCurrentItem(it, false); Screen.advance(100); Screen.texts(activity) }

    @Test
    fun howToPlayShowsTheThreeStepsAndTheGameCardsAndACardOpensItsVideo() {
        val activity = openSupport()
        Screen.tap(activity, "How to play")
        assertEquals("howToPlayFragment", destination(activity))
        // Collects a view and all of its descendants depth-first, so the pagers come out in layout
        // order.
        fun all(v: android.view.View): List<android.view.View> =
            listOf(v) + if (v is android.view.ViewGroup) (0 until v.childCount).flatMap { all(v.getChildAt(it)) } else emptyList()
        // Destructuring takes the first two pagers found, the steps pager ahead of the game-card
        // pager; fewer than two throws.
        val (steps, games) = all(activity.window.decorView).filterIsInstance<androidx.viewpager2.widget.ViewPager2>()
        assertTrue(pages(activity, steps).containsAll(listOf("The first level is the easiest, of course",
            "Once done, the butterfly comes to life", "One turn and we are on the next level")))
        assertTrue(pages(activity, games).containsAll(listOf("2048", "Butterflies")))
        // Tapping a game card's title opens its video in the player.
        Screen.tap(activity, "Butterflies")
        assertEquals(android.view.View.VISIBLE, activity.findViewById<android.view.View>(R.id.youtube_player_wrap)!!.visibility)
    }

    @Test
    fun quickStartOpensHowToPlayInItsPlaceAndTheShop() {
        val activity = openSupport()
        Screen.tap(activity, "Quick start")
        assertEquals("quickStartFragment", destination(activity))
        // The quick-start shop entry opens a different address from the one the support home's
        // entry opened.
        Screen.tap(activity, "Get your system")
        val shop = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW to "https://store.example/buy", shop.action to shop.dataString)
        Screen.tap(activity, "How to play")
        assertEquals("howToPlayFragment", destination(activity))
        // Back lands on the support home, not on quick start, so how to play replaced quick start
        // in the back stack.
        activity.onBackPressed()
        Screen.advance(100)
        assertEquals("supportFragment", destination(activity))
    }
}
