/*
 * Holds an image's BufferedSource behind a synchronized getter and closes it once. The constructor
 * requires the given cache directory to exist as a directory. After close the getter fails, and
 * close quietly closes the held source and deletes the file path when one is set.
 */
package app.image

import app.oversize.closeQuietly
import okio.BufferedSource
import okio.FileSystem
import okio.Path
import okio.buffer
import java.io.File

class CacheFileImageSource constructor(
    source: BufferedSource,
    private val cacheDirectory: File,
    override val metadata: ImageSource.ImageMetadata?,
) : ImageSource() {
    private var file: Path? = null
    private var closed = false
    private var cachedSource: BufferedSource? = source

    init {
        if (!cacheDirectory.isDirectory) {
            throw IllegalArgumentException("cacheDirectory must be a directory.")
        }
    }

    val fileSystem: FileSystem
        get() {
            return FileSystem.SYSTEM
        }

    @get:Synchronized
    override val source: BufferedSource
        get() {
            checkNotClosed()
            // A file is opened only when no source is held, and the new buffer is kept for later
            // reads.
            return cachedSource
                ?: fileSystem.source(file!!).buffer().also {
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
        file?.let(fileSystem::delete)
    }
}
