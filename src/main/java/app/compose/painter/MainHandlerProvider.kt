/*
 * Lazily creates one Handler on the main looper at first access and returns the stored Handler
 * after that.
 */
package app.compose.painter

import android.os.Handler
import android.os.Looper

internal object MainHandlerProvider {
    private val handlerHolder = lazy(LazyThreadSafetyMode.NONE) {
        Handler(Looper.getMainLooper())
    }

    val mainHandler: Handler
        get() = handlerHolder.value
}
