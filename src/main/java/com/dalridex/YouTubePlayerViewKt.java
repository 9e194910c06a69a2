package com.dalridex;

import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView;

import ee.l_2;
import fe.s_2;
import p9.e_2;
import app.scene.b_2;
import td.a0_2;

public final class YouTubePlayerViewKt {
    /**
     * Passes the player to callback from inside the listener registered on view, so callback runs
     * only when that listener fires.
     */
    public static final void whenPlayerReady(YouTubePlayerView view, final l_2<? super e_2, a0_2> callback) {
        s_2.h(view, "<this>");
        s_2.h(callback, "callback");
        view.i(new b_2() {
            @Override
            public void a(e_2 youTubePlayer) {
                s_2.h(youTubePlayer, "youTubePlayer");
                callback.p(youTubePlayer);
            }
        });
    }
}
