@file:JvmName("QuickStartCompose")

package app.onboard.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer

/** The quick start guide as Kotlin calls it: the Java composable QuickStartScreenKt.QuickStartScreen. */
@Composable
fun QuickStartScreen() = QuickStartScreenKt.QuickStartScreen(currentComposer, 0)
