/*
 * Creates one shared image cache on first request and hands back the same instance on every later
 * call.
 */
package app.oversize

import android.content.Context
import io.files.PathUtils
import cache.ImageCache

object ImageCacheHolder {

    private var cachedInstance: ImageCache? = null

    /**
     * Synchronized, so two threads cannot both see null and build two caches. Only the first
     * call's context picks the directory.
     */
    @Synchronized
    fun getImageCache(context: Context): ImageCache {
        var instance = cachedInstance
        if (instance == null) {
            instance = ImageCache.Builder()
                .setDirectory(PathUtils.resolve(ContextUtils.cacheDir(context), "image_cache"))
                .build()
            cachedInstance = instance
        }
        return instance
    }

}
