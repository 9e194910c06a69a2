/*
 * Robolectric tests that sign in through ServerTest's helpers and open the main activity with
 * onboarding already finished. They then drive the account view model or the screen itself and
 * check the account, the stored tokens and the selected cube.
 */
package com.dalridex

import androidx.lifecycle.ViewModelProvider
import app.preferences.NetworkPreferences
import com.dalridex.account.ui.AccountViewModel
import com.dalridex.viewModels.MainViewModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The signed-in account as the main window's account view model holds it, against the replacement server. */
@RunWith(RobolectricTestRunner::class)
class AccountTest : ServerTest() {
    /** Signs in as [user], then opens the main window and returns its account view model. */
    private fun signedInMainWindow(user: String): AccountViewModel {
        signIn(user)
        // Onboarding is marked finished before the activity is built, so the activity starts past
        // it.
        MainViewModel(app).finishOnBoard()
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // Gives the activity's asynchronous startup time to run before the view model is fetched.
        Screen.waitFor(500)
        // Scoped to the activity, so the test and any activity-scoped user share one instance.
        return ViewModelProvider(activity)[AccountViewModel::class.java]
    }

    @Test
    fun theProfileAndBalanceShowAndABalanceOnlyChangeReachesThem() {
        val account = signedInMainWindow("u1")
        waitUntil { account.accountInfo.value != null }
        // Compares id and balance in one assertion, and account u1 starts with a balance of 1.5.
        assertEquals("u1" to 1.5f, account.accountInfo.value!!.id to account.accountInfo.value!!.balance)
        account.updatePromocodeText(androidx.compose.ui.text.input.TextFieldValue("AB-CDE-FGH-IJK"))
        account.activatePromocode()
        // The code credits 5, so the test waits for the balance to move from 1.5 to 6.5, since the
        // update arrives asynchronously.
        waitUntil { account.accountInfo.value?.balance == 6.5f }
    }

    @Test
    fun signingOutClearsTheTokensTheAccountAndTheCubes() {
        val account = signedInMainWindow("u2")
        // A cube is connected first, so signing out has a selected cube to clear.
        connectCube()
        account.signOut()
        Screen.waitFor(500)
        val preferences = NetworkPreferences(app)
        // Both stored tokens must be gone after sign-out.
        assertNull(preferences.accessToken)
        assertNull(preferences.refreshToken)
        assertNull(app.accountRepository.accountInfoFlow.value)
        // The selected cube clears asynchronously, so the test waits for it instead of asserting
        // at once.
        waitUntil { app.cubeManager.selectedCubeState.value == null }
    }

    @Test
    fun theMoreTabsAccountScreenShowsTheAccountAndSignsOutToTheSplash() {
        signIn("u1")
        MainViewModel(app).finishOnBoard()
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        activity.findViewById<android.view.View>(R.id.show_more_action_main_menu)!!.performClick()
        // Runs the clock forward so the panel is showing before Account is tapped.
        Screen.advance(500)
        Screen.tap(activity, "Account")
        Screen.waitFor(1000)
        // The balance is 1.5, or 6.5 once the other test has credited a code.
        val coins = "${app.accountRepository.balanceFlow.value} coins"
        // The screen's texts are the failure message, so a failing run shows what the screen held.
        assertTrue(Screen.texts(activity).toString(), Screen.texts(activity).containsAll(listOf("Mira", "mira@example.org", coins)))
        Screen.tap(activity, "Sign out")
        assertNull(app.accountRepository.accountInfoFlow.value)
        // Signing out must start SplashActivity, and the shadow records the intent the activity
        // launched.
        assertEquals(SplashActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
    }
}
