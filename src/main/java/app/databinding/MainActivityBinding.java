/*
 * Abstract base for the main screen binding. It exposes the fragment container, the bottom
 * navigation, the video player view and the RelativeLayout that wraps it as public final fields,
 * set once in the constructor, and binds no variables.
 */
package app.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView;

public abstract class MainActivityBinding extends ViewDataBinding {

    // views
    public final FragmentContainerView fragmentContainer;
    public final BottomNavigationView bottomNavigation;
    public final YouTubePlayerView youtubePlayer;
    public final RelativeLayout youtubePlayerWrap;

    protected MainActivityBinding(final Object bindingComponent, final View root, final int localFieldCount
            , final FragmentContainerView fragmentContainer
            , final BottomNavigationView bottomNavigation
            , final YouTubePlayerView youtubePlayer
            , final RelativeLayout youtubePlayerWrap
    ) {
        // localFieldCount is passed through unchanged, so each subclass chooses how many
        // observable fields it tracks; MainLayoutBinding passes 0.
        super(bindingComponent, root, localFieldCount);
        this.fragmentContainer = fragmentContainer;
        this.bottomNavigation = bottomNavigation;
        this.youtubePlayer = youtubePlayer;
        this.youtubePlayerWrap = youtubePlayerWrap;
    }
}
