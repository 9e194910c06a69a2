/*
 * Builds the quick-start sheet body, a white box that takes the full width and 80% of the
 * available height and holds the quick-start screen, with a round close button over its top-right
 * corner that calls onClose.
 */
package com.dalridex.onboard

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.dalridex.R
import app.onboard.ui.QuickStartScreen

internal class QuickStartSheetContent(
    private val onClose: () -> Unit,
) {
    @Composable
    fun ColumnScope.drawQuickStartSheet() {
        // The background comes before the bottom padding, so white fills the whole box while the
        // children stay 48 dp above its bottom edge.
        Box(
            modifier = Modifier.fillMaxWidth().fillMaxHeight(0.8f).background(Color.White).padding(bottom = 48.dp),
            contentAlignment = Alignment.TopCenter,
        ) {
            // The screen is drawn first, so the close button after it sits on top. In the button's
            // modifier, the outer padding offsets it from the corner, clip and the grey background
            // form the circle, clickable makes that circle the tap area, and the inner 5 dp pads
            // the icon inside it.
            QuickStartScreen()
            // Close button
            Image(
                painter = painterResource(2131230874),
                contentDescription = null,
                modifier = Modifier
                    .padding(top = 16.dp, end = 16.dp)
                    .clip(CircleShape)
                    .background(colorResource(R.color.shades_light_gray))
                    .clickable(onClick = onClose)
                    .padding(5.dp)
                    .align(Alignment.TopEnd),
            )
        }
    }
}
