/*
 * Draws the main content by delegating to the fragment's CreateScreen composable.
 */
package com.dalridex.onboard

import androidx.compose.runtime.Composable

internal class MainViewContent(
    private val fragment: OnboardFragment,
) {
    @Composable
    fun drawMainContent(): Unit {
        fragment.CreateScreen()
    }
}
