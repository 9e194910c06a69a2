/*
 * Hosts the app's navigation graph behind a bottom navigation bar, plus an overlay YouTube player
 * that is shown on demand. onCreate binds the layout, checks the My Cube tab, may jump to
 * onboarding and wires up the player. onStart links tab taps to graph actions and shows the bar
 * only on the four top-level destinations. Back presses unwind, in a fixed order, a selected item,
 * full screen, the player overlay and a selected news story, and only then fall back to default
 * handling. playerVisible mirrors the overlay's visibility and is changed only by showPlayer and
 * hidePlayer.
 */
package com.dalridex

import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.res.Configuration
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.view.WindowManager
import android.widget.RelativeLayout
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavController
import androidx.navigation.Navigation
import androidx.navigation.fragment.NavHostFragment
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners.YouTubePlayerFullScreenListener
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.utils.loadOrCueVideo
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView
import com.dalridex.account.ui.AccountViewModel
import com.dalridex.viewModels.MainViewModel
import app.databinding.MainActivityBinding
import app.news.NewsFragmentViewModel

class MainActivity : MainActivityBase() {

    companion object {
        private val TAG = MainActivity::class.java.simpleName
    }

    private lateinit var binding: MainActivityBinding
    private lateinit var navigation: BottomNavigationView
    private lateinit var playerWrap: RelativeLayout
    private lateinit var player: YouTubePlayerView
    private lateinit var accountViewModel: AccountViewModel
    private var playerVisible = false

    /**
     * Both are created lazily on first use and survive configuration changes for as long as this
     * activity lives.
     */
    private val mainViewModel by viewModels<MainViewModel>()
    private val secondaryViewModel by viewModels<NewsFragmentViewModel>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        accountViewModel = ViewModelProvider(this)[AccountViewModel::class.java]

        binding = DataBindingUtil.setContentView(this, R.layout.activity_main)
        binding.lifecycleOwner = this
        navigation = binding.bottomNavigation
        // This only sets the checked state. The selection listener is attached later in onStart,
        // so no navigation happens here.
        navigation.menu.findItem(R.id.show_my_cube_action_main_menu)?.isChecked = true

        // When onboarding is due, it navigates right away. The cast throws ClassCastException if
        // the container is not a NavHostFragment.
        if (mainViewModel.shouldShowOnboarding()) {
            val navHostFragment = supportFragmentManager.findFragmentById(
                R.id.apps_host_fragment
            ) as NavHostFragment

            val navController = navHostFragment.navController
            navController.navigate(R.id.onboardFragment)
        }

        playerWrap = findViewById(R.id.youtube_player_wrap)
        player = findViewById(R.id.youtube_player)

        // Tapping the area around the player dismisses it, and dismissing also pauses playback.
        playerWrap.setOnClickListener {
            hidePlayer()
        }

        // Both callbacks switch orientation and window layout together: leaving full screen restores
        // portrait and clears FLAG_LAYOUT_NO_LIMITS; entering it forces landscape and sets it so the
        // video can extend past the system bars.
        player.addFullScreenListener(object : YouTubePlayerFullScreenListener {
            override fun onYouTubePlayerExitFullScreen() {
                requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
                window.clearFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS)
            }

            override fun onYouTubePlayerEnterFullScreen() {
                requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
                window.setFlags(
                    WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS,
                    WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS
                )
            }
        })
    }

    override fun onStart() {
        super.onStart()

        val navController = Navigation.findNavController(this, R.id.apps_host_fragment)
        // Returning true lets the bar mark the tapped item as selected, and false leaves the
        // selection unchanged. Every recognised tap calls navigate, even for the tab already
        // shown.
        navigation.setOnItemSelectedListener { item ->
            handleOnNavigationItemReselected(navController, item)
        }

        // The bar is hidden on every destination other than the four tabs, for example on
        // onboardFragment.
        navController.addOnDestinationChangedListener { _, destination, _ ->
            navigation.visibility = when (destination.id) {
                R.id.moreFragment,
                R.id.myCubeFragment,
                R.id.newsFragment,
                R.id.playstoreFragment -> View.VISIBLE
                else -> View.GONE
            }
        }
    }

    /**
     * A null intent is ignored. Otherwise the nav controller checks whether the intent holds a
     * deep link and navigates to it.
     */
    private fun handleIntent(intent: Intent?) {
        if (intent != null) {
            Navigation.findNavController(this, R.id.apps_host_fragment)
                .handleDeepLink(intent)
        }
    }

    /**
     * This is called when an intent is delivered to an instance that is already running.
     */
    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        handleIntent(intent)
    }

    private fun handleOnNavigationItemReselected(
        navController: NavController,
        item: MenuItem
    ): Boolean {
        // Each menu id maps to a navigation action, e.g. the news item to action_showNews. Any
        // other id returns false before navigate is reached.
        val destinationId: Int = when (item.itemId) {
            R.id.show_playstore_action_main_menu -> R.id.action_showPlaystore
            R.id.show_news_action_main_menu -> R.id.action_showNews
            R.id.show_my_cube_action_main_menu -> R.id.action_showMyCube
            R.id.show_more_action_main_menu -> R.id.action_showMore
            else -> return false
        }
        navController.navigate(destinationId)

        return true
    }

    /**
     * The overlay is shown at once, and the video is loaded or cued from 0 seconds only once the
     * player is ready. Passing lifecycle lets the helper pick between loading and cueing based on
     * the lifecycle's state.
     */
    fun showPlayer(videoId: String) {
        playerWrap.visibility = View.VISIBLE
        playerVisible = true
        YouTubePlayerViewKt.whenPlayerReady(player) { p ->
            p.loadOrCueVideo(lifecycle, videoId, 0f)
        }
    }

    /**
     * This pauses the video rather than releasing the player, so the player view stays ready for
     * the next showPlayer call.
     */
    fun hidePlayer() {
        playerWrap.visibility = View.GONE
        playerVisible = false
        YouTubePlayerViewKt.whenPlayerReady(player) { p ->
            p.pause()
        }
    }

    /**
     * Only the first matching case runs per press. For example, with no selected item and the
     * player open in full screen, the first back exits full screen, the second hides the player,
     * and a third clears a selected story if there is one.
     */
    override fun onBackPressed() {
        when {
            mainViewModel.selectedItem.value != null -> mainViewModel.clearSelectedItem()
            player.isFullScreen() -> player.exitFullScreen()
            playerVisible -> hidePlayer()
            secondaryViewModel.getSelectedStory().value != null -> secondaryViewModel.clearStory()
            else -> super.onBackPressed()
        }
    }

    /**
     * The bar follows orientation here, so landscape hides it even on tab destinations. Any other
     * orientation value leaves its visibility as it was.
     */
    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        when (newConfig.orientation) {
            Configuration.ORIENTATION_LANDSCAPE -> {
                navigation.visibility = View.GONE
            }
            Configuration.ORIENTATION_PORTRAIT -> {
                navigation.visibility = View.VISIBLE
            }
            else -> return
        }

    }
}
