/*
 * Exposes an image file through a BufferedSource that the synchronized getter opens from the given
 * FileSystem on first read and then reuses. Once close runs, reads fail, and the held source and
 * the optional closeable are closed quietly; the file itself is not deleted.
 */
package app.image

import app.oversize.closeQuietly
import okio.BufferedSource
import okio.FileSystem
import okio.Path
import okio.buffer
import java.io.Closeable

class FileImageSource internal constructor(
    private val file: Path,
    val fileSystem: FileSystem,
    val diskCacheKey: String?,
    private val closeable: Closeable?,
    override val metadata: ImageSource.ImageMetadata?,
) : ImageSource() {
    private var closed = false
    private var cachedSource: BufferedSource? = null

    @get:Synchronized
    override val source: BufferedSource
        get() {
            checkNotClosed()
            return cachedSource
                ?: fileSystem.source(file).buffer().also {
                    cachedSource = it
                }
        }

    private fun checkNotClosed() {
        check(!closed) { "closed" }
    }

    @Synchronized
    override fun close() {
        closed = true
        cachedSource?.closeQuietly()
        closeable?.closeQuietly()
    }
}
