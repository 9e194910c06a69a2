/*
 * Adapts an Android Drawable into a Compose Painter by drawing it onto the native canvas at the
 * draw scope's size. A state counter is bumped by the drawable's invalidation callback and read
 * during drawing, so Compose redraws whenever the drawable invalidates itself. Frames the drawable
 * schedules are posted to the main-thread handler and removed from it on request. Alpha, color
 * filter and layout direction go straight onto the drawable. Remembering the painter attaches the
 * callback, makes the drawable visible and starts any animation; forgetting or abandoning it
 * undoes these steps in reverse order.
 */
package app.compose.painter

import android.graphics.drawable.Animatable
import android.graphics.drawable.Drawable
import androidx.compose.runtime.RememberObserver
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.asAndroidColorFilter
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.drawIntoCanvas
import androidx.compose.ui.graphics.nativeCanvas
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.unit.LayoutDirection
import kotlin.math.roundToInt

internal class DrawablePainter(val drawable: Drawable) : Painter(), RememberObserver {
    /**
     * The counter's value is never used. Only its read in onDraw and its increments matter,
     * because a write after a read schedules a redraw.
     */
    private var invalidateTick by mutableStateOf(0)

    private val callback by lazy {
        object : Drawable.Callback {
            override fun invalidateDrawable(who: Drawable) {
                invalidateTick++
            }

            override fun scheduleDrawable(who: Drawable, what: Runnable, time: Long) {
                MainHandlerProvider.mainHandler.postAtTime(what, time)
            }

            override fun unscheduleDrawable(who: Drawable, what: Runnable) {
                MainHandlerProvider.mainHandler.removeCallbacks(what)
            }
        }
    }

    init {
        // Sets the drawable's intrinsic bounds up front. A drawable that reports a negative size
        // keeps its bounds until onDraw sets them.
        if (drawable.intrinsicWidth >= 0 && drawable.intrinsicHeight >= 0) {
            drawable.setBounds(0, 0, drawable.intrinsicWidth, drawable.intrinsicHeight)
        }
    }

    override val intrinsicSize: Size
        get() {
            return if (drawable.intrinsicWidth >= 0 && drawable.intrinsicHeight >= 0) {
                Size(drawable.intrinsicWidth.toFloat(), drawable.intrinsicHeight.toFloat())
            } else {
                Size.Unspecified
            }
        }

    override fun DrawScope.onDraw() {
        drawIntoCanvas { canvas ->
            // Reading this ensures that we invalidate when invalidateDrawable() is called
            invalidateTick

            // The bounds follow the draw size each frame after rounding, so a 99.6 by 40.4 area
            // gives bounds 0, 0, 100, 40.
            drawable.setBounds(0, 0, size.width.roundToInt(), size.height.roundToInt())
            try {
                canvas.save()
                drawable.draw(canvas.nativeCanvas)
            } finally {
                canvas.restore()
            }
        }
    }

    override fun applyAlpha(alpha: Float): Boolean {
        // Maps the 0..1 alpha to 0..255, so 0.5 gives 127.5, which rounds to 128. The clamp keeps
        // input outside 0..1 within the byte range.
        drawable.alpha = (alpha * 0xFF).roundToInt().coerceIn(0, 0xFF)
        return true
    }

    override fun applyColorFilter(colorFilter: ColorFilter?): Boolean {
        drawable.colorFilter = colorFilter?.asAndroidColorFilter()
        return true
    }

    override fun applyLayoutDirection(layoutDirection: LayoutDirection): Boolean {
        // Returns whatever setLayoutDirection reports about whether the drawable changed, rather
        // than always returning true.
        return drawable.setLayoutDirection(
            when (layoutDirection) {
                LayoutDirection.Ltr -> android.util.LayoutDirection.LTR
                LayoutDirection.Rtl -> android.util.LayoutDirection.RTL
            },
        )
    }

    override fun onRemembered() {
        // The callback is attached before start() so the first invalidations and scheduled frames
        // reach the redraw counter and the main handler.
        drawable.callback = callback
        drawable.setVisible(true, true)
        (drawable as? Animatable)?.start()
    }

    override fun onForgotten() {
        (drawable as? Animatable)?.stop()
        drawable.setVisible(false, false)
        drawable.callback = null
    }

    override fun onAbandoned() {
        // An abandoned painter gets the same stop, hide and detach steps as a forgotten one.
        onForgotten()
    }
}
