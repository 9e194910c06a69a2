package playstore.carousel;

import android.content.Context;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import app.databinding.SelverioVideoSliderItemBinding;

import c6.s_2;
import c6.w1_2;

import com.google.android.exoplayer2.ui.StyledPlayerView;
import com.smarteist.autoimageslider.SliderViewAdapter;
import com.dalridex.fragments.playstoreFragment.PlaystoreFragmentViewModel;
import com.dalridex.room.entities.PlaystoreVideoCarousel;
import com.dalridex.room.entities.VideoCarouselClip;

import f7.q_2;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import td.p_2;

public final class VideoCarouselAdapter extends SliderViewAdapter<VideoCarouselAdapter.VideoCarouselViewHolder> {

    private final PlaystoreFragmentViewModel viewModel;

    private final String tag;

    private ArrayList<PlaystoreVideoCarousel> videoItems;

    /**
     * Keyed by video URL. Each entry holds the player created for that URL and the view it last
     * rendered into, so one player is kept per URL across rebinds.
     */
    private final Map<String, p_2<s_2, StyledPlayerView>> players;

    public VideoCarouselAdapter(PlaystoreFragmentViewModel viewModel) {
        super();
        this.viewModel = viewModel;
        tag = "WOW_" + VideoCarouselAdapter.class.getSimpleName();
        videoItems = new ArrayList<>();
        players = new LinkedHashMap<>();
    }

    /**
     * Every player reads through the one shared PlayerCache, so a clip fetched once can be
     * replayed by later players.
     */
    private final s_2 createPlayer(Context context, String url) {
        c8.s_2.a_2 dataSourceFactory = new c8.s_2.a_2(context);
        d8.c_2.c_3 cacheDataSourceFactory = new d8.c_2.c_3()
                .d(PlayerCache.getCache(context))
                .e(dataSourceFactory);

        s_2 player = new s_2.b_2(context)
                .l(
                        new q_2(context)
                                .l(cacheDataSourceFactory)
                )
                .f();

        player.D(true);
        player.d(2);
        player.P(1);

        w1_2 mediaItem = new w1_2.c_2().g(Uri.parse(url)).a();
        player.m(mediaItem);
        player.g();
        return player;
    }

    /**
     * Each stored player is handled before the map is cleared. Any bind after this creates fresh
     * players.
     */
    public final void releasePlayers() {
        for (Map.Entry<String, p_2<s_2, StyledPlayerView>> entry : players.entrySet()) {
            entry.getValue().c().a();
        }
        players.clear();
    }

    /**
     * Only the item list is replaced. Players already in the map stay keyed by URL and are reused
     * if a new item has the same URL.
     */
    public final void updateItems(List<PlaystoreVideoCarousel> sliderItems) {
        this.videoItems.clear();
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
            // Only the first clip whose type is exactly "video/mp4" is used; other clips are
            // ignored.
            VideoCarouselClip clipInfo = null;
            for (VideoCarouselClip element : item.getVideo()) {
                if ("video/mp4".equals(element.getType())) {
                    clipInfo = element;
                    break;
                }
            }
            binding.setItem(item);
            binding.setViewModel(viewModel);
            binding.playerView.setUseController(false);
            binding.playerView.setResizeMode(3);
            // With no such clip, or a null URL, no player is attached to this view.
            if (clipInfo != null) {
                String videoUrl = clipInfo.getUrl();
                if (videoUrl != null) {
                    // Reuse existing or create new player
                    s_2 player = null;
                    Map<String, p_2<s_2, StyledPlayerView>> players = adapter.players;
                    p_2<s_2, StyledPlayerView> found = players.get(videoUrl);
                    if (found != null) {
                        player = found.c();
                    }
                    // A known URL moves its existing player from the view recorded last time to
                    // this one rather than creating a second player.
                    if (player != null) {
                        // Reconnect player to view
                        StyledPlayerView.switchTargetView(player, found.d(), binding.playerView);
                    } else {
                        // Creating new player view
                        player = adapter.createPlayer(context, videoUrl);
                        binding.playerView.setPlayer(player);
                    }

                    // Overwrites the entry so that it records this view. The next rebind of the
                    // same URL needs it as the view to switch away from.
                    players.put(videoUrl, new p_2<>(player, binding.playerView));
                    binding.executePendingBindings();
                }
            }
        }
    }
}
