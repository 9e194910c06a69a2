/*
 * Runs the store tab and the app details screens in Robolectric against a server that serves a
 * temporary copy of the stub data, with the store page, catalogue and accounts rewritten in the
 * class setup. Each test opens the main activity and signs in as one of four seeded accounts when
 * it needs one. It then drives the UI with clicks and timed waits and reads the results from the
 * navigation destination, the shown texts, the latest dialog and the intents the application
 * started. Every test in the class shares the data directory, so a test that rewrites a file puts
 * it back before it ends.
 */
package com.dalridex

import android.content.Intent
import android.view.View
import android.widget.ImageButton
import android.widget.TextView
import androidx.navigation.Navigation
import com.dalridex.viewModels.MainViewModel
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
import android.net.Uri
import android.webkit.WebView
import java.net.URL
import cube.data.CubeSettingIds
import stubs.cube.CubeStandIn
import java.nio.file.Files

/** The store tab against the replacement server's store page and catalogue. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp")
class StoreTest : ServerTest() {
    companion object {
        /**
         * Temporary copy of the stub data that the server serves for the whole class; any test
         * that edits a file in it has to restore the file.
         */
        private lateinit var data: File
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
            // A fresh directory keeps the edits below out of stubs/data, which ServerTest's
            // default startServer serves to other test classes.
            data = Files.createTempDirectory("store").toFile()
            File("stubs/data").copyRecursively(data)
            // Replaces the stub store page with STORE, so the banner, promos and carousels the
            // tests check come only from the text above.
            File(data, "api/pages/android.store.json").writeText(STORE)
            // A third app that a balance of 150 (1.5 coins) covers, and one user a test, each with 150.
            File(data, "api/projects.json").writeText(File(data, "api/projects.json").readText().trim().removeSuffix("]") +
                """,{"id": "tetris", "title": "Tetris", "name": "tetris", "iconSrc": "i", "description": "Blocks.", "version": "1.0", "slug": "tetris", "preview": "p", "screenshots": [], "price": 100}]""")
            // Accounts a1 to a4 each have a balance of 150, shown as 1.5 coins. Only a4 starts
            // with 2048 in its library, so its test can install the app without buying it.
            File(data, "accounts.json").writeText((1..4).joinToString(",", "[", "]") {
                val library = if (it == 4) """[{"id": "l4", "sku": "2048", "user": "a4", "type": "game", "reference": "r", "createdAt": "2024-01-01T00:00:00Z"}]""" else "[]"
                """{"profile": {"id": "a$it", "name": {"value": "A$it"}, "social": [], "image": {"url": "i"}}, "balance": 150, "library": $library}"""
            })
            // Starts the server only after every file is written, and sets the address property
            // the app reads when its Application is created.
            start(data)
        }
    }

    /**
     * Each test runs in a new process (ServerTest ends the process after each test), so the
     * onboarding flag has to be set again before every test and before any activity is built.
     */
    @Before
    fun onboarded() = MainViewModel(RuntimeEnvironment.getApplication()).finishOnBoard()

    /**
     * Opens a fresh main activity on its store tab; the two-second wait lets the store page arrive
     * from the server before callers read the screen.
     */
    private fun storeTab(): MainActivity {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        activity.findViewById<View>(R.id.show_playstore_action_main_menu)!!.performClick()
        Screen.waitFor(2000)
        return activity
    }

    /** Taps the promo tile titled [title] (its clickable cover beside the title). */
    private fun tapPromo(activity: MainActivity, title: String) {
        // Only a shown TextView whose text equals the title exactly counts; first throws if no
        // tile carries that title.
        val label = views(activity.window.decorView).first { it is TextView && it.isShown && it.text.toString() == title }
        views(label.parent as View).first { it.isClickable }.performClick()
        Screen.waitFor(300)
    }

    /**
     * The destination id now shown in the host that holds the app screens; the !! throws if the
     * controller has no current destination.
     */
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
        // The store page gives this row's children by name only, so "Snake" and "The classic.",
        // the two texts right after the row title, must come from the catalogue entry for snake.
        assertEquals(listOf("Snake", "The classic."), texts.dropWhile { it != "Top" }.drop(1).take(2))

        // The pre-order button starts a view intent. The application shadow keeps the queue of
        // started activities, so the test reads the intent without leaving the activity.
        views(activity.window.decorView).first { it.id == R.id.pre_order_now_button_support_fragment }.performClick()
        val shop = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW to "https://shop.example/buy", shop.action to shop.dataString)

        activity.findViewById<View>(R.id.how_to_play_playstore_fragment)!!.performClick()
        Screen.waitFor(500)
        // The how-to-play link moves the same host to the how-to-play screen.
        assertEquals(R.id.howToPlayFragment, destination(activity))
    }

    @Test
    fun whatTheServersStorePageNoLongerHoldsLeavesTheStoreTab() {
        // This first store tab fetches the page as it was, before the rewrite below.
        storeTab()
        val page = File(data, "api/pages/android.store.json")
        // The regex removes the "Lost app" object together with the comma before it, so the promo
        // array stays valid JSON with only Tiles and Classic. The two plain replacements rename
        // the video and the carousel row.
        page.writeText(STORE.replace(Regex(""",\s*\{"title": "Lost app"[^}]*\}"""), "")
            .replace("Snake video", "Snake film").replace(""""title": "Top"""", """"title": "Best""""))
        try {
            // A new window's store view model fetches the page again.
            val texts = Screen.texts(storeTab())
            assertTrue(texts.toString(), texts.containsAll(listOf("Tiles", "Classic", "Best", "Snake film")))
            // None of the removed or renamed texts may remain, which shows that the second window
            // did not reuse the first page.
            assertTrue(texts.toString(), texts.none { it in setOf("Lost app", "Top", "Snake video") })
        } finally {
            // Later tests in the class read the same page file, so STORE is written back even when
            // an assertion above fails.
            page.writeText(STORE)
        }
    }

    @Test
    fun aPromoNamingAnAppOutsideTheCatalogueStaysOnTheStore() {
        val activity = storeTab()
        tapPromo(activity, "Lost app")
        // A promo whose name matches no catalogue app leaves the host on the store screen instead
        // of opening details.
        assertEquals(R.id.playstoreFragment, destination(activity))
    }

    /** The details screen's action button. */
    private fun action(activity: MainActivity) = detailsScreen(activity).actionButton

    /** The purchase sheet's window. */
    private fun sheet() = org.robolectric.shadows.ShadowDialog.getLatestDialog().window!!.decorView

    /**
     * Looked up again from the latest dialog on every call, so it always refers to the sheet shown
     * last.
     */
    private fun sheetButton() = views(sheet()).first { it.id == R.id.action_button } as TextView

    @Test
    fun anAppsDetailsShowItsCatalogueEntryAndOfferWhatItsStateAllows() {
        // Image addresses the app asks Coil for (the server's own placeholders); nothing is fetched.
        val images = mutableListOf<Any?>()
        // The real loader still does the work; the delegating wrapper below passes every other
        // member through to it.
        val real = coil.ImageLoader(app)
        coil.Coil.setImageLoader(object : coil.ImageLoader by real {
            override fun enqueue(request: coil.request.ImageRequest): coil.request.Disposable {
                images += request.data
                // Records the requested address, then hands on a copy whose data is cleared, so
                // views still get a request but one without an address.
                return real.enqueue(request.newBuilder().data(null).build())
            }
        })
        signIn("a1")
        val activity = details("Snake").get()
        assertEquals(R.id.selverioDetailsFragment, destination(activity))
        val texts = Screen.texts(activity)
        // The header and toolbar name the app by its catalogue name.
        assertTrue(texts.toString(), texts.containsAll(listOf("snake", "The classic.")))
        // Each expected address is the server address plus images/<name>.png, e.g. images/icon.png
        // for the icon.
        assertTrue(images.toString(), images.containsAll(listOf("icon", "cover", "screenshot").map { server.url() + "images/$it.png" }))
        // Free and not yet in the library.
        assertEquals("Add to library", action(activity).text.toString())
    }

    @Test
    fun aFreeAppIsAddedAndOneTheBalanceCoversIsBoughtWithCoinsButNotOneItDoesNot() {
        // a2 starts with an empty library and 150, so Snake is added for free and Tetris (price
        // 100) is within reach.
        signIn("a2")
        var activity = details("Snake").get()
        var action = action(activity)
        assertEquals("Add to library", action.text.toString())
        action.performClick()
        Screen.waitFor(1500)
        // The same button view changes its text once the add has gone through, so the held
        // reference is read again.
        assertEquals("Install", action.text.toString())

        // The toolbar's back button leads back to the store.
        views(detailsScreen(activity).toolbar).filterIsInstance<ImageButton>().single().performClick()
        Screen.waitFor(500)
        assertEquals(R.id.playstoreFragment, destination(activity))
        activity = details("Tetris").get()
        action = action(activity)
        // Tetris's price of 100 shows as 1.0 coins, on the same scale as the balance of 150 shown
        // as 1.5.
        assertEquals("1.0 coins", action.text.toString())
        action.performClick()
        Screen.waitFor(300)
        assertEquals("Buy", sheetButton().text.toString())
        sheetButton().performClick()
        Screen.waitFor(1500)
        // Owned, and the sheet shows the balance left.
        assertEquals("Done", sheetButton().text.toString())
        // The balance after the purchase is 150 - 100 = 50, shown as 0.5 coins.
        assertTrue((views(sheet()).first { it.id == R.id.cubes_coins } as TextView).text.toString() == "0.5 coins")
        // The details button behind the sheet already offers to install the app that is now owned.
        assertEquals("Install", action.text.toString())
        sheetButton().performClick()
        Screen.waitFor(300)

        activity.onBackPressedDispatcher.onBackPressed()
        Screen.waitFor(500)
        // 2.99 coins against the 0.5 left.
        activity = details("2048").get()
        action(activity).performClick()
        Screen.waitFor(300)
        // The shortfall is 2.99 - 0.50 = 2.49, shown in the sheet's not-enough text.
        assertEquals("Not enough coins: 2.49 more needed",
            (views(sheet()).first { it.id == R.id.not_enough_money_text } as TextView).text.toString())
    }

    @Test
    fun payingByThePaymentPageLoadsItAndAnUnpaidAnswerLeavesTheAppUnowned() {
        // a3 still holds 150 (1.5 coins), which is less than the 2.99 that 2048 costs, so the
        // sheet's button goes to the payment page in a web view.
        signIn("a3")
        val activity = details("2048").get()
        action(activity).performClick()
        Screen.waitFor(300)
        sheetButton().performClick()
        Screen.waitFor(1500)
        val web = views(sheet()).filterIsInstance<WebView>().single()
        val page = shadowOf(web).lastLoadedUrl
        // Only the prefix is checked: the page is served by the test server and keyed by the app's
        // sku.
        assertTrue(page, page.startsWith(server.url() + "pay?sku=2048"))
        // The page's way back, as the web view would follow it.
        val back = Regex("href=\"([^\"]+)\"").find(URL(page).readText())!!.groupValues[1]
        // Calls the client's shouldOverrideUrlLoading directly with a hand-built request for that
        // link. True means the client handles the address itself instead of letting the web view
        // load it.
        assertTrue(shadowOf(web).webViewClient.shouldOverrideUrlLoading(web, object : android.webkit.WebResourceRequest {
            override fun getUrl() = Uri.parse(back)
            override fun isForMainFrame() = true
            override fun isRedirect() = false
            override fun hasGesture() = true
            override fun getMethod() = "GET"
            override fun getRequestHeaders() = emptyMap<String, String>()
        }))
        Screen.waitFor(500)
        // Nothing was paid, so the sheet goes back to its Buy step and the details button still
        // shows the price.
        assertEquals("Buy", sheetButton().text.toString())
        assertEquals("2.99 coins", action(activity).text.toString())
    }

    @Test
    fun anOwnedAppIsInstalledFromItsDetailsThenLaunchedThenRemoved() {
        // The seeded library already holds 2048 for a4, so its details offer Install at once.
        signIn("a4")
        connectCube(storage = true)
        val activity = details("2048").get()
        assertEquals("Install", action(activity).text.toString())
        action(activity).performClick()
        waitUntil(20000) { CubeStandIn.cubes[0].apps.any { it.name == "2048" } }
        // The button changes to Launch only after the app sees the installed app on the cube.
        waitUntil { action(activity).text.toString() == "Launch" }
        action(activity).performClick()
        // Launch writes the app's index on the cube as the app to run; the cube then reports it as running.
        val running = CubeStandIn.cubes[0].apps.indexOfFirst { it.name == "2048" } + 1
        waitUntil { onCube(CubeSettingIds.cubeState) == running }

        // The isShown check picks the remove button that is visible on screen among the views that
        // share this id.
        views(activity.window.decorView).first { it.isShown && it.id == R.id.removeButton }.performClick()
        Screen.waitFor(300)
        org.robolectric.shadows.ShadowDialog.getLatestDialog().findViewById<View>(R.id.alertDialogOkButton)!!.performClick()
        waitUntil(20000) { CubeStandIn.cubes[0].apps.none { it.name == "2048" } }
    }

    @Test
    fun theDetailsPlayButtonOpensTheVideoAndInstallsNothing() {
        signIn("a1")
        connectCube(storage = true)
        val activity = details("Snake").get()
        // A snapshot of the cube's app names before the tap; comparing it afterwards shows that
        // nothing was installed or removed.
        val apps = CubeStandIn.cubes[0].apps.map { it.name }
        detailsScreen(activity).fabButton.performClick()
        Screen.waitFor(1000)
        // The play button shows the video player inside the activity.
        assertTrue(activity.findViewById<View>(R.id.youtube_player_wrap)!!.isShown)
        assertEquals(apps, CubeStandIn.cubes[0].apps.map { it.name })
    }
}
