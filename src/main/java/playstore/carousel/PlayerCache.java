package playstore.carousel;

import android.content.Context;

import d8.p_2;
import d8.r_2;

import java.io.File;

/**
 * Holds one cache per process, created on the first call.
 */
public final class PlayerCache {

    private static r_2 cache;

    public static final r_2 getCache(Context context) {
        r_2 cache = PlayerCache.cache;
        if (cache == null) {
            // 100 × 1024 × 1024 = 104,857,600.
            p_2 evictor = new p_2(100L * 1024 * 1024);
            f6.c_2 provider = new f6.c_2(context);
            // Later calls return this instance and ignore their context argument.
            cache = PlayerCache.cache = new r_2(
                    new File(context.getCacheDir(), "media"),
                    evictor,
                    provider
            );
        }
        return cache;
    }
}
