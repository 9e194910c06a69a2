/*
 * Runs the news tab and the full article against a server whose posts file is overwritten with
 * three posts once, before the class starts. Before each test, Coil's image loader is swapped for
 * one that records each requested image's data, and onboarding is marked done so the window opens
 * on the tabs. After each test the news table is emptied. Tests open the tab from the bottom bar,
 * then check the shown texts, the recorded images and the article's block list.
 */
package com.dalridex

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import android.webkit.WebView
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.navigation.Navigation
import coil.Coil
import coil.ImageLoader
import coil.request.Disposable
import coil.request.ImageRequest
import com.dalridex.room.WOWDatabase
import com.dalridex.viewModels.MainViewModel
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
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
import java.nio.file.Files

/** The news tab and the full article, against the replacement server serving three posts. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp")
class NewsTest : ServerTest() {
    companion object {
        /**
         * p3 has no cover, and the list test expects it to stay off the cards; p2's date carries a
         * +02:00 offset yet is still expected as 01 Apr 2024.
         */
        private const val POSTS = """[
          {"id": "p1", "date": "2024-05-02T10:00:00Z", "url": "u", "title": "Big update", "description": "d", "cover": "https://example.org/p1.jpg",
           "content": [{"type": "text", "value": "<p>Read this first.</p>"}, {"type": "image", "value": "https://example.org/p1b.jpg"}, {"type": "youtube", "value": "vid123"}]},
          {"id": "p2", "date": "2024-04-01T08:00:00+02:00", "url": "u", "title": "Older news", "description": "d", "cover": "https://example.org/p2.jpg", "content": []},
          {"id": "p3", "date": "2024-03-01T08:00:00Z", "url": "u", "title": "No cover", "description": "d", "content": []}]"""

        @JvmStatic
        @BeforeClass
        fun startServer() {
            // The posts file is written into a fresh copy of stubs/data, so stubs/data itself
            // stays unchanged.
            val data = Files.createTempDirectory("news").toFile()
            File("stubs/data").copyRecursively(data)
            File(data, "api/posts/public/mobile-news.json").writeText(POSTS)
            start(data)
        }
    }

    /** Image URLs the app asks Coil for; nothing is fetched. */
    private val images = mutableListOf<Any?>()

    @Before
    fun recordImages() {
        val real = ImageLoader(RuntimeEnvironment.getApplication())
        // Every call but enqueue goes to the real loader; enqueue records the request's data, then
        // passes on a copy with null data, so the view still gets a request but there is no URL to
        // load.
        Coil.setImageLoader(object : ImageLoader by real {
            override fun enqueue(request: ImageRequest): Disposable {
                images += request.data
                return real.enqueue(request.newBuilder().data(null).build())
            }
        })
        // This runs before any window is built, so MainActivity starts on the tabs rather than the
        // onboarding page.
        MainViewModel(RuntimeEnvironment.getApplication()).finishOnBoard()
    }

    /** The database outlives a test's Application: leave it empty for the next. */
    @After
    fun clearNews() = runBlocking { WOWDatabase.getInstance(RuntimeEnvironment.getApplication()).newsDao().deleteNews() }

    /** The main window on the news tab. */
    private fun newsTab(): MainActivity {
        val controller = Robolectric.buildActivity(MainActivity::class.java)
        val activity = controller.setup().get()
        activity.findViewById<View>(R.id.show_news_action_main_menu)!!.performClick()
        Screen.waitFor(1500)
        return activity
    }

    /**
     * Only views actually shown count, so hidden sections of a block are left out.
     */
    private fun shown(activity: MainActivity) = views(activity.window.decorView).filter { it.isShown }

    @Test
    fun theNewsTabListsThePostsWithACoverAsCards() {
        val activity = newsTab()
        val texts = Screen.texts(activity)
        // The filter keeps screen order, so this checks that p1 comes before p2 and that p3 never
        // appears.
        assertEquals(listOf("Big update", "02 May 2024", "Older news", "01 Apr 2024"),
            texts.filter { it in setOf("Big update", "02 May 2024", "Older news", "01 Apr 2024", "No cover") })
        assertTrue(images.containsAll(listOf("https://example.org/p1.jpg", "https://example.org/p2.jpg")))
    }

    /** The article's blocks in order, each as its shown section: 0 text, 1 image, 2 video. */
    private fun blocks(activity: MainActivity): List<View> =
        shown(activity).filterIsInstance<RecyclerView>().single { it.adapter is adapter.NewsAdapter }.let { list ->
            (0 until list.childCount).map { (list.getChildAt(it) as ViewGroup).let { b -> (0 until 3).map(b::getChildAt).single(View::isShown) } }
        }

    @Test
    fun aTapOnACardOpensTheFullArticleAndBackReturnsToTheList() {
        val activity = newsTab()
        Screen.tap(activity, "Big update")
        Screen.waitFor(500)
        assertTrue(Screen.texts(activity).containsAll(listOf("Big update", "02 May 2024")))
        val blocks = blocks(activity)
        // Each block's shown section sits at its own index in its parent, so 0, 1, 2 means text,
        // image, video, the order of p1's content.
        assertEquals(listOf(0, 1, 2), blocks.map { (it.parent as ViewGroup).indexOfChild(it) })
        val text = (blocks[0] as ViewGroup).getChildAt(0) as WebView
        // The text block's WebView gets the post's HTML as given.
        assertEquals("<p>Read this first.</p>", shadowOf(text).lastLoadDataWithBaseURL.data)
        // The video block asks for a thumbnail built from its video id.
        assertTrue(images.containsAll(listOf("https://example.org/p1.jpg", "https://example.org/p1b.jpg", "https://img.youtube.com/vi/vid123/0.jpg")))
        activity.onBackPressedDispatcher.onBackPressed()
        Screen.waitFor(500)
        assertTrue(Screen.texts(activity).containsAll(listOf("Big update", "Older news")))
    }

    @Test
    fun aTapOnAVideoBlockOpensThePlayerAndNoOtherBlockDoes() {
        val activity = newsTab()
        Screen.tap(activity, "Big update")
        Screen.waitFor(500)
        val wrap = activity.findViewById<View>(R.id.youtube_player_wrap)!!
        val blocks = blocks(activity)
        // Taps on the text and image blocks leave the player overlay hidden.
        blocks.take(2).forEach { it.performClick() }
        assertEquals(View.GONE, wrap.visibility)
        blocks[2].performClick()
        assertEquals(View.VISIBLE, wrap.visibility)
    }

    @Test
    fun anUnknownPostOpensAnEmptyArticle() {
        val activity = newsTab()
        // Navigates straight to the article with an id that no post has, skipping the list.
        Navigation.findNavController(activity, R.id.apps_host_fragment).navigate(R.id.action_showFullNews, bundleOf("newsId" to "gone"))
        Screen.waitFor(500)
        assertTrue(blocks(activity).isEmpty())
        assertFalse(Screen.texts(activity).contains("Big update"))
    }

    @Test
    fun withTheServerDownTheTabOpensWithNoCards() {
        // Points the app's server property away from the test server for this test only; the
        // finally block restores it, so later tests load posts again.
        System.setProperty("dalridex.server", "http://127.0.0.1:9/")
        try {
            val activity = newsTab()
            assertTrue(Screen.texts(activity).contains("News"))
            assertFalse(Screen.texts(activity).contains("Big update"))
        } finally {
            System.setProperty("dalridex.server", server.url())
        }
    }
}
