/*
 * Shows a splash screen that plays a timed three-stage animation and then routes the user
 * according to the state published by the splash view model. The launch intent and any later
 * intents all go through handleIntent, which hands deep links containing "auth" to the account
 * view model and keeps other view intents in pendingIntent. MainScreen fires three chained Timer
 * tasks that flip flags, and each flag drives a Compose transition read by the cube, logo and
 * button composables. ReadyState starts MainActivity with any kept intent and finishes.
 * LoadingState and UnlockedState open and close the sign-in bottom sheet, and ErrorState starts
 * LaunchActivity.
 */
package com.dalridex

import android.annotation.SuppressLint
import android.content.ComponentName
import android.content.Intent
import android.os.Bundle
import android.widget.Toast
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.compose.animation.core.Transition
import androidx.compose.animation.core.animateDp
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.tween
import androidx.compose.animation.core.updateTransition
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.BottomSheetScaffold
import androidx.compose.material.BottomSheetScaffoldState
import androidx.compose.material.BottomSheetValue
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.Text
import androidx.compose.material.rememberBottomSheetScaffoldState
import androidx.compose.material.rememberBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.dalridex.account.ui.AccountViewModel
import ui.common.AcromFonts
import ui.common.CommonComposables
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import logging.Logger
import theme.AppTheme
import java.util.Timer
import java.util.TimerTask

@SuppressLint("CustomSplashScreen")
class SplashActivity : SplashActivityBase() {
    companion object {
        private val TAG = SplashActivity::class.java.simpleName
    }

    /**
     * Both view models come from viewModels(), so they are scoped to this activity and survive
     * configuration changes.
     */
    private val splashViewModel: SplashActivityViewModel by viewModels()

    private val accountViewModel: AccountViewModel by viewModels()

    /**
     * Set by handleIntent for view intents that are not auth links, and handed to launchTarget on
     * ReadyState so the link reaches MainActivity; null means MainActivity gets a fresh intent.
     */
    private var pendingIntent: Intent? = null

    @OptIn(ExperimentalMaterialApi::class)
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Runs before setContent, so a login or kept intent is already in place when the first
        // composition reads the view models.
        handleIntent(intent)

        setContent {
            AppTheme {
                // The sheet starts collapsed and has a peek height of 0 below, so it stays fully
                // hidden until a LoadingState expands it.
                val bottomSheetScaffoldState = rememberBottomSheetScaffoldState(
                    bottomSheetState = rememberBottomSheetState(initialValue = BottomSheetValue.Collapsed)
                )

                val coroutineScope = rememberCoroutineScope()

                BottomSheetScaffold(
                    sheetContent = {
                        BottomSheet(
                            onLogin = { accountViewModel.openAuthPage(this@SplashActivity) },
                            onCancel = {
                                coroutineScope.launch { bottomSheetScaffoldState.bottomSheetState.collapse() }
                            }
                        )
                    },
                    scaffoldState = bottomSheetScaffoldState,
                    sheetShape = RoundedCornerShape(15.dp),
                    sheetPeekHeight = 0.dp,
                    backgroundColor = Color.White
                ) {
                    MainScreen(coroutineScope, bottomSheetScaffoldState)
                }
            }
        }
    }

    /**
     * Intents delivered to this already running instance are handled the same way as the launch
     * intent, so a later one can replace pendingIntent or start a login.
     */
    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)

        Logger.debug(TAG, "onNewIntent called")

        handleIntent(intent)
    }

    @OptIn(ExperimentalMaterialApi::class)
    @Composable
    fun MainScreen(
        coroutineScope: CoroutineScope,
        bottomSheetScaffoldState: BottomSheetScaffoldState
    ) {
        Box(modifier = Modifier.fillMaxSize()) {
            // All three flags start false, so the first frames show each animation's start values:
            // both cubes transparent, logo centred, buttons hidden.
            var firstStage by remember { mutableStateOf(false) }
            val firstStageTransition = updateTransition(targetState = firstStage, label = "firstStageTransition")
            var secondStage by remember { mutableStateOf(false) }
            val secondStageTransition = updateTransition(targetState = secondStage, label = "secondStageTransition")
            var thirdStage by remember { mutableStateOf(false) }
            val thirdStageTransition = updateTransition(targetState = thirdStage, label = "thirdStageTransition")

            // Switches the animation stages on one after another
            LaunchedEffect(key1 = Unit) {
                // Each stage is timed from the one before it: first at about 1000 ms, second about
                // 1000 ms later (2000 ms), third 1250 ms after that (about 3250 ms). Each
                // java.util.Timer runs its task on its own background thread, which writes the
                // Compose state flag from there. The Unit key runs this once while the Box stays
                // in composition.
                Timer().schedule(FirstStageTimerTask(firstStage = {
                    firstStage = true

                    Timer().schedule(SecondStageTimerTask(secondStage = {
                        secondStage = true

                        Timer().schedule(ThirdStageTimerTask(thirdStage = {
                            thirdStage = true
                        }), 1250)
                    }), 1000)
                }), 1000)
            }

            // Later children draw on top, so the lit cube covers the unlit one and the logo sits
            // above both.
            TurnedOffCube(firstStageTransition)

            TurnedOnCube(secondStageTransition)

            Logo(firstStageTransition)

            // Every new uiState value recomposes this screen and picks one of the branches below.
            val state by splashViewModel.uiState.collectAsState()

            // The Unit key starts MainActivity once while this branch is composed, and finish()
            // removes the splash from the back stack.
            if (state is ReadyState) {
                LaunchedEffect(key1 = Unit) {
                    launchTarget(MainActivity::class.java, pendingIntent)
                    finish()
                }
            } else {
                // The buttons exist only while the state is not ready, and stay transparent until
                // the third stage.
                ButtonColumn(thirdStageTransition)

                if (state is LoadingState) {
                    // Once per new LoadingState; the toggle runs in the screen's scope, so it is
                    // not cut short when the state moves on.
                    LaunchedEffect(key1 = state) {
                        coroutineScope.launch {
                            if (bottomSheetScaffoldState.bottomSheetState.isCollapsed) {
                                bottomSheetScaffoldState.bottomSheetState.expand()
                            } else {
                                bottomSheetScaffoldState.bottomSheetState.collapse()
                            }
                        }
                    }
                }
                if (state is UnlockedState) {
                    // This is not inside an effect, so it launches on every recomposition while
                    // the state is UnlockedState. Once the sheet is collapsed the isExpanded check
                    // makes later launches do nothing.
                    coroutineScope.launch {
                        if (bottomSheetScaffoldState.bottomSheetState.isExpanded) {
                            bottomSheetScaffoldState.bottomSheetState.collapse()
                        }
                    }
                }
                if (state is ErrorState) {
                    // Each new ErrorState value starts LaunchActivity once; this activity is not
                    // finished here.
                    LaunchedEffect(key1 = state) {
                        launchTarget(LaunchActivity::class.java)
                    }
                }
            }
        }
    }

    @Composable
    fun BoxScope.ButtonColumn(
        transition: Transition<Boolean>
    ) {
        // When the third stage turns on, the buttons fade from 0 to 1 over 1000 ms. At the same
        // time they move from splash_buttons_offset below their place up to 0, since a positive y
        // offset pushes them down.
        val alpha by transition.animateFloat(
            transitionSpec = {
                tween(durationMillis = 1000)
            },
            label = "Change of buttons alpha"
        ) { state ->
            if (state) 1f else 0f
        }
        val offset by transition.animateDp(
            transitionSpec = {
                tween(durationMillis = 1000)
            },
            label = "Shift of buttons"
        ) { state ->
            if (state) 0.dp else dimensionResource(id = R.dimen.splash_buttons_offset)
        }

        Column(
            modifier = Modifier
                .align(Alignment.BottomCenter)
                .fillMaxWidth()
                .alpha(alpha)
                .offset(y = offset)
                .padding(horizontal = 60.dp),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // Tapping calls splashViewModel.refreshState(). Whatever state it then publishes on
            // uiState is handled by the branches in MainScreen.
            CommonComposables.primaryButton(
                { splashViewModel.refreshState() },
                R.string.lets_start_splash_activity,
                Modifier.padding(bottom = 16.dp), true, currentComposer, 0, 0
            )

            CommonComposables.transparentButton(
                {
                    Toast.makeText(this@SplashActivity, "Not implemented yet", Toast.LENGTH_LONG)
                        .show()
                },
                R.string.about_splash_activity,
                Modifier.padding(bottom = 16.dp), currentComposer, 0, 0
            )
        }
    }

    @Composable
    fun BoxScope.Logo(
        transition: Transition<Boolean>
    ) {
        // Top padding on a centre-aligned image moves it down by half the padding, so the 120.dp
        // end value lowers the logo by 60.dp over 1000 ms in the first stage.
        val offset by transition.animateDp(
            transitionSpec = {
                tween(durationMillis = 1000)
            },
            label = "Shift of logo"
        ) { state ->
            if (state) 120.dp else 0.dp
        }

        Image(
            painter = painterResource(id = R.drawable.wow_cube_logo),
            contentDescription = null,
            modifier = Modifier
                .align(Alignment.Center)
                .padding(top = offset),
            contentScale = ContentScale.FillWidth
        )
    }

    @Composable
    fun BoxScope.TurnedOnCube(
        transition: Transition<Boolean>
    ) {
        // Fades in over 1000 ms in the second stage. Its bottom padding equals the unlit cube's
        // end offset, so the lit image lands exactly over the unlit one.
        val alpha by transition.animateFloat(
            transitionSpec = {
                tween(durationMillis = 1000)
            },
            label = "Change of turned on cube alpha"
        ) { state ->
            if (state) 1f else 0f
        }

        Image(
            painter = painterResource(id = R.drawable.splash_cube_on),
            contentDescription = null,
            modifier = Modifier
                .align(Alignment.Center)
                .padding(bottom = dimensionResource(id = R.dimen.splash_cube_image_offset))
                .alpha(alpha)
                .fillMaxWidth(),
            contentScale = ContentScale.FillWidth
        )
    }

    @Composable
    fun BoxScope.TurnedOffCube(
        transition: Transition<Boolean>
    ) {
        // Waits 250 ms after the first stage and then animates for 750 ms, so it ends at the same
        // 1000 ms mark as the logo's shift. Fade and rise run together.
        val alpha by transition.animateFloat(
            transitionSpec = {
                tween(durationMillis = 750, delayMillis = 250)
            },
            label = "Change of turned off cube alpha"
        ) { state ->
            if (state) 1f else 0f
        }

        // Bottom padding grows from 0 to splash_cube_image_offset, which raises the centred image
        // by half that amount.
        val offset by transition.animateDp(
            transitionSpec = {
                tween(durationMillis = 750, delayMillis = 250)
            },
            label = "Shift of turned off cube"
        ) { state ->
            if (state) dimensionResource(id = R.dimen.splash_cube_image_offset) else 0.dp
        }

        Image(
            painter = painterResource(id = R.drawable.splash_cube_off),
            contentDescription = null,
            modifier = Modifier
                .align(Alignment.Center)
                .alpha(alpha)
                .fillMaxWidth()
                .padding(bottom = offset),
            contentScale = ContentScale.FillWidth
        )
    }

    @Composable
    private fun BottomSheet(onLogin: () -> Unit, onCancel: () -> Unit) {

        // The sheet is a fixed 250.dp tall, with 24.dp of padding at the top and both sides.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .height(250.dp)
                .padding(top = 24.dp)
                .padding(horizontal = 24.dp)
        ) {
            Text(
                text = stringResource(id = R.string.sign_in_text),
                modifier = Modifier.padding(bottom = 16.dp),
                color = Color.Black,
                fontSize = 32.sp,
                fontWeight = FontWeight.Bold,
                fontFamily = AcromFonts.getAcromFontFamily(),
                style = TextStyle(letterSpacing = (-2).sp)
            )

            CommonComposables.primaryButton(
                onLogin,
                R.string.login_button,
                Modifier.padding(bottom = 16.dp), true, currentComposer, 0, 0
            )

            CommonComposables.transparentSecondaryButton(onCancel, R.string.cancel_label, Modifier, currentComposer, 0, 0)
        }
    }

    private fun handleIntent(intent: Intent?) {
        // Only ACTION_VIEW intents are handled. Any other intent leaves pendingIntent and the
        // login untouched.
        if (intent?.action == Intent.ACTION_VIEW) {
            val data = intent.data
            if (data == null) {
                Logger.error(TAG, "The data from intent is null")
                return
            }

            val url = data.encodedSchemeSpecificPart
            if (url.contains("auth")) {
                accountViewModel.login(data)
            } else {
                // Only the latest non-auth view intent is kept; a newer one replaces it.
                pendingIntent = intent
            }
        }
    }

    /**
     * If an intent is given, it is pointed at target by setting its component, so its action, data
     * and extras carry over unchanged. Otherwise a new explicit intent is built. startActivity is
     * called on the activity itself.
     */
    private fun launchTarget(target: Class<*>, intent: Intent? = null) {
        val launchIntent = if (intent != null) {
            intent.component = ComponentName(this@SplashActivity.applicationContext, target)
            intent
        } else {
            Intent(this@SplashActivity.applicationContext, target)
        }

        startActivity(launchIntent)
    }

    /**
     * Each of the three task classes only calls its lambda, which runs on the Timer's thread when
     * the delay passes.
     */
    private class FirstStageTimerTask(
        private val firstStage: () -> Unit
    ) : TimerTask() {
        override fun run() {
            firstStage()
        }
    }

    private class SecondStageTimerTask(
        private val secondStage: () -> Unit
    ) : TimerTask() {
        override fun run() {
            secondStage()
        }
    }

    private class ThirdStageTimerTask(private val thirdStage: () -> Unit) : TimerTask() {
        override fun run() {
            thirdStage()
        }
    }
}
