package app.image

import okio.BufferedSource
import java.io.Closeable

/** An image resource that is backed by a [BufferedSource]. */
sealed class ImageSource : Closeable {
    /**
     * Sealed, so subclasses must sit in this package and module.
     */
    abstract val source: BufferedSource

    /**
     * Null when no metadata is known, as the create helpers pass for plain streams and files.
     */
    abstract val metadata: ImageMetadata?

    abstract class ImageMetadata
}
