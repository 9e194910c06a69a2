/*
 * Extends the imported image target interface with the target's current drawable, which may be
 * null.
 */
package app.drawable

import android.graphics.drawable.Drawable
import coil.target.Target as DrawableSink

interface DrawableTarget : DrawableSink {
    val drawable: Drawable?
}
