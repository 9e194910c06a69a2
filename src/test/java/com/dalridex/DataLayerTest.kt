/*
 * Checks the repositories, the Room DAOs and the account client against the test server that
 * ServerTest provides. Repositories refresh content into WOWDatabase, and the tests read it back
 * through LiveData with read, which keeps an observer attached while polling. Other tests insert
 * rows directly on Dispatchers.IO. The account tests sign in, then use refreshWith to plant chosen
 * tokens after logging out and make app.accountRepository refresh. This shows how the client
 * reacts to a rejected access token, a rejected refresh token and no network.
 */
package com.dalridex

import android.content.Context
import android.database.sqlite.SQLiteConstraintException
import android.net.ConnectivityManager
import androidx.lifecycle.LiveData
import app.network.FirmwareApiProvider
import app.preferences.NetworkPreferences
import com.dalridex.room.WOWDatabase
import com.dalridex.room.entities.DiscoveredCube
import com.dalridex.room.entities.SavedSetting
import com.dalridex.room.entities.Support
import com.dalridex.room.entities.SupportHowToUse
import com.dalridex.room.entities.SupportTopic
import domain.AuthActivated
import domain.AuthError
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import repository.NewsRepository
import repository.PlaystoreRepository
import repository.ScreensaversRepository
import repository.StoriesRepository
import repository.TopicLoader
import java.io.File

/** The web content, the local database and the authenticated client, against the replacement server. */
@RunWith(RobolectricTestRunner::class)
class DataLayerTest : ServerTest() {
    /**
     * Getters, so each use calls WOWDatabase.getInstance again and builds a new
     * NetworkPreferences.
     */
    private val database get() = WOWDatabase.getInstance(app)
    private val preferences get() = NetworkPreferences(app)

    private fun <T> LiveData<T>.read(): T? {
        // An empty observer makes the LiveData active, which Room's LiveData needs before it runs
        // its query.
        observeForever {}
        // Waits at most 40 × 50 ms, 2 s in all, and returns null if no value has arrived by then.
        repeat(40) { if (value == null) Screen.waitFor(50) }
        return value
    }

    @Test
    fun contentIsRefreshedFromTheServerIntoTheDatabase() {
        // The refreshes are suspend calls that run one after another, all before any read.
        runBlocking {
            NewsRepository(database).refreshNews()
            StoriesRepository(database).refreshStories()
            PlaystoreRepository(database).refreshPlaystore()
            ScreensaversRepository(database).refreshScreensavers()
            TopicLoader(database).loadTopics()
        }
        assertEquals(listOf("n1", "n2"), database.newsDao().getAllNews().read()!!.map { it.id }.sorted())
        assertEquals("01 Mar 2024", database.newsDao().getNewsById("n1").read()!!.formattedDate)
        assertEquals(listOf("Mira", "Tom"), database.storyDao().getAllStories().read()!!.map { it.author }.sorted())
        assertEquals("Puzzle week", database.playstoreDao().getMainBanner().read()!!.title)
        assertEquals("video/mp4", database.playstoreDao().getVideoCarousels().read()!!.single().video.single().type)
        // Compared in stored order, so snake must come before 2048.
        assertEquals(listOf("snake", "2048"), database.playstoreDao().getCarouselStores().read()!!.single().children.map { it.name })
        assertEquals(listOf("Stars", "Waves"), database.screensaverDao().getScreensavers().read()!!.map { it.title }.sorted())
        assertEquals(2, database.supportDao().getSupport().read()!!.topics.size)
        val firmware = FirmwareApiProvider(app).getService()
        runBlocking {
            assertEquals("v2.1.0", firmware.getFirmwareInfo().version)
            // The download must match the file on disk byte for byte; the path is relative to the
            // working directory.
            assertEquals(File("stubs/data/api/projects/download/cubiosv2.bin").readBytes().toList(), firmware.downloadFirmware().bytes().toList())
        }
    }

    @Test
    fun aFailedRefreshKeepsTheStoredContent() {
        runBlocking { NewsRepository(database).refreshNews() }
        // Points the server property at a local address where the second refresh is expected to
        // fail; it is set back to server.url() so that later calls reach the test server.
        System.setProperty("dalridex.server", "http://127.0.0.1:9/")
        runBlocking { NewsRepository(database).refreshNews() }
        System.setProperty("dalridex.server", server.url())
        // The two news items from the first refresh are still stored.
        assertEquals(2, database.newsDao().getAllNews().read()!!.size)
    }

    @Test
    fun discoveredCubesAndTheirSettingsAreStored(): Unit = runBlocking(Dispatchers.IO) {
        database.discoveredCubeDao().insertCube(DiscoveredCube("AA:BB:CC:DD:EE:01", "Cube 1", true))
        database.savedSettingDao().insert(SavedSetting("AA:BB:CC:DD:EE:01", "00002a26-0000-1000-8000-00805f9b34fb", byteArrayOf(2, 1)))
        assertEquals(DiscoveredCube("AA:BB:CC:DD:EE:01", "Cube 1", true), database.discoveredCubeDao().getAllCubes().single { it.name == "Cube 1" })
        assertArrayEquals(byteArrayOf(2, 1), database.savedSettingDao().findByMacAddress("AA:BB:CC:DD:EE:01").single().data)
        // A setting belongs to a discovered cube.
        assertThrows(SQLiteConstraintException::class.java) {
            // This address matches no discovered cube, so the foreign key refuses the row with
            // SQLiteConstraintException.
            database.savedSettingDao().insert(SavedSetting("AA:BB:CC:DD:EE:02", "00002a26-0000-1000-8000-00805f9b34fb", byteArrayOf(9)))
        }
    }

    @Test
    fun anUpdateOfSupportRewritesOnlyTheRowWithItsTitle(): Unit = runBlocking(Dispatchers.IO) {
        val howToUse = SupportHowToUse("how.png", "how.mp4", "How to use")
        database.supportDao().insertSupport(Support("Cube", howToUse, emptyList()))
        database.supportDao().insertSupport(Support("Games", howToUse, emptyList()))
        database.supportDao().updateSupport(Support("Games", howToUse, listOf(SupportTopic(1, "Rules?", "Tap twice.", "q.png", false))))
        // Reads the raw rows to see the stored topics text itself rather than the mapped entity.
        val rows = database.openHelper.readableDatabase.query("SELECT title, topics FROM support ORDER BY title").use { cursor ->
            generateSequence { if (cursor.moveToNext()) cursor.getString(0) to cursor.getString(1) else null }.toList()
        }
        assertEquals(listOf("Cube", "Games"), rows.map { it.first })
        // Only the Games row holds the new topic text; the Cube row, with the same how-to-use, is
        // left as inserted.
        assertEquals(listOf(false, true), rows.map { "Tap twice." in it.second })
    }

    /** Signed in as u1, once the app's own start-up calls with the signed-in tokens have ended. */
    private fun signedIn() {
        signIn("u1")
        Screen.waitFor(1000)
    }

    /** Signed out with [accessToken] and [refreshToken] left (null: the one held), then the app refreshes the account through its client. */
    private fun refreshWith(accessToken: String?, refreshToken: String? = null) {
        // Both tokens are read before logout and written back after it, so a null argument
        // restores the value held before, whatever logout does to the stored ones.
        val tokens = (accessToken ?: preferences.accessToken) to (refreshToken ?: preferences.refreshToken)
        app.accountRepository.logout()
        preferences.accessToken = tokens.first
        preferences.refreshToken = tokens.second
        runBlocking { app.accountRepository.refreshData() }
    }

    @Test
    fun authenticatedCallsCarryTheTokenRefreshOnceOn401AndFailOffline() {
        signedIn()
        assertEquals(1.5f, app.accountRepository.balanceFlow.value)
        assertEquals("u1", app.accountRepository.accountInfoFlow.value!!.id)
        val refreshToken = preferences.refreshToken
        // The server answers only a token it issued: the call is repeated with the refreshed one.
        refreshWith("expired")
        // The account still belongs to u1 and a different refresh token is stored, so the refresh
        // went through.
        assertEquals("u1", app.accountRepository.accountInfoFlow.value!!.id)
        assertNotEquals(refreshToken, preferences.refreshToken)
        val connectivity = app.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        // With no active network, refreshWith(null) keeps both tokens, yet the account info stays
        // empty.
        shadowOf(connectivity).setActiveNetworkInfo(null)
        refreshWith(null)
        assertNull(app.accountRepository.accountInfoFlow.value)
    }

    @Test
    fun aRejectedRefreshTokenSignsOut() {
        signedIn()
        // The access token is rejected and then the refresh token too; the client signs out,
        // leaving no access token.
        refreshWith("expired", "revoked")
        assertNull(preferences.accessToken)
    }

    @Test
    fun aPromocodeCreditsOnceAndAPurchaseDebitsTheBalance() {
        signIn("u2")
        val account = app.accountRepository
        account.activatePromocode("AB-CDE-FGH-IJK")
        // Polls for up to 2 s until activation is reported.
        repeat(40) { if (account.authState.value !is AuthActivated) Screen.waitFor(50) }
        // After the promocode the balance stands at 6.5.
        assertEquals(AuthActivated(6.5f, 5f, 0), account.authState.value)
        // The same code a second time ends in AuthError.
        account.activatePromocode("AB-CDE-FGH-IJK")
        repeat(40) { if (account.authState.value != AuthError) Screen.waitFor(50) }
        assertEquals(AuthError, account.authState.value)
        val library = app.userPreferences
        // Library info is requested before the add, with a pause after each call so that it
        // finishes.
        library.requestLibraryInfoForSelverio("2048")
        Screen.waitFor(500)
        library.tryToAddSelverioToLibrary("2048")
        Screen.waitFor(500)
        runBlocking { account.refreshData() }
        // 3.51 is 2.99 below the 6.5 reached after the promocode, as fetched by refreshData.
        assertEquals(3.51f, account.balanceFlow.value)
    }
}
