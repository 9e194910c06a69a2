/*
 * Lets callers pass a Kotlin function where the YouTube player library expects a
 * YouTubePlayerCallback. whenPlayerReady registers an anonymous callback with the view. When the
 * view hands over its player, the callback null-checks it and forwards it to the function, which
 * may happen after whenPlayerReady has already returned.
 */
package com.dalridex;

import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners.YouTubePlayerCallback;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class YouTubePlayerViewKt {
    public static final void whenPlayerReady(YouTubePlayerView view, final Function1<? super YouTubePlayer, Unit> callback) {
        Intrinsics.checkNotNullParameter(view, "<this>");
        Intrinsics.checkNotNullParameter(callback, "callback");
        view.getYouTubePlayerWhenReady(new YouTubePlayerCallback() {
            @Override
            public void onYouTubePlayer(YouTubePlayer youTubePlayer) {
                Intrinsics.checkNotNullParameter(youTubePlayer, "youTubePlayer");
                callback.invoke(youTubePlayer);
            }
        });
    }
}
