package com.dalridex

import android.content.Context
import android.database.sqlite.SQLiteConstraintException
import android.net.ConnectivityManager
import android.net.Uri
import androidx.lifecycle.LiveData
import app.leaderboard.network.LeaderboardClientFactory
import app.network.FirmwareApiProvider
import app.network.NewsMoshi
import app.preferences.NetworkPreferences
import com.dalridex.account.domain.model.exceptions.NetworkUnavailableException
import com.dalridex.leaderboards.data.model.LeaderboardResult
import com.dalridex.leaderboards.domain.model.LeaderboardDescription
import com.dalridex.room.WOWDatabase
import com.dalridex.room.entities.DiscoveredCube
import com.dalridex.room.entities.News
import com.dalridex.room.entities.SavedSetting
import com.squareup.moshi.Types
import domain.AuthActivated
import domain.AuthError
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.AfterClass
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertThrows
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import repository.NewsRepository
import repository.PlaystoreRepository
import repository.ScreensaversRepository
import repository.StoriesRepository
import repository.TopicLoader
import stubs.server.ReplacementServer
import java.io.File
import javax.inject.Provider

/** The web content, the local database and the authenticated client, against the replacement server. */
@RunWith(RobolectricTestRunner::class)
class DataLayerTest {
    @org.junit.After
    fun endProcess() = Screen.newProcess()

    private val app get() = RuntimeEnvironment.getApplication() as DalriDexApplication
    private val database get() = WOWDatabase.getInstance(app)
    private val preferences get() = NetworkPreferences(app)

    companion object {
        private lateinit var server: ReplacementServer

        /** Before the Application is created, whose component reads the server address. */
        @JvmStatic
        @BeforeClass
        fun startServer() {
            server = TestServer.start()
        }

        @JvmStatic
        @AfterClass
        fun stopServer() = TestServer.stop()
    }

    private fun <T> LiveData<T>.read(): T? {
        observeForever {}
        repeat(40) { if (value == null) Screen.waitFor(50) }
        return value
    }

    /** The OkHttp client that the app's component builds for authenticated calls. */
    private fun client(): OkHttpClient {
        val component = app.generatedComponent()
        val field = component.javaClass.getDeclaredField("httpClientProvider").apply { isAccessible = true }
        @Suppress("UNCHECKED_CAST")
        return (field.get(component) as Provider<OkHttpClient>).get()
    }

    private fun balance() = client().newCall(Request.Builder().url(server.url() + "api/billing/balance").build()).execute()

    private fun signIn(user: String) = runBlocking { app.accountRepository.login(Uri.parse("example-connect://auth?code=" + server.issueCode(user))) }

    @Test
    fun contentIsRefreshedFromTheServerIntoTheDatabase() {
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
        assertEquals(listOf("snake", "2048"), database.playstoreDao().getCarouselStores().read()!!.single().children.map { it.name })
        assertEquals(listOf("Stars", "Waves"), database.screensaverDao().getScreensavers().read()!!.map { it.title }.sorted())
        assertEquals(2, database.supportDao().getSupport().read()!!.topics.size)
        val firmware = FirmwareApiProvider(app).getService()
        runBlocking {
            assertEquals("v2.1.0", firmware.getFirmwareInfo().version)
            assertEquals(File("stubs/data/api/projects/download/cubiosv2.bin").readBytes().toList(), firmware.downloadFirmware().bytes().toList())
        }
    }

    @Test
    fun aFailedRefreshKeepsTheStoredContent() {
        runBlocking { NewsRepository(database).refreshNews() }
        System.setProperty("dalridex.server", "http://127.0.0.1:9/")
        runBlocking { NewsRepository(database).refreshNews() }
        System.setProperty("dalridex.server", server.url())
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
            database.savedSettingDao().insert(SavedSetting("AA:BB:CC:DD:EE:02", "00002a26-0000-1000-8000-00805f9b34fb", byteArrayOf(9)))
        }
    }

    @Test
    fun authenticatedCallsCarryTheTokenRefreshOnceOn401AndFailOffline() {
        signIn("u1")
        assertEquals(1.5f, app.accountRepository.balanceFlow.value)
        assertEquals("u1", app.accountRepository.accountInfoFlow.value!!.id)
        val refreshToken = preferences.refreshToken
        preferences.accessToken = "expired"
        val response = balance()
        assertEquals(200, response.code)
        assertEquals("Bearer " + preferences.accessToken, response.request.header("Authorization"))
        assertNotEquals(refreshToken, preferences.refreshToken)
        val connectivity = app.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        shadowOf(connectivity).setActiveNetworkInfo(null)
        assertThrows(NetworkUnavailableException::class.java) { balance() }
    }

    @Test
    fun aRejectedRefreshTokenSignsOut() {
        signIn("u1")
        // The app's own start-up calls with the signed-in tokens end first.
        Screen.waitFor(1000)
        preferences.accessToken = "expired"
        preferences.refreshToken = "revoked"
        assertEquals(401, balance().code)
        assertNull(preferences.accessToken)
    }

    @Test
    fun aPromocodeCreditsOnceAndAPurchaseDebitsTheBalance() {
        signIn("u2")
        val account = app.accountRepository
        account.activatePromocode("AB-CDE-FGH-IJK")
        repeat(40) { if (account.authState.value !is AuthActivated) Screen.waitFor(50) }
        assertEquals(AuthActivated(6.5f, 5f, 0), account.authState.value)
        account.activatePromocode("AB-CDE-FGH-IJK")
        repeat(40) { if (account.authState.value != AuthError) Screen.waitFor(50) }
        assertEquals(AuthError, account.authState.value)
        val library = app.userPreferences
        library.requestLibraryInfoForSelverio("2048")
        Screen.waitFor(500)
        library.tryToAddSelverioToLibrary("2048")
        Screen.waitFor(500)
        runBlocking { account.refreshData() }
        assertEquals(3.51f, account.balanceFlow.value)
    }

    @Test
    fun aPushedLeaderboardResultIsServedBack() {
        signIn("u1")
        val api = LeaderboardClientFactory.createRemoteApi(LeaderboardClientFactory.createRetrofit(client(), LeaderboardClientFactory.createMoshi()))
        assertEquals(LeaderboardDescription("snake", 16, 10), api.getDescriptions().execute().body()!!.first())
        assertEquals(200, api.pushResult("snake", LeaderboardResult("AQID")).execute().code())
        assertEquals(listOf("u2", "u1"), api.getLeaderboard("snake").execute().body()!!.map { it.userId })
    }

    @Test
    fun aNewsPostWithoutACoverIsDropped() {
        val type = Types.newParameterizedType(List::class.java, News::class.java)
        val news = NewsMoshi.getMoshi().adapter<List<News>>(type)
            .fromJson(File("stubs/data/api/posts/public/mobile-news.json").readText())!!
        assertEquals(listOf("n1", "n2"), news.map { it.id })
        assertEquals("", news[1].icon)
    }
}
