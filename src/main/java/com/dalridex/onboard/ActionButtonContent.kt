/*
 * Draws an action button's label in a Compose row as bold black 16 sp text taken from a string
 * resource.
 */
package com.dalridex.onboard

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp

internal class ActionButtonContent(
    private val textRes: Int,
    private val mask: Int,
) {
    @Composable
    fun RowScope.drawActionButton() {
        // uppercase() converts using the invariant locale, whatever the device language is.
        Text(
            text = stringResource(textRes).uppercase(),
            color = Color.Black,
            fontSize = 16.sp,
            fontWeight = FontWeight.Bold,
        )
    }
}
