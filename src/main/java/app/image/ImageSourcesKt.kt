/*
 * Builds ImageSource instances. Both stream overloads wrap the source in a CacheFileImageSource
 * tied to the context's cache directory, one with null metadata and one with the given metadata.
 * The Path overload returns a FileImageSource that defaults to the system file system, with no
 * cache key, closeable or metadata.
 */
package app.image

import android.content.Context
import app.oversize.cacheDirectory
import okio.BufferedSource
import okio.FileSystem
import okio.Path
import java.io.Closeable

/** Create an [ImageSource] from the [source]. */
internal fun create(
    source: BufferedSource,
    context: Context,
): ImageSource {
    return CacheFileImageSource(source, context.cacheDirectory, metadata = null)
}

/** Create an [ImageSource] from the [source] and [metadata]. */
internal fun create(
    source: BufferedSource,
    context: Context,
    metadata: ImageSource.ImageMetadata,
): ImageSource {
    return CacheFileImageSource(source, context.cacheDirectory, metadata)
}


internal fun create(
    file: Path,
    fileSystem: FileSystem = FileSystem.SYSTEM,
    diskCacheKey: String? = null,
    closeable: Closeable? = null,
): ImageSource {
    return FileImageSource(file, fileSystem, diskCacheKey, closeable, metadata = null)
}
