package theme

import androidx.compose.material.MaterialTheme
import androidx.compose.material.Typography
import androidx.compose.material.lightColors
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import ui.common.AcromFonts

private val AppColors = lightColors(
    primary = Color(0xFF2060E0),
    primaryVariant = Color(0xFF1848B0),
    secondary = Color(0xFFFFB020),
)

/**
 * Material theme of the Compose screens: the app's colours and the acrom font family for all text.
 */
@Composable
fun AppTheme(content: @Composable () -> Unit) {
    MaterialTheme(
        colors = AppColors,
        typography = Typography(defaultFontFamily = AcromFonts.getAcromFontFamily()),
        content = content,
    )
}
