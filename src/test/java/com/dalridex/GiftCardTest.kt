package com.dalridex

import android.app.Activity
import android.view.View
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.text.AnnotatedString
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The gift card sheet of a first run's onboarding, against the replacement server's promocodes. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp")
class GiftCardTest : ServerTest() {
    /** The code field: the one element that takes text. */
    private fun field(activity: Activity): SemanticsNode =
        Screen.composeNodes(activity).single { it.config.contains(SemanticsActions.SetText) }

    private fun fieldText(activity: Activity) = field(activity).config[SemanticsProperties.EditableText].text

    private fun setText(activity: Activity, text: String) {
        field(activity).config[SemanticsActions.SetText].action!!.invoke(AnnotatedString(text))
        Screen.advance(50)
    }

    /** Types [keys] one at a time after what the field shows, as a keyboard does. */
    private fun type(activity: Activity, keys: String) = keys.forEach { setText(activity, fieldText(activity) + it) }

    /** Signs in as [user] and opens the main window of a first run, on the onboarding page. */
    private fun firstRunWindow(user: String): MainActivity {
        signIn(user)
        return Robolectric.buildActivity(MainActivity::class.java).setup().get().also { Screen.advance(500) }
    }

    @Test
    fun aTypedCodeIsShapedAndAWrongOneShowsTheErrorWhileAStoredOneCreditsItsValue() {
        val activity = firstRunWindow("u1")
        Screen.tap(activity, "Activate gift card")
        Screen.advance(500)
        assertTrue(Screen.isOnScreen(activity, "Activate your gift card"))
        // Letters are upper-cased, a dash follows each group, and a sign outside letters and digits is refused.
        type(activity, "zz9-zz")
        assertEquals("ZZ-9ZZ-", fieldText(activity))
        // Deleting a dash deletes the sign before it too.
        setText(activity, "ZZ-9ZZ")
        assertEquals("ZZ-9Z", fieldText(activity))
        type(activity, "z")
        type(activity, "zzzzzz")
        assertEquals("ZZ-9ZZ-ZZZ-ZZZ", fieldText(activity))
        Screen.tap(activity, "Activate")
        Screen.waitFor(1500)
        assertTrue(Screen.isOnScreen(activity, "This code is not valid or was already used."))
        setText(activity, "")
        type(activity, "abcdefghijk")
        assertEquals("AB-CDE-FGH-IJK", fieldText(activity))
        Screen.tap(activity, "Activate")
        Screen.waitFor(1500)
        // The stored code is worth 500 hundredths.
        assertTrue(Screen.texts(activity).toString(), Screen.isOnScreen(activity, "5 credited"))
        assertEquals(650f, app.accountRepository.balanceFlow.value!! * 100, 0.01f)
    }

    @Test
    fun afterACreditedCodeTheSheetOpensOnAnEmptyFieldAndASecondCodeCredits() {
        val activity = firstRunWindow("u2")
        for ((code, credited) in listOf("gamepack001" to "0 credited", "klmnpqrstuv" to "2 credited")) {
            Screen.tap(activity, "Activate gift card")
            Screen.advance(500)
            type(activity, code)
            Screen.tap(activity, "Activate")
            Screen.waitFor(1500)
            assertTrue(Screen.texts(activity).toString(), Screen.isOnScreen(activity, credited))
            Screen.tap(activity, "OK")
            Screen.advance(500)
        }
        assertEquals(350f, app.accountRepository.balanceFlow.value!! * 100, 0.01f)
    }
}
