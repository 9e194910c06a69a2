/*
 * Tests the app's start with no signed-in account: what the Application has done once it runs, the
 * splash's buttons and toast, the sign-in sheet that Let's start opens, the browser login it
 * starts, and a deep link that is not an auth callback. Each test builds SplashActivity through
 * Robolectric when it needs one and waits in real time for the splash's stages. It then reads and
 * taps the screen through Screen. After each test Screen.newProcess clears the per-process state,
 * so the next test starts as a fresh process would.
 */
package com.dalridex

import android.content.Context
import android.content.Intent
import android.net.Uri
import logging.Logger
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast
import java.io.File

/** The app's start: the Application, the splash screen, its sign-in sheet and its deep links. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp")
class StartTest {
    /**
     * This class extends no base, so it calls newProcess itself; without it the next test's
     * Application would meet this test's windows, view-model factory and database.
     */
    @org.junit.After
    fun endProcess() = Screen.newProcess()

    private fun splash(intent: Intent? = null): SplashActivity {
        val controller = if (intent == null) Robolectric.buildActivity(SplashActivity::class.java)
        else Robolectric.buildActivity(SplashActivity::class.java, intent)
        return controller.setup().get()
    }

    @Test
    fun startUpInjectsTheAppAndInitializesTheAccountInTheBackground() {
        Screen.waitFor(500)
        assertTrue(File(Logger.getLogFilePath()).readText().contains("onCreate"))
        // With no stored session and no server, the account stays empty.
        assertNull(app.accountRepository.accountInfo().value)
    }

    @Test
    fun theSplashStagesEndOnItsButtonsAndAboutShowsAToast() {
        val activity = splash()
        Screen.waitFor(3500)
        val texts = Screen.texts(activity)
        // The texts read upper case here, yet Screen.tap matches its label ignoring case, so
        // "About" still finds its button.
        assertTrue(texts.toString(), texts.contains("LET'S START") && texts.contains("ABOUT"))
        Screen.tap(activity, "About")
        assertEquals("Not implemented yet", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun withoutAnAccountLetsStartOpensTheSignInSheetWhoseCancelClosesIt() {
        val activity = splash()
        Screen.waitFor(3500)
        // isOnScreen needs the text laid out with its top above the window's bottom, its bottom
        // below the top and some width. A sheet that is absent and one placed below the window
        // both count as not shown.
        assertFalse(Screen.isOnScreen(activity, "Sign in"))
        Screen.tap(activity, "Let's start")
        Screen.waitFor(1000)
        assertTrue(Screen.isOnScreen(activity, "Sign in"))
        Screen.tap(activity, "Cancel")
        Screen.waitFor(1000)
        assertFalse(Screen.isOnScreen(activity, "Sign in"))
    }

    @Test
    fun loginOpensTheAuthPageInTheBrowser() {
        val activity = splash()
        Screen.waitFor(3500)
        Screen.tap(activity, "Let's start")
        Screen.waitFor(1000)
        Screen.tap(activity, "Log in")
        val started = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, started.action)
        // The login address is only checked by its prefix, so any query the app appends is
        // allowed.
        assertTrue(started.dataString, started.dataString!!.startsWith("http://127.0.0.1:9/login"))
    }

    @Test
    fun anotherLinkIsKeptAndStartsNoLogin() {
        // The token is stored before the splash starts and must still read "old" afterwards, which
        // shows the news link ran no sign-in that cleared or replaced it.
        val preferences = app.getSharedPreferences("network_preferences", Context.MODE_PRIVATE)
        preferences.edit().putString("access_token", "old").apply()
        splash(Intent(Intent.ACTION_VIEW, Uri.parse("example-connect://news/1")))
        Screen.waitFor(500)
        assertEquals("old", preferences.getString("access_token", null))
    }
}
