/*
 * Draws a white rounded rectangle over the whole draw area, with its opacity picked by a lambda.
 */
package com.dalridex.onboard

import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope

class DimmedBackgroundDrawer(private val dimmed: () -> Boolean) : (DrawScope) -> Unit {
    override fun invoke(p1: DrawScope) {
        drawDimmedBackground(p1)
    }

    private fun drawDimmedBackground(scope: DrawScope) {
        val color = Color.White
        // The lambda is read on every draw, so the alpha follows its current value: true gives
        // full white and false gives 0.3.
        val alpha = if (dimmed()) 1f else 0.3f
        scope.drawRoundRect(
            color = color,
            cornerRadius = CornerRadius(10f),
            alpha = alpha
        )
    }

}
