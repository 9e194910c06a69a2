/*
 * Tests the splash screen once an account exists. An auth callback link carrying a server-issued
 * code signs the user in and leads on to LaunchActivity. A stored account with a connected cube
 * sends a kept deep link on to the main window. Each test builds SplashActivity through
 * Robolectric with a link intent, lets time pass, then reads the next started intent from the
 * activity's shadow.
 */
package com.dalridex

import android.content.Intent
import android.net.Uri
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The splash's routes once the replacement server has signed the user in. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp")
class SignedInStartTest : ServerTest() {
    @Test
    fun theAuthCallbackSignsInAndLetsStartThenOpensDiscoveryWithNoCube() {
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse("example-connect://auth?code=" + server.issueCode("u1")))
        val activity = Robolectric.buildActivity(SplashActivity::class.java, intent).setup().get()
        Screen.waitFor(3500)
        assertNotNull(app.accountRepository.accountInfo().value)
        Screen.tap(activity, "Let's start")
        Screen.waitFor(500)
        assertEquals(LaunchActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
    }

    @Test
    fun withAnAccountAndAConnectedCubeTheSplashOpensMainWithTheKeptLink() {
        // Both run before the splash is built, so its first route already finds an account and a
        // cube.
        signIn("u1")
        connectCube()
        val link = Intent(Intent.ACTION_VIEW, Uri.parse("example-connect://news/1"))
        val activity = Robolectric.buildActivity(SplashActivity::class.java, link).setup().get()
        Screen.waitFor(500)
        val started = shadowOf(activity).nextStartedActivity
        // Comparing pairs checks the started class and the link's data in one assertion.
        assertEquals(MainActivity::class.java.name to "example-connect://news/1", started.component!!.className to started.dataString)
    }
}
