package ui.common

import androidx.compose.ui.text.font.FontWeight

/** The app's type settings that the Java composables read. */
class AppTypography {
    companion object {
        /** The weight of titles, as the onboarding pages draw theirs. */
        val titleWeight = FontWeight.Bold
    }
}
