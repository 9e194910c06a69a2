@file:JvmName("GiftCardCompose")

package account.giftcard

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.TextFieldColors
import androidx.compose.material.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.Dp
import domain.AuthState

/**
 * The gift card sheet as the onboarding screen calls it, with named arguments: the Java
 * composable GiftCardScreenKt.GiftCardScreen with the caller's values in its parameter order.
 */
@Composable
fun GiftCardScreen(
    modifier: Modifier,
    activatePageState: TextFieldValue,
    authState: AuthState,
    onUpdatePromocode: (TextFieldValue) -> Unit,
    onActivate: () -> Unit,
    onClose: () -> Unit
) = GiftCardScreenKt.GiftCardScreen(
    modifier, authState, activatePageState, onUpdatePromocode, onActivate, onClose, currentComposer, 0, 0
)

/*
 * The Compose members the Java sheet calls but cannot name: Kotlin mangles the JVM names of
 * functions over value classes (Dp, Color, TextRange) and hides default
 * arguments in synthetic methods. Each function forwards to one of them.
 */

@Composable
@JvmName("textFieldColors")
fun textFieldColors(backgroundColor: Color): TextFieldColors =
    TextFieldDefaults.textFieldColors(backgroundColor = backgroundColor)

@JvmName("textFieldValue")
fun textFieldValue(text: String, selection: TextRange) = TextFieldValue(text, selection)

@JvmName("white")
fun white() = Color.White

@JvmName("tint")
fun tint(color: Color) = ColorFilter.tint(color)

@JvmName("background")
fun background(modifier: Modifier, color: Color, shape: Shape) = modifier.background(color, shape)

@JvmName("roundedCornerShape")
fun roundedCornerShape(topStart: Dp, topEnd: Dp, bottomEnd: Dp, bottomStart: Dp) =
    RoundedCornerShape(topStart, topEnd, bottomEnd, bottomStart)

@JvmName("padding")
fun padding(modifier: Modifier, all: Dp) = modifier.padding(all)
