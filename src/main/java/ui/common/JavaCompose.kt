/*
 * Top-level wrappers that Java reaches as static methods of the JavaCompose class. Each one only
 * forwards its arguments to a single Compose or Lottie call, and @JvmName gives several of them
 * the plain names that mangling would otherwise change.
 */
@file:JvmName("JavaCompose")

package ui.common

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.ButtonColors
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Colors
import androidx.compose.material.LocalTextStyle
import androidx.compose.material.MaterialTheme
import androidx.compose.material.contentColorFor
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.SkippableUpdater
import androidx.compose.runtime.Updater
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit
import com.airbnb.lottie.compose.LottieCompositionSpec

/*
 * The Compose and Lottie members the Java composables call but cannot name: Kotlin mangles the JVM
 * names of functions over value classes (Dp, Color, TextUnit, TextAlign, RawRes, Updater) and hides
 * default arguments in synthetic methods. Each function forwards to one of them.
 */

@JvmName("height")
fun height(modifier: Modifier, height: Dp) = modifier.height(height)

/**
 * Both padding overloads share one JVM name, which works because they differ in arity: five
 * parameters here and three below.
 */
@JvmName("padding")
fun padding(modifier: Modifier, start: Dp, top: Dp, end: Dp, bottom: Dp) = modifier.padding(start, top, end, bottom)

@JvmName("padding")
fun padding(modifier: Modifier, horizontal: Dp, vertical: Dp) = modifier.padding(horizontal, vertical)

/**
 * onClick is passed by name because clickable's earlier parameters are left at their defaults.
 */
fun clickable(modifier: Modifier, onClick: () -> Unit) = modifier.clickable(onClick = onClick)

fun font(resId: Int, weight: FontWeight) = Font(resId, weight)

fun rawRes(resId: Int): LottieCompositionSpec = LottieCompositionSpec.RawRes(resId)

/**
 * Wraps the composer in an Updater and sets value on the node of type T through block. Compose
 * runs block only for a new node or when value differs from the remembered one.
 */
fun <T, V> set(composer: Composer, value: V, block: T.(V) -> Unit) = Updater<T>(composer).set(value, block)

/**
 * Builds the SkippableUpdater that Java cannot construct and passes 0 as the materializer's
 * trailing Int.
 */
fun <T> materialize(materializer: (SkippableUpdater<T>, Composer, Int) -> Unit, composer: Composer) =
    materializer(SkippableUpdater(composer), composer, 0)

/**
 * Color is a value class, so Java reaches its constants only through getters like this one and
 * transparent below.
 */
@JvmName("black")
fun black() = Color.Black

@JvmName("transparent")
fun transparent() = Color.Transparent

/**
 * The return type is nullable, so the value is boxed and Java can pass it straight to the Text
 * wrappers' TextAlign? parameter.
 */
fun center(): TextAlign? = TextAlign.Center

/**
 * The Material Colors getters return mangled Color values, and this wrapper and the next two give
 * Java callable names.
 */
@JvmName("primary")
fun primary(colors: Colors) = colors.primary

@JvmName("surface")
fun surface(colors: Colors) = colors.surface

@JvmName("onSurface")
fun onSurface(colors: Colors) = colors.onSurface

/**
 * By default backgroundColor is the theme's primary and contentColor is the content colour that
 * matches it.
 */
@Composable
@JvmName("buttonColors")
fun buttonColors(
    backgroundColor: Color = MaterialTheme.colors.primary,
    contentColor: Color = contentColorFor(backgroundColor),
): ButtonColors = ButtonDefaults.buttonColors(backgroundColor, contentColor)

/**
 * The short Text forwards colour, size, weight, family, alignment and max lines, and every other
 * parameter keeps Material Text's default.
 */
@Composable
@JvmName("Text")
fun Text(
    text: String,
    modifier: Modifier = Modifier,
    color: Color = Color.Unspecified,
    fontSize: TextUnit = TextUnit.Unspecified,
    fontWeight: FontWeight? = null,
    fontFamily: FontFamily? = null,
    textAlign: TextAlign? = null,
    maxLines: Int = Int.MAX_VALUE,
) = androidx.compose.material.Text(
    text, modifier, color, fontSize, fontWeight = fontWeight, fontFamily = fontFamily, textAlign = textAlign, maxLines = maxLines
)

/**
 * The full Text passes every argument by position, so the order here must match Material Text's
 * own parameter list exactly.
 */
@Composable
@JvmName("Text")
fun Text(
    text: String,
    modifier: Modifier = Modifier,
    color: Color = Color.Unspecified,
    fontSize: TextUnit = TextUnit.Unspecified,
    fontStyle: FontStyle? = null,
    fontWeight: FontWeight? = null,
    fontFamily: FontFamily? = null,
    letterSpacing: TextUnit = TextUnit.Unspecified,
    textDecoration: TextDecoration? = null,
    textAlign: TextAlign? = null,
    lineHeight: TextUnit = TextUnit.Unspecified,
    overflow: TextOverflow = TextOverflow.Clip,
    softWrap: Boolean = true,
    maxLines: Int = Int.MAX_VALUE,
    minLines: Int = 1,
    onTextLayout: (TextLayoutResult) -> Unit = {},
    style: TextStyle = LocalTextStyle.current,
) = androidx.compose.material.Text(
    text, modifier, color, fontSize, fontStyle, fontWeight, fontFamily, letterSpacing, textDecoration, textAlign,
    lineHeight, overflow, softWrap, maxLines, minLines, onTextLayout, style
)

/**
 * A style whose only set field is letter spacing.
 */
@JvmName("letterSpacing")
fun letterSpacing(letterSpacing: TextUnit) = TextStyle(letterSpacing = letterSpacing)
