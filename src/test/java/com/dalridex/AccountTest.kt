package com.dalridex

import androidx.lifecycle.ViewModelProvider
import app.preferences.NetworkPreferences
import com.dalridex.account.ui.AccountViewModel
import com.dalridex.viewModels.MainViewModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** The signed-in account as the main window's account view model holds it, against the replacement server. */
@RunWith(RobolectricTestRunner::class)
class AccountTest : ServerTest() {
    /** Signs in as [user], then opens the main window and returns its account view model. */
    private fun signedInMainWindow(user: String): AccountViewModel {
        signIn(user)
        MainViewModel(app).finishOnBoard()
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        Screen.waitFor(500)
        return ViewModelProvider(activity)[AccountViewModel::class.java]
    }

    @Test
    fun theProfileAndBalanceShowAndABalanceOnlyChangeReachesThem() {
        val account = signedInMainWindow("u1")
        waitUntil { account.accountInfo.value != null }
        assertEquals("u1" to 1.5f, account.accountInfo.value!!.id to account.accountInfo.value!!.balance)
        account.updatePromocodeText(androidx.compose.ui.text.input.TextFieldValue("AB-CDE-FGH-IJK"))
        account.activatePromocode()
        waitUntil { account.accountInfo.value?.balance == 6.5f }
    }

    @Test
    fun signingOutClearsTheTokensTheAccountAndTheCubes() {
        val account = signedInMainWindow("u2")
        connectCube()
        account.signOut()
        Screen.waitFor(500)
        val preferences = NetworkPreferences(app)
        assertNull(preferences.accessToken)
        assertNull(preferences.refreshToken)
        assertNull(app.accountRepository.accountInfoFlow.value)
        waitUntil { app.cubeManager.selectedCubeState.value == null }
    }
}
