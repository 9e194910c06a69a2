package theme

import androidx.compose.ui.graphics.Color

/** The colours the Compose sheets take beside the Material theme. */
class Colors {
    companion object {
        @get:JvmName("getTextColor")
        val textColor = Color(0xFF1E1E1E)

        /** Background of a field whose input was refused. */
        @get:JvmName("getErrorFieldColor")
        val errorFieldColor = Color(0x1FE53935)

        @get:JvmName("getErrorTextColor")
        val errorTextColor = Color(0xFFE53935)
    }
}
