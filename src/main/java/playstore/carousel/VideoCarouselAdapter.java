/*
 * Adapts PlaystoreVideoCarousel entries to the slider, playing each entry's first video/mp4 clip
 * in an ExoPlayer that reads through the shared PlayerCache. Players live in a map keyed by clip
 * URL that the adapter and its view holders share: bind reuses the player already made for a URL
 * by moving it onto the new view, or builds one with createPlayer. The map keeps players across
 * updateItems calls; releasePlayers frees them all, and a later bind then creates fresh ones.
 */
package playstore.carousel;

import android.content.Context;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import app.databinding.SelverioVideoSliderItemBinding;

import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.MediaItem;

import com.google.android.exoplayer2.ui.StyledPlayerView;
import com.smarteist.autoimageslider.SliderViewAdapter;
import com.dalridex.fragments.playstoreFragment.PlaystoreFragmentViewModel;
import com.dalridex.room.entities.PlaystoreVideoCarousel;
import com.dalridex.room.entities.VideoCarouselClip;

import com.google.android.exoplayer2.source.DefaultMediaSourceFactory;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import kotlin.Pair;

public final class VideoCarouselAdapter extends SliderViewAdapter<VideoCarouselAdapter.VideoCarouselViewHolder> {

    private final PlaystoreFragmentViewModel viewModel;

    private final String tag;

    private ArrayList<PlaystoreVideoCarousel> videoItems;

    /**
     * Each value pairs a player with the view it was last attached to, which switchTargetView
     * needs as the old target when the player moves.
     */
    private final Map<String, Pair<SimpleExoPlayer, StyledPlayerView>> players;

    public VideoCarouselAdapter(PlaystoreFragmentViewModel viewModel) {
        super();
        this.viewModel = viewModel;
        tag = "WOW_" + VideoCarouselAdapter.class.getSimpleName();
        videoItems = new ArrayList<>();
        players = new LinkedHashMap<>();
    }

    private final SimpleExoPlayer createPlayer(Context context, String url) {
        com.google.android.exoplayer2.upstream.DefaultDataSourceFactory dataSourceFactory = new com.google.android.exoplayer2.upstream.DefaultDataSourceFactory(context);
        // Reads go through CacheDataSource: data already in PlayerCache is served from disk, and
        // only misses go to the default upstream source.
        com.google.android.exoplayer2.upstream.cache.CacheDataSource.Factory cacheDataSourceFactory = new com.google.android.exoplayer2.upstream.cache.CacheDataSource.Factory()
                .setCache(PlayerCache.getCache(context))
                .setUpstreamDataSourceFactory(dataSourceFactory);

        SimpleExoPlayer player = new SimpleExoPlayer.Builder(context)
                .setMediaSourceFactory(
                        new DefaultMediaSourceFactory(cacheDataSourceFactory)
                )
                .build();

        // With playWhenReady set, playback starts on its own once prepare has buffered enough.
        player.setPlayWhenReady(true);
        player.setRepeatMode(2);
        player.setVideoScalingMode(1);

        MediaItem mediaItem = new MediaItem.Builder().setUri(Uri.parse(url)).build();
        player.setMediaItem(mediaItem);
        // prepare starts loading at once, so a new player begins buffering before its view is
        // shown.
        player.prepare();
        return player;
    }

    public final void releasePlayers() {
        // Every player is released before the map is cleared, so bind can never pick up a released
        // player from it.
        for (Map.Entry<String, Pair<SimpleExoPlayer, StyledPlayerView>> entry : players.entrySet()) {
            entry.getValue().getFirst().release();
        }
        players.clear();
    }

    public final void updateItems(List<PlaystoreVideoCarousel> sliderItems) {
        this.videoItems.clear();
        // Players are left alone here; those for URLs no longer shown stay in the map until
        // releasePlayers runs.
        this.videoItems.addAll(sliderItems);
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return videoItems.size();
    }

    @Override
    public void onBindViewHolder(VideoCarouselViewHolder viewHolder, int position) {
        PlaystoreVideoCarousel sliderItem = videoItems.get(position);
        viewHolder.bind(sliderItem);
    }

    @Override
    public VideoCarouselViewHolder onCreateViewHolder(ViewGroup parent) {
        // The holder gets the adapter itself so bind can reach the shared players map and
        // createPlayer.
        return new VideoCarouselViewHolder(
                parent.getContext(),
                viewModel,
                SelverioVideoSliderItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false),
                this
        );
    }

    public static final class VideoCarouselViewHolder extends SliderViewAdapter.ViewHolder {

        private final Context context;

        private PlaystoreFragmentViewModel viewModel;

        private SelverioVideoSliderItemBinding binding;

        private final VideoCarouselAdapter adapter;

        private final String tag;

        public VideoCarouselViewHolder(
                Context context,
                PlaystoreFragmentViewModel viewModel,
                SelverioVideoSliderItemBinding binding,
                VideoCarouselAdapter adapter
        ) {
            super(binding.getRoot());
            this.context = context;
            this.viewModel = viewModel;
            this.binding = binding;
            this.adapter = adapter;
            tag = "WOW_" + VideoCarouselViewHolder.class.getSimpleName();
        }

        public final void bind(PlaystoreVideoCarousel item) {
            VideoCarouselClip clipInfo = null;
            // Only the first clip whose type is exactly "video/mp4" is used; with no such clip, or
            // a null URL, the page binds its data but gets no player.
            for (VideoCarouselClip element : item.getVideo()) {
                if ("video/mp4".equals(element.getType())) {
                    clipInfo = element;
                    break;
                }
            }
            binding.setCarousel(item);
            binding.setViewModel(viewModel);
            binding.playerView.setUseController(false);
            binding.playerView.setResizeMode(3);
            if (clipInfo != null) {
                String videoUrl = clipInfo.getUrl();
                if (videoUrl != null) {
                    // Reuse existing or create new player
                    SimpleExoPlayer player = null;
                    Map<String, Pair<SimpleExoPlayer, StyledPlayerView>> players = adapter.players;
                    // found is null for a URL not seen yet, so player stays null and the else
                    // branch creates one.
                    Pair<SimpleExoPlayer, StyledPlayerView> found = players.get(videoUrl);
                    if (found != null) {
                        player = found.getFirst();
                    }
                    // switchTargetView detaches the player from the view it last used and attaches
                    // it to this holder's view, so one player renders into one view at a time.
                    if (player != null) {
                        // Reconnect player to view
                        StyledPlayerView.switchTargetView(player, found.getSecond(), binding.playerView);
                    } else {
                        // Creating new player view
                        player = adapter.createPlayer(context, videoUrl);
                        binding.playerView.setPlayer(player);
                    }

                    // Putting the current view replaces the old pair, so the next reuse switches
                    // away from this view; two pages with the same URL share one player, which
                    // ends up on whichever page was bound last.
                    players.put(videoUrl, new Pair<>(player, binding.playerView));
                    // Applies the carousel and view-model variables now, so a reused page doesn't
                    // show its previous entry.
                    binding.executePendingBindings();
                }
            }
        }
    }
}
