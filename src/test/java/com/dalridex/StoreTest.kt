package com.dalridex

import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.navigation.Navigation
import com.dalridex.viewModels.MainViewModel
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.io.File
import stubs.server.ReplacementServer
import kotlinx.coroutines.runBlocking
import android.net.Uri
import android.webkit.WebView
import androidx.recyclerview.widget.RecyclerView
import app.ui2.SelverioAdapter
import java.net.URL
import org.junit.Assert.assertFalse
import java.nio.file.Files

/** The store tab against the replacement server's store page and catalogue. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp")
class StoreTest {
    @After
    fun endProcess() = Screen.newProcess()

    companion object {
        private lateinit var server: ReplacementServer
        /** Three promo photos, the third naming an app the catalogue doesn't hold. */
        private const val STORE = """{
          "main_banner": {"title": "Puzzle week", "description": "All puzzles half price.", "icon": "i", "image": "i"},
          "video_carousel": [{"name": "snake", "title": "Snake video", "icon": "i", "description": "Watch it.", "genre": "Arcade", "image": "i",
                              "video": [{"type": "video/mp4", "url": "https://example.org/v/snake.mp4"}]}],
          "promo_photos": [{"title": "Tiles", "image": "i", "name": "2048"}, {"title": "Classic", "image": "i", "name": "snake"},
                           {"title": "Lost app", "image": "i", "name": "lost"}],
          "carousel_store": [{"title": "Top", "icon": "i", "children": [{"name": "snake"}, {"name": "lost"}, {"name": "tetris"}, {"name": "2048"}]}],
          "carousel_more": {"title": "More", "description": "Other apps.", "children": [{"name": "2048", "title": "2048", "image": "i"}]}
        }"""

        @JvmStatic
        @BeforeClass
        fun startServer() {
            val data = Files.createTempDirectory("store").toFile()
            File("stubs/data").copyRecursively(data)
            File(data, "api/pages/android.store.json").writeText(STORE)
            // A third app that a balance of 150 (1.5 coins) covers, and one user a test, each with 150.
            File(data, "api/projects.json").writeText(File(data, "api/projects.json").readText().trim().removeSuffix("]") +
                """,{"id": "tetris", "title": "Tetris", "name": "tetris", "iconSrc": "i", "description": "Blocks.", "version": "1.0", "slug": "tetris", "preview": "p", "screenshots": [], "price": 100}]""")
            File(data, "accounts.json").writeText((1..3).joinToString(",", "[", "]") {
                """{"profile": {"id": "a$it", "name": {"value": "A$it"}, "social": [], "image": {"url": "i"}}, "balance": 150, "library": []}"""
            })
            server = TestServer.start(data)
        }

        @JvmStatic
        @AfterClass
        fun stopServer() = TestServer.stop()
    }

    @Before
    fun onboarded() = MainViewModel(RuntimeEnvironment.getApplication()).finishOnBoard()

    private fun views(view: View): List<View> =
        listOf(view) + if (view is ViewGroup) (0 until view.childCount).flatMap { views(view.getChildAt(it)) } else emptyList()

    private fun storeTab(): MainActivity {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        activity.findViewById<View>(R.id.show_playstore_action_main_menu)!!.performClick()
        Screen.waitFor(2000)
        return activity
    }

    /** Taps the promo tile titled [title] (its clickable cover beside the title). */
    private fun tapPromo(activity: MainActivity, title: String) {
        val label = views(activity.window.decorView).first { it is TextView && it.isShown && it.text.toString() == title }
        views(label.parent as View).first { it.isClickable }.performClick()
        Screen.waitFor(300)
    }

    private fun destination(activity: MainActivity) =
        Navigation.findNavController(activity, R.id.apps_host_fragment).currentDestination!!.id

    @Test
    fun theStoreTabShowsTheStorePageMatchedToTheCatalogueAndItsLinks() {
        val activity = storeTab()
        val texts = Screen.texts(activity)
        // Banner, slider of more apps, promo titles, the carousel row with its matched app only,
        // the video carousel.
        for (text in listOf("Puzzle week", "All puzzles half price.", "More apps", "Tiles", "Classic", "Lost app",
                "Top", "Snake video", "Watch it.", "Arcade")) assertTrue(text, text in texts)
        assertEquals(listOf("Snake", "The classic."), texts.dropWhile { it != "Top" }.drop(1).take(2))

        views(activity.window.decorView).first { it.id == R.id.pre_order_now_button_support_fragment }.performClick()
        val shop = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW to "https://shop.example/buy", shop.action to shop.dataString)

        activity.findViewById<View>(R.id.how_to_play_playstore_fragment)!!.performClick()
        Screen.waitFor(500)
        assertEquals(R.id.howToPlayFragment, destination(activity))
    }

    @Test
    fun aPromoNamingAnAppOutsideTheCatalogueStaysOnTheStore() {
        val activity = storeTab()
        tapPromo(activity, "Lost app")
        assertEquals(R.id.playstoreFragment, destination(activity))
    }
}
