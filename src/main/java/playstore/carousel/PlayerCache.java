/*
 * Lazily builds one ExoPlayer SimpleCache in a "media" folder under the app cache directory,
 * evicting least recently used data past 100 MiB, and returns that same instance on every later
 * call.
 */
package playstore.carousel;

import android.content.Context;

import com.google.android.exoplayer2.upstream.cache.LeastRecentlyUsedCacheEvictor;
import com.google.android.exoplayer2.upstream.cache.SimpleCache;

import java.io.File;

public final class PlayerCache {

    private static SimpleCache cache;

    public static final SimpleCache getCache(Context context) {
        SimpleCache cache = PlayerCache.cache;
        if (cache == null) {
            // 100L * 1024 * 1024 = 104,857,600 bytes; the long literal keeps the product in long
            // arithmetic.
            LeastRecentlyUsedCacheEvictor evictor = new LeastRecentlyUsedCacheEvictor(100L * 1024 * 1024);
            com.google.android.exoplayer2.database.ExoDatabaseProvider provider = new com.google.android.exoplayer2.database.ExoDatabaseProvider(context);
            // Storing the new cache in the static field lets later calls reuse it instead of
            // opening the folder again.
            cache = PlayerCache.cache = new SimpleCache(
                    new File(context.getCacheDir(), "media"),
                    evictor,
                    provider
            );
        }
        return cache;
    }
}
