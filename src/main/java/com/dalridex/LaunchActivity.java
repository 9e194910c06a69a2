/*
 * Runs the launch screens that ask for a permission through DiscoveryViewModel and show discovery
 * progress with Lottie animations, ending either in MainActivity or in finishing the activity.
 * onCreate builds the view model from the application's Bluetooth helper and cube manager, starts
 * it, then installs themed root content; lifecycle callbacks and several buttons forward to that
 * view model. showRequestPermission switches on a PermissionStatus to pick a screen, and its
 * ENABLED branch starts a stage state that showLottieView moves forward as animations end. Each
 * show method opens a restart group, emits layout nodes inside nested groups, closes them in
 * reverse order and registers a lambda that replays the same call.
 */
package com.dalridex;

import android.annotation.SuppressLint;
import android.app.Application;
import android.content.Intent;
import android.os.Bundle;

import androidx.activity.ComponentActivity;
import androidx.activity.compose.ComponentActivityKt;
import androidx.compose.foundation.ImageKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.BoxScope;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.Applier;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.SkippableUpdater;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.layout.ContentScale;
import androidx.compose.ui.layout.LayoutKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.platform.CompositionLocalsKt;
import androidx.compose.ui.platform.ViewConfiguration;
import androidx.compose.ui.res.ColorResources_androidKt;
import androidx.compose.ui.res.PainterResources_androidKt;
import androidx.compose.ui.text.font.FontFamily;
import androidx.compose.ui.text.font.FontFamilyKt;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.text.style.TextAlign;
import androidx.compose.ui.unit.Density;
import androidx.compose.ui.unit.LayoutDirection;
import androidx.compose.ui.unit.TextUnitKt;
import androidx.lifecycle.ViewModelProvider;

import bluetooth.BluetoothHelper;

import com.airbnb.lottie.LottieComposition;
import com.airbnb.lottie.compose.AnimateLottieCompositionAsStateKt;
import com.airbnb.lottie.compose.LottieAnimationKt;
import com.airbnb.lottie.compose.LottieAnimationState;
import com.airbnb.lottie.compose.LottieCompositionResult;
import com.airbnb.lottie.compose.RememberLottieCompositionKt;

import ui.common.CommonComposables;
import ui.common.JavaCompose;

import cube.data.CubeManager;

import app.permission.PermissionState;
import app.permission.PermissionStatus;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;

import theme.AppThemeKt;

/**
 * Launch activity that owns the view model and every screen composable of this flow. Each show
 * method must be called inside composition with the Composer it is handed. The public static
 * access methods near the end are what the local action and restart classes call to reach the
 * private methods and the viewModel field.
 */
public final class LaunchActivity extends ComponentActivity {
    /**
     * Starts false on each new activity instance and becomes true at the end of the first
     * showRequestPermission pass, whichever branch ran. showRequestGenericPermission reads it to
     * choose between waiting for a button press and asking at once. Nothing in this class sets it
     * back to false.
     */
    private boolean permissionRequested;
    /**
     * Null until onCreate assigns it from ViewModelProvider. onActivityResult,
     * onRequestPermissionsResult, onResume, showLottieView and the action classes all dereference
     * it without a null check, so none of them may run before onCreate has set it.
     */
    private DiscoveryViewModel viewModel;

    /**
     * Replaces this launch flow with MainActivity. It is reached from the Skip button in every
     * header and from the start button on the device-found screen.
     */
    private final void goToMain() {
        Intent intent = new Intent(getApplication(), MainActivity.class);
        // NEW_TASK together with CLEAR_TASK makes Android clear the existing task before
        // MainActivity starts, so pressing back from MainActivity does not come back to this
        // activity.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        // finish() only schedules the activity to close, so the startActivity call right after it
        // still runs on a live activity.
        finish();
        startActivity(intent);
    }

    /**
     * Draws the discovery_cube_bluetooth animation in a box that fills the width and is 320 tall.
     * It reads no parameters besides the flags, so when skipping is allowed the whole body is
     * passed over with skipToGroupEnd and the existing nodes stay as they were.
     */
    private final void showBluetoothAnimation(Composer composer, int changed) {
        Composer startRestartGroup = composer.startRestartGroup(1924322143);
        // The body is skipped only when bit 0 of changed is clear and getSkipping() is true. Callers pass 8,
        // where bit 0 is clear. The restart below passes changed | 1, for example 8 | 1 = 9, so a
        // restart always runs the body.
        if ((changed & 1) == 0 && startRestartGroup.getSkipping()) {
            startRestartGroup.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1924322143, changed, -1, "com.dalridex.LaunchActivity.BluetoothAnimation (LaunchActivity.kt:326)");
            }
            Modifier.Companion modifierCompanion = Modifier.Companion;
            // The height is applied to a full-width modifier; the animation inside gets its own
            // modifier with 64 of top padding, so it starts that far below the top of this
            // 320-tall box.
            Modifier modifier = JavaCompose.height(SizeKt.fillMaxWidth(modifierCompanion, 1.0F), 320.0F);
            startRestartGroup.startReplaceableGroup(733328855);
            MeasurePolicy measurePolicy = BoxKt.rememberBoxMeasurePolicy(Alignment.Companion.getTopStart(), false, startRestartGroup, 0);
            startRestartGroup.startReplaceableGroup(-1323940314);
            Density density = startRestartGroup.consume(CompositionLocalsKt.getLocalDensity());
            LayoutDirection layoutDirection = startRestartGroup.consume(CompositionLocalsKt.getLocalLayoutDirection());
            ViewConfiguration viewConfiguration = startRestartGroup.consume(CompositionLocalsKt.getLocalViewConfiguration());
            ComposeUiNode.Companion nodeCompanion = ComposeUiNode.Companion;
            Function0<ComposeUiNode> constructor = nodeCompanion.getConstructor();
            Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> materializer = LayoutKt.materializerOf(modifier);
            if (!(startRestartGroup.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            startRestartGroup.startReusableNode();
            // On the first composition getInserting() is true and a new ComposeUiNode is built
            // from constructor; on later passes the node already at this slot is taken with
            // useNode and the setters that follow update it in place.
            if (startRestartGroup.getInserting()) {
                startRestartGroup.createNode(constructor);
            } else {
                startRestartGroup.useNode();
            }
            startRestartGroup.disableReusing();
            Composer updater = startRestartGroup;
            // Each JavaCompose.set call pairs one value with the matching ComposeUiNode setter:
            // measure policy, density, layout direction, then view configuration. The same
            // four-step block repeats in every layout of this class, each time between
            // disableReusing and enableReusing.
            JavaCompose.set(updater, measurePolicy, nodeCompanion.getSetMeasurePolicy());
            JavaCompose.set(updater, density, nodeCompanion.getSetDensity());
            JavaCompose.set(updater, layoutDirection, nodeCompanion.getSetLayoutDirection());
            JavaCompose.set(updater, viewConfiguration, nodeCompanion.getSetViewConfiguration());
            startRestartGroup.enableReusing();
            // The materializer built from the box modifier runs after the node exists and its
            // properties are set, and before the content group opens; moving it outside the node
            // would leave the modifier without a node to apply to.
            JavaCompose.materialize(materializer, startRestartGroup);
            startRestartGroup.startReplaceableGroup(2058660585);
            BoxScopeInstance boxScope = BoxScopeInstance.INSTANCE;
            // rememberLottieComposition keeps its result in this call's slot, so the raw animation
            // is loaded once for this position in the composition and later passes reuse the same
            // result object.
            LottieCompositionResult composition = RememberLottieCompositionKt.rememberLottieComposition(JavaCompose.rawRes(R.raw.discovery_cube_bluetooth), null, null,
                    null, null, null, startRestartGroup, 0, 62);
            Modifier animationModifier = JavaCompose.padding(SizeKt.fillMaxWidth(modifierCompanion, 1.0F), 0.0F, 64.0F, 0.0F, 0.0F);
            ContentScale contentScale = ContentScale.Companion.getFillWidth();
            // The composition handed over here comes through unwrapComposition, so the drawing
            // follows the loading result: before loading ends nothing is drawn, and once it ends
            // this body reruns with the loaded value.
            LottieAnimationKt.LottieAnimation(unwrapComposition(composition), animationModifier, false, false, null, 0.0F, 0, false, false,
                    false, null, false, false, null, null, contentScale, false, null, startRestartGroup, 56, 196608,
                    229372);
            startRestartGroup.endReplaceableGroup();
            startRestartGroup.endNode();
            startRestartGroup.endReplaceableGroup();
            startRestartGroup.endReplaceableGroup();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        // endRestartGroup returns null when nothing read in this group can make Compose rerun it
        // on its own; otherwise the lambda registered below is stored and later called with a
        // fresh composer to replay this function.
        ScopeUpdateScope endRestartGroup = startRestartGroup.endRestartGroup();
        if (endRestartGroup != null) {
            final class RestartBluetoothAnimation extends Lambda implements Function2 {
                RestartBluetoothAnimation() {
                    super(2);
                }

                @Override
                public Object invoke(Object composerArg, Object changedArg) {
                    recompose((Composer) composerArg, ((Number) changedArg).intValue());
                    return Unit.INSTANCE;
                }

                /**
                 * Replays through the static forwarder with the changed value captured from the
                 * first call; the incoming flag argument is not used, and changed | 1 with
                 * updateChangedFlags is passed instead.
                 */
                public final void recompose(Composer restartComposer, int ignoredChanged) {
                    LaunchActivity.accessShowBluetoothAnimation(LaunchActivity.this, restartComposer,
                            RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                }
            }
            endRestartGroup.updateScope(new RestartBluetoothAnimation());
        }
    }

    /**
     * getValue() reads the loading result as Compose state, so a caller that reads it is rerun
     * when loading completes and the composition becomes available.
     */
    private static final LottieComposition unwrapComposition(LottieCompositionResult composition) {
        return composition.getValue();
    }

    /**
     * Chooses the screen for the current permission status. NOT_ASKED, DENIED_ONCE and DENIED each
     * attach an action that calls viewModel.requestPermission with this activity; ENABLED hands a
     * new stage state to showReadyToDiscover. After the switch it marks permissionRequested, which
     * changes how the NOT_ASKED screen behaves on the next pass.
     */
    @SuppressLint("UnrememberedMutableState")
    private final void showRequestPermission(PermissionState permissionState, Composer composer, int changed) {
        Composer startRestartGroup = composer.startRestartGroup(-352747798);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-352747798, changed, -1, "com.dalridex.LaunchActivity.RequestPermission (LaunchActivity.kt:125)");
        }
        // permissionState must not be null, since getStatus() is called on it directly; a null
        // status throws NullPointerException at the switch, as every Java switch on an enum does.
        PermissionStatus status = permissionState.getStatus();
        switch (status) {
            case NOT_ASKED:
                // Each status branch and the default open with their own value in startReplaceableGroup(...). The
                // single endReplaceableGroup after the switch closes whichever one ran.
                startRestartGroup.startReplaceableGroup(-17752120);
                final class AskPermissionAction extends Lambda implements Function0 {
                    AskPermissionAction() {
                        super(0);
                    }

                    @Override
                    public Object invoke() {
                        run();
                        return Unit.INSTANCE;
                    }

                    public final void run() {
                        // All three action classes in this switch make this same requestPermission
                        // call; they differ only in the screen that hosts them and in which
                        // wrapper remembers them there.
                        LaunchActivity.accessViewModel(LaunchActivity.this).requestPermission(LaunchActivity.this);
                    }
                }
                // NOT_ASKED shows the generic first-run screen; whether the action is bound to the
                // button or run at once is decided inside showRequestGenericPermission from
                // permissionRequested.
                showRequestGenericPermission(new AskPermissionAction(), startRestartGroup, 64);
                break;
            case DENIED_ONCE:
                startRestartGroup.startReplaceableGroup(-17751940);
                final class AskAgainAction extends Lambda implements Function0 {
                    AskAgainAction() {
                        super(0);
                    }

                    @Override
                    public Object invoke() {
                        run();
                        return Unit.INSTANCE;
                    }

                    public final void run() {
                        LaunchActivity.accessViewModel(LaunchActivity.this).requestPermission(LaunchActivity.this);
                    }
                }
                // DENIED_ONCE shows the rationale screen built from permissionState's own icon,
                // title and description. changed & 0xe keeps bits 1 to 3 of this call's flags
                // before 0x200 is added; for example changed = 6 gives 6 & 0xe = 6, then 6 | 0x200
                // = 0x206, which is 518.
                showRequestPermissionRational(permissionState, new AskAgainAction(), startRestartGroup,
                        changed & 0xe | 0x200);
                break;
            case DENIED:
                startRestartGroup.startReplaceableGroup(-17751756);
                final class AskAfterDenialAction extends Lambda implements Function0 {
                    AskAfterDenialAction() {
                        super(0);
                    }

                    @Override
                    public Object invoke() {
                        run();
                        return Unit.INSTANCE;
                    }

                    public final void run() {
                        LaunchActivity.accessViewModel(LaunchActivity.this).requestPermission(LaunchActivity.this);
                    }
                }
                // DENIED shows the lasting-denial screen whose texts come from getDeniedTitleRes
                // and getDeniedDescRes; its action is the same requestPermission call, remembered
                // there inside a CallbackRunner.
                showRequirementDenied(permissionState, new AskAfterDenialAction(), startRestartGroup,
                        changed & 0xe | 0x200);
                break;
            case ENABLED:
                startRestartGroup.startReplaceableGroup(-17751579);
                // Each time this branch runs it builds a new MutableState holding APPEAR_STAGE and
                // passes it down; showReadyToDiscover, showLottieView and showReadyButton all
                // share that one state. With structuralEqualityPolicy, setting a value equal to
                // the current one notifies no reader.
                showReadyToDiscover(SnapshotStateKt.mutableStateOf(DiscoveryStage.APPEAR_STAGE, SnapshotStateKt.structuralEqualityPolicy()), startRestartGroup, 64);
                break;
            default:
                // Any other status draws nothing, but still opens its own group so that the single
                // end call after the switch has a match.
                startRestartGroup.startReplaceableGroup(-17751509);
                break;
        }
        startRestartGroup.endReplaceableGroup();
        // Set after whichever branch ran, including ENABLED and the default, so from the second
        // pass of this function on showRequestGenericPermission sees true.
        this.permissionRequested = true;
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        ScopeUpdateScope endRestartGroup = startRestartGroup.endRestartGroup();
        if (endRestartGroup != null) {
            final class RestartRequestPermission extends Lambda implements Function2 {
                RestartRequestPermission() {
                    super(2);
                }

                @Override
                public Object invoke(Object composerArg, Object changedArg) {
                    recompose((Composer) composerArg, ((Number) changedArg).intValue());
                    return Unit.INSTANCE;
                }

                /**
                 * The replay passes the same permissionState captured from the first call; a new
                 * status reaches the screen only through that object's getStatus() on the replayed
                 * pass.
                 */
                public final void recompose(Composer restartComposer, int ignoredChanged) {
                    LaunchActivity.accessShowRequestPermission(LaunchActivity.this, permissionState, restartComposer,
                            RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                }
            }
            endRestartGroup.updateScope(new RestartRequestPermission());
        }
    }

    /**
     * Rationale screen after a first denial. It reads icon, title and description ids from
     * permissionState, keeps the action wrapped in a CallbackInvoker stored in this call's slot,
     * and draws everything through showRequestCustomPermission with the allow_access label.
     */
    private final void showRequestPermissionRational(PermissionState permissionState,
            Function0<Unit> actionHandler, Composer composer, int changed) {
        Composer startRestartGroup = composer.startRestartGroup(-477685908);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-477685908, changed, -1,
                    "com.dalridex.LaunchActivity.RequestPermissionRational (LaunchActivity.kt:149)");
        }
        int iconRes = permissionState.getIconRes();
        int titleRes = permissionState.getTitleRes();
        int descRes = permissionState.getDescRes();
        startRestartGroup.startReplaceableGroup(1157296644);
        boolean invalid = startRestartGroup.changed(actionHandler);
        Object remembered = startRestartGroup.rememberedValue();
        // A new CallbackInvoker is built only when invalid is true or no earlier value
        // came back. Otherwise the earlier value in remembered is passed on unchanged.
        if (invalid || remembered == Composer.Companion.getEmpty()) {
            remembered = new CallbackInvoker(actionHandler);
            startRestartGroup.updateRememberedValue(remembered);
        }
        startRestartGroup.endReplaceableGroup();
        // The remembered object is cast to Function0 and used as the button action, so
        // CallbackInvoker must implement Function0 or this cast throws ClassCastException.
        showRequestCustomPermission(iconRes, titleRes, descRes, R.string.allow_access, (Function0) remembered,
                startRestartGroup, 262144);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        ScopeUpdateScope endRestartGroup = startRestartGroup.endRestartGroup();
        if (endRestartGroup != null) {
            final class RestartRequestPermissionRational extends Lambda implements Function2 {
                RestartRequestPermissionRational() {
                    super(2);
                }

                @Override
                public Object invoke(Object composerArg, Object changedArg) {
                    recompose((Composer) composerArg, ((Number) changedArg).intValue());
                    return Unit.INSTANCE;
                }

                public final void recompose(Composer restartComposer, int ignoredChanged) {
                    LaunchActivity.accessShowRequestPermissionRational(LaunchActivity.this, permissionState,
                            actionHandler, restartComposer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                }
            }
            endRestartGroup.updateScope(new RestartRequestPermissionRational());
        }
    }

    /**
     * Screen after a lasting denial. The button uses the open_settings label, and the handler is
     * wrapped in CallbackRunner instead of CallbackInvoker.
     */
    private final void showRequirementDenied(PermissionState permissionState, Function0<Unit> actionHandler,
            Composer composer, int changed) {
        Composer startRestartGroup = composer.startRestartGroup(-1951444194);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-1951444194, changed, -1, "com.dalridex.LaunchActivity.RequirementDenied (LaunchActivity.kt:160)");
        }
        // Unlike the rationale screen, only the two texts come from permissionState; the icon
        // passed below is a fixed resource id that does not depend on the permission.
        int titleRes = permissionState.getDeniedTitleRes();
        int descRes = permissionState.getDeniedDescRes();
        startRestartGroup.startReplaceableGroup(1157296644);
        boolean invalid = startRestartGroup.changed(actionHandler);
        Object remembered = startRestartGroup.rememberedValue();
        // Same reuse rule as in showRequestPermissionRational, here for CallbackRunner.
        if (invalid || remembered == Composer.Companion.getEmpty()) {
            remembered = new CallbackRunner(actionHandler);
            startRestartGroup.updateRememberedValue(remembered);
        }
        startRestartGroup.endReplaceableGroup();
        // The same Function0 cast rule holds here for CallbackRunner, and the open_settings label
        // replaces allow_access.
        showRequestCustomPermission(2131231121, titleRes, descRes, R.string.open_settings, (Function0) remembered,
                startRestartGroup, 262144);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        ScopeUpdateScope endRestartGroup = startRestartGroup.endRestartGroup();
        if (endRestartGroup != null) {
            final class RestartRequirementDenied extends Lambda implements Function2 {
                RestartRequirementDenied() {
                    super(2);
                }

                @Override
                public Object invoke(Object composerArg, Object changedArg) {
                    recompose((Composer) composerArg, ((Number) changedArg).intValue());
                    return Unit.INSTANCE;
                }

                public final void recompose(Composer restartComposer, int ignoredChanged) {
                    LaunchActivity.accessShowRequirementDenied(LaunchActivity.this, permissionState, actionHandler,
                            restartComposer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                }
            }
            endRestartGroup.updateScope(new RestartRequirementDenied());
        }
    }

    /**
     * Shared permission screen: a full-size column with the header, a 280-tall icon box, the title
     * and description texts, and a weighted box that pins a two-button column to its bottom
     * center. icon, title, description and buttonTitle are resource ids. actionHandler may be null
     * when the call comes from showRequestGenericPermission, and it reaches the button only
     * through the remembered OptionalCallback.
     */
    private final void showRequestCustomPermission(int icon, int title, int description, int buttonTitle,
            Function0<Unit> actionHandler, Composer composer, int changed) {
        Composer startRestartGroup = composer.startRestartGroup(-227408954);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-227408954, changed, -1,
                    "com.dalridex.LaunchActivity.RequestCustomPermission (LaunchActivity.kt:184)");
        }
        Modifier.Companion modifierCompanion = Modifier.Companion;
        // fillMaxSize gives the outer column the whole screen, which the weighted buttons box
        // further down needs so that it has spare height to fill.
        Modifier modifier = SizeKt.fillMaxSize(modifierCompanion, 1.0F);
        startRestartGroup.startReplaceableGroup(-483455358);
        Arrangement arrangement = Arrangement.INSTANCE;
        Arrangement.Vertical verticalArrangement = arrangement.getTop();
        Alignment.Companion alignmentCompanion = Alignment.Companion;
        MeasurePolicy measurePolicy = ColumnKt.columnMeasurePolicy(verticalArrangement, alignmentCompanion.getStart(), startRestartGroup, 0);
        startRestartGroup.startReplaceableGroup(-1323940314);
        Density density = startRestartGroup.consume(CompositionLocalsKt.getLocalDensity());
        LayoutDirection layoutDirection = startRestartGroup.consume(CompositionLocalsKt.getLocalLayoutDirection());
        ViewConfiguration viewConfiguration = startRestartGroup.consume(CompositionLocalsKt.getLocalViewConfiguration());
        ComposeUiNode.Companion nodeCompanion = ComposeUiNode.Companion;
        Function0<ComposeUiNode> constructor = nodeCompanion.getConstructor();
        Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> materializer = LayoutKt.materializerOf(modifier);
        if (!(startRestartGroup.getApplier() instanceof Applier)) {
            ComposablesKt.invalidApplier();
        }
        startRestartGroup.startReusableNode();
        if (startRestartGroup.getInserting()) {
            startRestartGroup.createNode(constructor);
        } else {
            startRestartGroup.useNode();
        }
        startRestartGroup.disableReusing();
        Composer updater = startRestartGroup;
        JavaCompose.set(updater, measurePolicy, nodeCompanion.getSetMeasurePolicy());
        JavaCompose.set(updater, density, nodeCompanion.getSetDensity());
        JavaCompose.set(updater, layoutDirection, nodeCompanion.getSetLayoutDirection());
        JavaCompose.set(updater, viewConfiguration, nodeCompanion.getSetViewConfiguration());
        startRestartGroup.enableReusing();
        JavaCompose.materialize(materializer, startRestartGroup);
        startRestartGroup.startReplaceableGroup(2058660585);
        ColumnScopeInstance columnScope = ColumnScopeInstance.INSTANCE;
        // showBack is passed as false, but the defaults argument 1 has bit 0 set, so showHeader
        // replaces it with true and this header shows both Cancel and Skip.
        showHeader(false, startRestartGroup, 64, 1);
        // Icon area: full width and 280 tall, with 80 of top padding added after the height, so
        // the icon is centered in the space left below that padding.
        Modifier iconBoxModifier = JavaCompose.padding(JavaCompose.height(SizeKt.fillMaxWidth(modifierCompanion, 1.0F), 280.0F), 0.0F, 80.0F, 0.0F, 0.0F);
        startRestartGroup.startReplaceableGroup(733328855);
        MeasurePolicy iconBoxPolicy = BoxKt.rememberBoxMeasurePolicy(alignmentCompanion.getTopStart(), false, startRestartGroup, 0);
        startRestartGroup.startReplaceableGroup(-1323940314);
        Density iconBoxDensity = startRestartGroup.consume(CompositionLocalsKt.getLocalDensity());
        LayoutDirection iconBoxLayoutDirection = startRestartGroup.consume(CompositionLocalsKt.getLocalLayoutDirection());
        ViewConfiguration iconBoxViewConfiguration = startRestartGroup
                .consume(CompositionLocalsKt.getLocalViewConfiguration());
        Function0<ComposeUiNode> iconBoxConstructor = nodeCompanion.getConstructor();
        Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> iconBoxMaterializer = LayoutKt.materializerOf(iconBoxModifier);
        if (!(startRestartGroup.getApplier() instanceof Applier)) {
            ComposablesKt.invalidApplier();
        }
        startRestartGroup.startReusableNode();
        if (startRestartGroup.getInserting()) {
            startRestartGroup.createNode(iconBoxConstructor);
        } else {
            startRestartGroup.useNode();
        }
        startRestartGroup.disableReusing();
        Composer iconBoxUpdater = startRestartGroup;
        JavaCompose.set(iconBoxUpdater, iconBoxPolicy, nodeCompanion.getSetMeasurePolicy());
        JavaCompose.set(iconBoxUpdater, iconBoxDensity, nodeCompanion.getSetDensity());
        JavaCompose.set(iconBoxUpdater, iconBoxLayoutDirection, nodeCompanion.getSetLayoutDirection());
        JavaCompose.set(iconBoxUpdater, iconBoxViewConfiguration, nodeCompanion.getSetViewConfiguration());
        startRestartGroup.enableReusing();
        JavaCompose.materialize(iconBoxMaterializer, startRestartGroup);
        startRestartGroup.startReplaceableGroup(2058660585);
        BoxScope boxScope = BoxScopeInstance.INSTANCE;
        // The icon is centered in its box with Fit scaling and a null content description; the
        // painter is loaded from the icon id given by the caller.
        ImageKt.Image(PainterResources_androidKt.painterResource(icon, startRestartGroup, changed & 0xe), null,
                boxScope.align(modifierCompanion, alignmentCompanion.getCenter()), null, ContentScale.Companion.getFit(), 0.0F, null,
                startRestartGroup, 24632, 104);
        startRestartGroup.endReplaceableGroup();
        startRestartGroup.endNode();
        startRestartGroup.endReplaceableGroup();
        startRestartGroup.endReplaceableGroup();
        // The title is drawn through showMainText with this column scope so it can center itself
        // horizontally. changed & 0x70 keeps bits 4 to 6 of this call's flags; Java binds &
        // tighter than |, so 0x206 is added after the mask.
        showMainText(columnScope, title, startRestartGroup, changed & 0x70 | 0x206);
        // Java gives >> higher precedence than &, so this reads (changed >> 3) & 0x70. For
        // example, changed = 0x380 gives 0x380 >> 3 = 0x70, 0x70 & 0x70 = 0x70, then 0x70 | 0x206
        // = 0x276.
        showSecondaryText(columnScope, description, startRestartGroup, 0x206 | changed >> 3 & 0x70);
        // weight with fill true gives this box all height the column has left after the header,
        // icon and texts, so the buttons inside can sit at the bottom of the screen.
        Modifier buttonsBoxModifier = columnScope.weight(modifierCompanion, 1.0F, true);
        startRestartGroup.startReplaceableGroup(733328855);
        MeasurePolicy buttonsBoxPolicy = BoxKt.rememberBoxMeasurePolicy(alignmentCompanion.getTopStart(), false, startRestartGroup, 0);
        startRestartGroup.startReplaceableGroup(-1323940314);
        Density buttonsBoxDensity = startRestartGroup.consume(CompositionLocalsKt.getLocalDensity());
        LayoutDirection buttonsBoxLayoutDirection = startRestartGroup.consume(CompositionLocalsKt.getLocalLayoutDirection());
        ViewConfiguration buttonsBoxViewConfiguration = startRestartGroup
                .consume(CompositionLocalsKt.getLocalViewConfiguration());
        Function0<ComposeUiNode> buttonsBoxConstructor = nodeCompanion.getConstructor();
        Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> buttonsBoxMaterializer = LayoutKt.materializerOf(buttonsBoxModifier);
        if (!(startRestartGroup.getApplier() instanceof Applier)) {
            ComposablesKt.invalidApplier();
        }
        startRestartGroup.startReusableNode();
        if (startRestartGroup.getInserting()) {
            startRestartGroup.createNode(buttonsBoxConstructor);
        } else {
            startRestartGroup.useNode();
        }
        startRestartGroup.disableReusing();
        Composer buttonsBoxUpdater = startRestartGroup;
        JavaCompose.set(buttonsBoxUpdater, buttonsBoxPolicy, nodeCompanion.getSetMeasurePolicy());
        JavaCompose.set(buttonsBoxUpdater, buttonsBoxDensity, nodeCompanion.getSetDensity());
        JavaCompose.set(buttonsBoxUpdater, buttonsBoxLayoutDirection, nodeCompanion.getSetLayoutDirection());
        JavaCompose.set(buttonsBoxUpdater, buttonsBoxViewConfiguration, nodeCompanion.getSetViewConfiguration());
        startRestartGroup.enableReusing();
        JavaCompose.materialize(buttonsBoxMaterializer, startRestartGroup);
        startRestartGroup.startReplaceableGroup(2058660585);
        // Aligning the inner column to BottomCenter of the weighted box keeps both buttons at its
        // bottom edge however tall the texts above turn out.
        Modifier buttonsColumnModifier = boxScope.align(modifierCompanion, alignmentCompanion.getBottomCenter());
        startRestartGroup.startReplaceableGroup(-483455358);
        MeasurePolicy buttonsColumnPolicy = ColumnKt.columnMeasurePolicy(arrangement.getTop(), alignmentCompanion.getStart(), startRestartGroup, 0);
        startRestartGroup.startReplaceableGroup(-1323940314);
        Density buttonsColumnDensity = startRestartGroup.consume(CompositionLocalsKt.getLocalDensity());
        LayoutDirection buttonsColumnLayoutDirection = startRestartGroup.consume(CompositionLocalsKt.getLocalLayoutDirection());
        ViewConfiguration buttonsColumnViewConfiguration = startRestartGroup
                .consume(CompositionLocalsKt.getLocalViewConfiguration());
        Function0<ComposeUiNode> buttonsColumnConstructor = nodeCompanion.getConstructor();
        Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> buttonsColumnMaterializer = LayoutKt.materializerOf(buttonsColumnModifier);
        if (!(startRestartGroup.getApplier() instanceof Applier)) {
            ComposablesKt.invalidApplier();
        }
        startRestartGroup.startReusableNode();
        if (startRestartGroup.getInserting()) {
            startRestartGroup.createNode(buttonsColumnConstructor);
        } else {
            startRestartGroup.useNode();
        }
        startRestartGroup.disableReusing();
        Composer buttonsColumnUpdater = startRestartGroup;
        JavaCompose.set(buttonsColumnUpdater, buttonsColumnPolicy, nodeCompanion.getSetMeasurePolicy());
        JavaCompose.set(buttonsColumnUpdater, buttonsColumnDensity, nodeCompanion.getSetDensity());
        JavaCompose.set(buttonsColumnUpdater, buttonsColumnLayoutDirection, nodeCompanion.getSetLayoutDirection());
        JavaCompose.set(buttonsColumnUpdater, buttonsColumnViewConfiguration, nodeCompanion.getSetViewConfiguration());
        startRestartGroup.enableReusing();
        JavaCompose.materialize(buttonsColumnMaterializer, startRestartGroup);
        startRestartGroup.startReplaceableGroup(2058660585);
        // OptionalCallback is rebuilt only when actionHandler differs from the last pass or the
        // slot is empty. A null actionHandler, as sent by showRequestGenericPermission once
        // permissionRequested is true, is wrapped like any other value.
        startRestartGroup.startReplaceableGroup(1157296644);
        boolean invalid = startRestartGroup.changed(actionHandler);
        Object remembered = startRestartGroup.rememberedValue();
        if (invalid || remembered == Composer.Companion.getEmpty()) {
            remembered = new OptionalCallback(actionHandler);
            startRestartGroup.updateRememberedValue(remembered);
        }
        startRestartGroup.endReplaceableGroup();
        Function0 primaryAction = (Function0) remembered;
        Modifier primaryButtonModifier = JavaCompose.padding(modifierCompanion, 0.0F, 96.0F, 0.0F, 0.0F);
        float horizontalPadding = 40;
        // The primary button gets the remembered wrapper, the buttonTitle label, 96 of top padding
        // and the value 40 in the second padding call. changed >> 6 & 0x70 shifts down the flag
        // bits for buttonTitle before the mask, the same way as for the description text.
        CommonComposables.primaryButton(primaryAction, buttonTitle,
                JavaCompose.padding(primaryButtonModifier, horizontalPadding, 0.0F), false, startRestartGroup,
                changed >> 6 & 0x70 | 0x180, 8);
        final class LaterAction extends Lambda implements Function0 {
            LaterAction() {
                super(0);
            }

            @Override
            public Object invoke() {
                run();
                return Unit.INSTANCE;
            }

            public final void run() {
                // Later only finishes this activity; unlike goToMain it starts nothing and leaves
                // the task as it is.
                LaunchActivity.this.finish();
            }
        }
        // The Later button sits 16 below the primary button and gets the same value 40 in its
        // second padding call, so both buttons line up.
        CommonComposables.secondaryButton(new LaterAction(), R.string.later_label,
                JavaCompose.padding(JavaCompose.padding(modifierCompanion, 0.0F, 16.0F, 0.0F, 0.0F), horizontalPadding, 0.0F),
                startRestartGroup, 384, 0);
        // These close, innermost first, the three layout blocks still open: the buttons column,
        // the buttons box, then the outer column. Each block ends with endReplaceableGroup, endNode, endReplaceableGroup,
        // endReplaceableGroup. Keep the count
        // in step with the opening calls when adding or removing a block.
        startRestartGroup.endReplaceableGroup();
        startRestartGroup.endNode();
        startRestartGroup.endReplaceableGroup();
        startRestartGroup.endReplaceableGroup();
        startRestartGroup.endReplaceableGroup();
        startRestartGroup.endNode();
        startRestartGroup.endReplaceableGroup();
        startRestartGroup.endReplaceableGroup();
        startRestartGroup.endReplaceableGroup();
        startRestartGroup.endNode();
        startRestartGroup.endReplaceableGroup();
        startRestartGroup.endReplaceableGroup();
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        // The replay reuses the icon, title, description, buttonTitle and actionHandler captured
        // from this call, so a replayed screen keeps the texts and action it was first given.
        ScopeUpdateScope endRestartGroup = startRestartGroup.endRestartGroup();
        if (endRestartGroup != null) {
            final class RestartRequestCustomPermission extends Lambda implements Function2 {
                RestartRequestCustomPermission() {
                    super(2);
                }

                @Override
                public Object invoke(Object composerArg, Object changedArg) {
                    recompose((Composer) composerArg, ((Number) changedArg).intValue());
                    return Unit.INSTANCE;
                }

                public final void recompose(Composer restartComposer, int ignoredChanged) {
                    LaunchActivity.accessShowRequestCustomPermission(LaunchActivity.this, icon, title, description,
                            buttonTitle, actionHandler, restartComposer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                }
            }
            endRestartGroup.updateScope(new RestartRequestCustomPermission());
        }
    }

    /**
     * First-run permission screen with a fixed icon id, the need_some_access texts and the
     * lets_start_button label. On each pass it reads permissionRequested to decide whether the
     * button carries actionHandler or gets null while actionHandler is called directly.
     */
    private final void showRequestGenericPermission(Function0<Unit> actionHandler, Composer composer, int changed) {
        Composer startRestartGroup = composer.startRestartGroup(973845454);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(973845454, changed, -1,
                    "com.dalridex.LaunchActivity.RequestGenericPermission (LaunchActivity.kt:170)");
        }
        // Once the screen has been composed before, the request runs directly instead of waiting for the button.
        showRequestCustomPermission(2131231124, R.string.need_some_access, R.string.need_some_access_desc,
                R.string.lets_start_button, !this.permissionRequested ? actionHandler : null, startRestartGroup,
                262144);
        // Trace: on the first pass the flag is false, so the button gets actionHandler and nothing
        // is called here; showRequestPermission then sets the flag. On any later pass of this
        // body, such as a replay, the button gets null and actionHandler runs here during
        // composition, calling viewModel.requestPermission.
        if (this.permissionRequested) {
            actionHandler.invoke();
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        ScopeUpdateScope endRestartGroup = startRestartGroup.endRestartGroup();
        if (endRestartGroup != null) {
            final class RestartRequestGenericPermission extends Lambda implements Function2 {
                RestartRequestGenericPermission() {
                    super(2);
                }

                @Override
                public Object invoke(Object composerArg, Object changedArg) {
                    recompose((Composer) composerArg, ((Number) changedArg).intValue());
                    return Unit.INSTANCE;
                }

                public final void recompose(Composer restartComposer, int ignoredChanged) {
                    LaunchActivity.accessShowRequestGenericPermission(LaunchActivity.this, actionHandler,
                            restartComposer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                }
            }
            endRestartGroup.updateScope(new RestartRequestGenericPermission());
        }
    }

    /**
     * Top bar, full width with 16 of top padding, holding an optional Cancel at top start and Skip
     * at top end. Bit 0 of defaults marks showBack as not supplied and forces it to true: callers
     * here pass false with 1, giving true, or false with 0, giving false.
     */
    private final void showHeader(boolean showBack, Composer composer, int changed, int defaults) {
        Composer startRestartGroup = composer.startRestartGroup(1483150504);
        if ((defaults & 1) != 0) {
            showBack = true;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(1483150504, changed, -1, "com.dalridex.LaunchActivity.Header (LaunchActivity.kt:379)");
        }
        Modifier modifier = JavaCompose.padding(SizeKt.fillMaxWidth(Modifier.Companion, 1.0F), 0.0F, 16.0F, 0.0F, 0.0F);
        startRestartGroup.startReplaceableGroup(733328855);
        MeasurePolicy measurePolicy = BoxKt.rememberBoxMeasurePolicy(Alignment.Companion.getTopStart(), false, startRestartGroup, 0);
        startRestartGroup.startReplaceableGroup(-1323940314);
        Density density = startRestartGroup.consume(CompositionLocalsKt.getLocalDensity());
        LayoutDirection layoutDirection = startRestartGroup.consume(CompositionLocalsKt.getLocalLayoutDirection());
        ViewConfiguration viewConfiguration = startRestartGroup.consume(CompositionLocalsKt.getLocalViewConfiguration());
        ComposeUiNode.Companion nodeCompanion = ComposeUiNode.Companion;
        Function0<ComposeUiNode> constructor = nodeCompanion.getConstructor();
        Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> materializer = LayoutKt.materializerOf(modifier);
        if (!(startRestartGroup.getApplier() instanceof Applier)) {
            ComposablesKt.invalidApplier();
        }
        startRestartGroup.startReusableNode();
        if (startRestartGroup.getInserting()) {
            startRestartGroup.createNode(constructor);
        } else {
            startRestartGroup.useNode();
        }
        startRestartGroup.disableReusing();
        Composer updater = startRestartGroup;
        JavaCompose.set(updater, measurePolicy, nodeCompanion.getSetMeasurePolicy());
        JavaCompose.set(updater, density, nodeCompanion.getSetDensity());
        JavaCompose.set(updater, layoutDirection, nodeCompanion.getSetLayoutDirection());
        JavaCompose.set(updater, viewConfiguration, nodeCompanion.getSetViewConfiguration());
        startRestartGroup.enableReusing();
        JavaCompose.materialize(materializer, startRestartGroup);
        startRestartGroup.startReplaceableGroup(2058660585);
        BoxScopeInstance boxScope = BoxScopeInstance.INSTANCE;
        // The conditional Cancel button sits in its own group, so showing or hiding it does not
        // shift the slots of showSkipButton that follows in the same box.
        startRestartGroup.startReplaceableGroup(1549715245);
        if (showBack) {
            showCancelButton(boxScope, startRestartGroup, 70);
        }
        startRestartGroup.endReplaceableGroup();
        // Skip is drawn on every header, with or without Cancel, and leads to goToMain.
        showSkipButton(boxScope, startRestartGroup, 70);
        startRestartGroup.endReplaceableGroup();
        startRestartGroup.endNode();
        startRestartGroup.endReplaceableGroup();
        startRestartGroup.endReplaceableGroup();
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        ScopeUpdateScope endRestartGroup = startRestartGroup.endRestartGroup();
        if (endRestartGroup != null) {
            // The replay captures showBack after the default was applied, together with the same
            // defaults value, so a replay with defaults 1 sets it to true again in any case.
            boolean resolvedShowBack = showBack;
            final class RestartHeader extends Lambda implements Function2 {
                RestartHeader() {
                    super(2);
                }

                @Override
                public Object invoke(Object composerArg, Object changedArg) {
                    recompose((Composer) composerArg, ((Number) changedArg).intValue());
                    return Unit.INSTANCE;
                }

                public final void recompose(Composer restartComposer, int ignoredChanged) {
                    LaunchActivity.accessShowHeader(LaunchActivity.this, resolvedShowBack, restartComposer,
                            RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
                }
            }
            endRestartGroup.updateScope(new RestartHeader());
        }
    }

    /**
     * Success screen: header with Cancel and Skip, the okay cube picture, the connected_label and
     * time_to_find_friends_connect_activity texts, and a start button that opens MainActivity
     * through goToMain.
     */
    private final void showDeviceFound(Composer composer, int changed) {
        Composer startRestartGroup = composer.startRestartGroup(-978593639);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-978593639, changed, -1, "com.dalridex.LaunchActivity.DeviceFound (LaunchActivity.kt:238)");
        }
        Modifier.Companion modifierCompanion = Modifier.Companion;
        Modifier modifier = SizeKt.fillMaxSize(modifierCompanion, 1.0F);
        startRestartGroup.startReplaceableGroup(-483455358);
        MeasurePolicy measurePolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), startRestartGroup, 0);
        startRestartGroup.startReplaceableGroup(-1323940314);
        Density density = startRestartGroup.consume(CompositionLocalsKt.getLocalDensity());
        LayoutDirection layoutDirection = startRestartGroup.consume(CompositionLocalsKt.getLocalLayoutDirection());
        ViewConfiguration viewConfiguration = startRestartGroup.consume(CompositionLocalsKt.getLocalViewConfiguration());
        ComposeUiNode.Companion nodeCompanion = ComposeUiNode.Companion;
        Function0<ComposeUiNode> constructor = nodeCompanion.getConstructor();
        Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> materializer = LayoutKt.materializerOf(modifier);
        if (!(startRestartGroup.getApplier() instanceof Applier)) {
            ComposablesKt.invalidApplier();
        }
        startRestartGroup.startReusableNode();
        if (startRestartGroup.getInserting()) {
            startRestartGroup.createNode(constructor);
        } else {
            startRestartGroup.useNode();
        }
        startRestartGroup.disableReusing();
        Composer updater = startRestartGroup;
        JavaCompose.set(updater, measurePolicy, nodeCompanion.getSetMeasurePolicy());
        JavaCompose.set(updater, density, nodeCompanion.getSetDensity());
        JavaCompose.set(updater, layoutDirection, nodeCompanion.getSetLayoutDirection());
        JavaCompose.set(updater, viewConfiguration, nodeCompanion.getSetViewConfiguration());
        startRestartGroup.enableReusing();
        JavaCompose.materialize(materializer, startRestartGroup);
        startRestartGroup.startReplaceableGroup(2058660585);
        ColumnScopeInstance columnScope = ColumnScopeInstance.INSTANCE;
        showHeader(false, startRestartGroup, 64, 1);
        // showCubeOkay is called with 8, whose bit 0 is clear, so it may skip its body on later
        // passes when getSkipping() allows it.
        showCubeOkay(startRestartGroup, 8);
        showMainText(columnScope, R.string.connected_label, startRestartGroup, 518);
        showSecondaryText(columnScope, R.string.time_to_find_friends_connect_activity, startRestartGroup, 518);
        // Start button: 96 of top padding, then 40 in the second padding call. There is no
        // weighted box on this screen, so the button follows straight after the texts instead of
        // sitting at the bottom.
        Modifier buttonModifier = JavaCompose.padding(JavaCompose.padding(modifierCompanion, 0.0F, 96.0F, 0.0F, 0.0F), 40.0F, 0.0F);
        final class StartAction extends Lambda implements Function0 {
            StartAction() {
                super(0);
            }

            @Override
            public Object invoke() {
                run();
                return Unit.INSTANCE;
            }

            public final void run() {
                LaunchActivity.accessGoToMain(LaunchActivity.this);
            }
        }
        CommonComposables.primaryButton(new StartAction(), R.string.lets_start_button, buttonModifier, false,
                startRestartGroup, 384, 8);
        startRestartGroup.endReplaceableGroup();
        startRestartGroup.endNode();
        startRestartGroup.endReplaceableGroup();
        startRestartGroup.endReplaceableGroup();
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        ScopeUpdateScope endRestartGroup = startRestartGroup.endRestartGroup();
        if (endRestartGroup != null) {
            final class RestartDeviceFound extends Lambda implements Function2 {
                RestartDeviceFound() {
                    super(2);
                }

                @Override
                public Object invoke(Object composerArg, Object changedArg) {
                    recompose((Composer) composerArg, ((Number) changedArg).intValue());
                    return Unit.INSTANCE;
                }

                public final void recompose(Composer restartComposer, int ignoredChanged) {
                    LaunchActivity.accessShowDeviceFound(LaunchActivity.this, restartComposer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                }
            }
            endRestartGroup.updateScope(new RestartDeviceFound());
        }
    }

    /**
     * Failure screen: header with Cancel and Skip, the not-okay cube picture, the not_found_label
     * and something_went_wrong_connect_activity texts, and a try-again button pinned to the bottom
     * by a weighted box.
     */
    private final void showDeviceNotFound(Composer composer, int changed) {
        Composer startRestartGroup = composer.startRestartGroup(-743081202);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-743081202, changed, -1, "com.dalridex.LaunchActivity.DeviceNotFound (LaunchActivity.kt:253)");
        }
        Modifier.Companion modifierCompanion = Modifier.Companion;
        Modifier modifier = SizeKt.fillMaxSize(modifierCompanion, 1.0F);
        startRestartGroup.startReplaceableGroup(-483455358);
        Arrangement.Vertical verticalArrangement = Arrangement.INSTANCE.getTop();
        Alignment.Companion alignmentCompanion = Alignment.Companion;
        MeasurePolicy measurePolicy = ColumnKt.columnMeasurePolicy(verticalArrangement, alignmentCompanion.getStart(), startRestartGroup, 0);
        startRestartGroup.startReplaceableGroup(-1323940314);
        Density density = startRestartGroup.consume(CompositionLocalsKt.getLocalDensity());
        LayoutDirection layoutDirection = startRestartGroup.consume(CompositionLocalsKt.getLocalLayoutDirection());
        ViewConfiguration viewConfiguration = startRestartGroup.consume(CompositionLocalsKt.getLocalViewConfiguration());
        ComposeUiNode.Companion nodeCompanion = ComposeUiNode.Companion;
        Function0<ComposeUiNode> constructor = nodeCompanion.getConstructor();
        Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> materializer = LayoutKt.materializerOf(modifier);
        if (!(startRestartGroup.getApplier() instanceof Applier)) {
            ComposablesKt.invalidApplier();
        }
        startRestartGroup.startReusableNode();
        if (startRestartGroup.getInserting()) {
            startRestartGroup.createNode(constructor);
        } else {
            startRestartGroup.useNode();
        }
        startRestartGroup.disableReusing();
        Composer updater = startRestartGroup;
        JavaCompose.set(updater, measurePolicy, nodeCompanion.getSetMeasurePolicy());
        JavaCompose.set(updater, density, nodeCompanion.getSetDensity());
        JavaCompose.set(updater, layoutDirection, nodeCompanion.getSetLayoutDirection());
        JavaCompose.set(updater, viewConfiguration, nodeCompanion.getSetViewConfiguration());
        startRestartGroup.enableReusing();
        JavaCompose.materialize(materializer, startRestartGroup);
        startRestartGroup.startReplaceableGroup(2058660585);
        ColumnScopeInstance columnScope = ColumnScopeInstance.INSTANCE;
        showHeader(false, startRestartGroup, 64, 1);
        showCubeNotOkay(startRestartGroup, 8);
        showMainText(columnScope, R.string.not_found_label, startRestartGroup, 518);
        showSecondaryText(columnScope, R.string.something_went_wrong_connect_activity, startRestartGroup, 518);
        Modifier buttonBoxModifier = columnScope.weight(modifierCompanion, 1.0F, true);
        startRestartGroup.startReplaceableGroup(733328855);
        MeasurePolicy buttonBoxPolicy = BoxKt.rememberBoxMeasurePolicy(alignmentCompanion.getTopStart(), false, startRestartGroup, 0);
        startRestartGroup.startReplaceableGroup(-1323940314);
        Density buttonBoxDensity = startRestartGroup.consume(CompositionLocalsKt.getLocalDensity());
        LayoutDirection buttonBoxLayoutDirection = startRestartGroup.consume(CompositionLocalsKt.getLocalLayoutDirection());
        ViewConfiguration buttonBoxViewConfiguration = startRestartGroup
                .consume(CompositionLocalsKt.getLocalViewConfiguration());
        Function0<ComposeUiNode> buttonBoxConstructor = nodeCompanion.getConstructor();
        Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> buttonBoxMaterializer = LayoutKt.materializerOf(buttonBoxModifier);
        if (!(startRestartGroup.getApplier() instanceof Applier)) {
            ComposablesKt.invalidApplier();
        }
        startRestartGroup.startReusableNode();
        if (startRestartGroup.getInserting()) {
            startRestartGroup.createNode(buttonBoxConstructor);
        } else {
            startRestartGroup.useNode();
        }
        startRestartGroup.disableReusing();
        Composer buttonBoxUpdater = startRestartGroup;
        JavaCompose.set(buttonBoxUpdater, buttonBoxPolicy, nodeCompanion.getSetMeasurePolicy());
        JavaCompose.set(buttonBoxUpdater, buttonBoxDensity, nodeCompanion.getSetDensity());
        JavaCompose.set(buttonBoxUpdater, buttonBoxLayoutDirection, nodeCompanion.getSetLayoutDirection());
        JavaCompose.set(buttonBoxUpdater, buttonBoxViewConfiguration, nodeCompanion.getSetViewConfiguration());
        startRestartGroup.enableReusing();
        JavaCompose.materialize(buttonBoxMaterializer, startRestartGroup);
        startRestartGroup.startReplaceableGroup(2058660585);
        // BottomCenter alignment comes first in this chain, then 96 of top padding and the value
        // 40, so the button sits at the bottom of the weighted box with that spacing.
        Modifier buttonModifier = JavaCompose.padding(JavaCompose.padding(BoxScopeInstance.INSTANCE.align(modifierCompanion, alignmentCompanion.getBottomCenter()), 0.0F, 96.0F, 0.0F, 0.0F), 40.0F, 0.0F);
        final class RetryAction extends Lambda implements Function0 {
            RetryAction() {
                super(0);
            }

            @Override
            public Object invoke() {
                run();
                return Unit.INSTANCE;
            }

            public final void run() {
                // Try again calls retry() on the view model and changes nothing on this screen
                // itself; what appears next depends on the view model.
                LaunchActivity.accessViewModel(LaunchActivity.this).retry();
            }
        }
        CommonComposables.primaryButton(new RetryAction(), R.string.try_again_button, buttonModifier, false,
                startRestartGroup, 0, 8);
        // Eight end calls close two blocks, innermost first: the button box, then the outer
        // column, four calls each.
        startRestartGroup.endReplaceableGroup();
        startRestartGroup.endNode();
        startRestartGroup.endReplaceableGroup();
        startRestartGroup.endReplaceableGroup();
        startRestartGroup.endReplaceableGroup();
        startRestartGroup.endNode();
        startRestartGroup.endReplaceableGroup();
        startRestartGroup.endReplaceableGroup();
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        ScopeUpdateScope endRestartGroup = startRestartGroup.endRestartGroup();
        if (endRestartGroup != null) {
            final class RestartDeviceNotFound extends Lambda implements Function2 {
                RestartDeviceNotFound() {
                    super(2);
                }

                @Override
                public Object invoke(Object composerArg, Object changedArg) {
                    recompose((Composer) composerArg, ((Number) changedArg).intValue());
                    return Unit.INSTANCE;
                }

                public final void recompose(Composer restartComposer, int ignoredChanged) {
                    LaunchActivity.accessShowDeviceNotFound(LaunchActivity.this, restartComposer,
                            RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                }
            }
            endRestartGroup.updateScope(new RestartDeviceNotFound());
        }
    }

    /**
     * Plays discovery_cube_process in a 320-tall full-width box and drives LottieAnimation from an
     * explicit progress state instead of letting the drawing call run its own playback. Like
     * showBluetoothAnimation, it reads no parameters, so it may skip as a whole.
     */
    private final void showSearchingAnimation(Composer composer, int changed) {
        Composer startRestartGroup = composer.startRestartGroup(-1705757357);
        if ((changed & 1) == 0 && startRestartGroup.getSkipping()) {
            startRestartGroup.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1705757357, changed, -1,
                        "com.dalridex.LaunchActivity.SearchingAnimation (LaunchActivity.kt:304)");
            }
            Modifier.Companion modifierCompanion = Modifier.Companion;
            Modifier modifier = JavaCompose.height(SizeKt.fillMaxWidth(modifierCompanion, 1.0F), 320.0F);
            startRestartGroup.startReplaceableGroup(733328855);
            MeasurePolicy measurePolicy = BoxKt.rememberBoxMeasurePolicy(Alignment.Companion.getTopStart(), false, startRestartGroup, 0);
            startRestartGroup.startReplaceableGroup(-1323940314);
            Density density = startRestartGroup.consume(CompositionLocalsKt.getLocalDensity());
            LayoutDirection layoutDirection = startRestartGroup.consume(CompositionLocalsKt.getLocalLayoutDirection());
            ViewConfiguration viewConfiguration = startRestartGroup
                    .consume(CompositionLocalsKt.getLocalViewConfiguration());
            ComposeUiNode.Companion nodeCompanion = ComposeUiNode.Companion;
            Function0<ComposeUiNode> constructor = nodeCompanion.getConstructor();
            Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> materializer = LayoutKt.materializerOf(modifier);
            if (!(startRestartGroup.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            startRestartGroup.startReusableNode();
            if (startRestartGroup.getInserting()) {
                startRestartGroup.createNode(constructor);
            } else {
                startRestartGroup.useNode();
            }
            startRestartGroup.disableReusing();
            Composer updater = startRestartGroup;
            JavaCompose.set(updater, measurePolicy, nodeCompanion.getSetMeasurePolicy());
            JavaCompose.set(updater, density, nodeCompanion.getSetDensity());
            JavaCompose.set(updater, layoutDirection, nodeCompanion.getSetLayoutDirection());
            JavaCompose.set(updater, viewConfiguration, nodeCompanion.getSetViewConfiguration());
            startRestartGroup.enableReusing();
            JavaCompose.materialize(materializer, startRestartGroup);
            startRestartGroup.startReplaceableGroup(2058660585);
            BoxScopeInstance boxScope = BoxScopeInstance.INSTANCE;
            LottieCompositionResult composition = RememberLottieCompositionKt.rememberLottieComposition(JavaCompose.rawRes(R.raw.discovery_cube_process), null, null,
                    null, null, null, startRestartGroup, 0, 62);
            // Loops the searching animation indefinitely.
            LottieAnimationState progress = AnimateLottieCompositionAsStateKt.animateLottieCompositionAsState(unwrapSearchComposition(composition), false, false, false, null, 0.0F,
                    Integer.MAX_VALUE, null, false, false, startRestartGroup, 1572872, 958);
            Modifier animationModifier = JavaCompose.padding(SizeKt.fillMaxWidth(modifierCompanion, 1.0F), 0.0F, 64.0F, 0.0F, 0.0F);
            // The composition is read twice, once for the progress driver and once for drawing;
            // both reads take the current value from the same remembered result.
            LottieComposition searchComposition = unwrapSearchComposition(composition);
            ContentScale contentScale = ContentScale.Companion.getFillWidth();
            // progress is read through readProgressValue during composition, so this function is
            // subscribed to that state and reruns whenever the progress value changes while the
            // loop plays.
            LottieAnimationKt.LottieAnimation(searchComposition, readProgressValue(progress), animationModifier, false, false, false, null,
                    false, null, null, contentScale, false, startRestartGroup, 392, 6, 3064);
            startRestartGroup.endReplaceableGroup();
            startRestartGroup.endNode();
            startRestartGroup.endReplaceableGroup();
            startRestartGroup.endReplaceableGroup();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        ScopeUpdateScope endRestartGroup = startRestartGroup.endRestartGroup();
        if (endRestartGroup != null) {
            final class RestartSearchingAnimation extends Lambda implements Function2 {
                RestartSearchingAnimation() {
                    super(2);
                }

                @Override
                public Object invoke(Object composerArg, Object changedArg) {
                    recompose((Composer) composerArg, ((Number) changedArg).intValue());
                    return Unit.INSTANCE;
                }

                public final void recompose(Composer restartComposer, int ignoredChanged) {
                    LaunchActivity.accessShowSearchingAnimation(LaunchActivity.this, restartComposer,
                            RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                }
            }
            endRestartGroup.updateScope(new RestartSearchingAnimation());
        }
    }

    /**
     * Same state read as unwrapComposition, used for the searching animation so that this function
     * reruns once loading completes.
     */
    private static final LottieComposition unwrapSearchComposition(LottieCompositionResult composition) {
        return composition.getValue();
    }

    /**
     * Searching screen: a full-size column stacking the header, the Bluetooth animation, the
     * searching text and the looping searching animation.
     */
    private final void showDiscoverDevice(Composer composer, int changed) {
        Composer startRestartGroup = composer.startRestartGroup(1393524552);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(1393524552, changed, -1, "com.dalridex.LaunchActivity.DiscoverDevice (LaunchActivity.kt:114)");
        }
        Modifier modifier = SizeKt.fillMaxSize(Modifier.Companion, 1.0F);
        startRestartGroup.startReplaceableGroup(-483455358);
        MeasurePolicy measurePolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), startRestartGroup, 0);
        startRestartGroup.startReplaceableGroup(-1323940314);
        Density density = startRestartGroup.consume(CompositionLocalsKt.getLocalDensity());
        LayoutDirection layoutDirection = startRestartGroup.consume(CompositionLocalsKt.getLocalLayoutDirection());
        ViewConfiguration viewConfiguration = startRestartGroup.consume(CompositionLocalsKt.getLocalViewConfiguration());
        ComposeUiNode.Companion nodeCompanion = ComposeUiNode.Companion;
        Function0<ComposeUiNode> constructor = nodeCompanion.getConstructor();
        Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> materializer = LayoutKt.materializerOf(modifier);
        if (!(startRestartGroup.getApplier() instanceof Applier)) {
            ComposablesKt.invalidApplier();
        }
        startRestartGroup.startReusableNode();
        if (startRestartGroup.getInserting()) {
            startRestartGroup.createNode(constructor);
        } else {
            startRestartGroup.useNode();
        }
        startRestartGroup.disableReusing();
        Composer updater = startRestartGroup;
        JavaCompose.set(updater, measurePolicy, nodeCompanion.getSetMeasurePolicy());
        JavaCompose.set(updater, density, nodeCompanion.getSetDensity());
        JavaCompose.set(updater, layoutDirection, nodeCompanion.getSetLayoutDirection());
        JavaCompose.set(updater, viewConfiguration, nodeCompanion.getSetViewConfiguration());
        startRestartGroup.enableReusing();
        JavaCompose.materialize(materializer, startRestartGroup);
        startRestartGroup.startReplaceableGroup(2058660585);
        ColumnScopeInstance columnScope = ColumnScopeInstance.INSTANCE;
        // defaults 0 leaves showBack false, so unlike the other screens this header shows only
        // Skip and no Cancel.
        showHeader(false, startRestartGroup, 70, 0);
        // showBluetoothAnimation and showSearchingAnimation each take a 320-tall full-width box,
        // so the column stacks two animations with the searching text between them.
        showBluetoothAnimation(startRestartGroup, 8);
        showMainText(columnScope, R.string.searching_connect_activity, startRestartGroup, 518);
        showSearchingAnimation(startRestartGroup, 8);
        startRestartGroup.endReplaceableGroup();
        startRestartGroup.endNode();
        startRestartGroup.endReplaceableGroup();
        startRestartGroup.endReplaceableGroup();
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        ScopeUpdateScope endRestartGroup = startRestartGroup.endRestartGroup();
        if (endRestartGroup != null) {
            final class RestartDiscoverDevice extends Lambda implements Function2 {
                RestartDiscoverDevice() {
                    super(2);
                }

                @Override
                public Object invoke(Object composerArg, Object changedArg) {
                    recompose((Composer) composerArg, ((Number) changedArg).intValue());
                    return Unit.INSTANCE;
                }

                public final void recompose(Composer restartComposer, int ignoredChanged) {
                    LaunchActivity.accessShowDiscoverDevice(LaunchActivity.this, restartComposer,
                            RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                }
            }
            endRestartGroup.updateScope(new RestartDiscoverDevice());
        }
    }

    /**
     * Shows the connection steps for the current DiscoveryStage. APPEAR_STAGE adds the tappable
     * ready image under the texts; TWIST_STAGE and BLUETOOTH_STAGE show the same header, animation
     * and texts without it. Each branch builds its own full column, so the stage decides the whole
     * subtree.
     */
    private final void showReadyToDiscover(MutableState<DiscoveryStage> stage, Composer composer, int changed) {
        Composer startRestartGroup = composer.startRestartGroup(-221667767);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-221667767, changed, -1, "com.dalridex.LaunchActivity.ReadyToDiscover (LaunchActivity.kt:273)");
        }
        // Reading stage.getValue() here subscribes this function to the state, so when
        // showLottieView moves it to BLUETOOTH_STAGE this body reruns and takes the new branch. A
        // null stage value throws NullPointerException at the switch.
        DiscoveryStage value = stage.getValue();
        switch (value) {
            case APPEAR_STAGE: {
                // Each stage branch and the default start with a different value in startReplaceableGroup(...). Keep
                // them distinct when adding a stage.
                startRestartGroup.startReplaceableGroup(-397041233);
                Modifier modifier = SizeKt.fillMaxSize(Modifier.Companion, 1.0F);
                startRestartGroup.startReplaceableGroup(-483455358);
                MeasurePolicy measurePolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), startRestartGroup, 0);
                startRestartGroup.startReplaceableGroup(-1323940314);
                Density density = startRestartGroup.consume(CompositionLocalsKt.getLocalDensity());
                LayoutDirection layoutDirection = startRestartGroup.consume(CompositionLocalsKt.getLocalLayoutDirection());
                ViewConfiguration viewConfiguration = startRestartGroup
                        .consume(CompositionLocalsKt.getLocalViewConfiguration());
                ComposeUiNode.Companion nodeCompanion = ComposeUiNode.Companion;
                Function0<ComposeUiNode> constructor = nodeCompanion.getConstructor();
                Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> materializer = LayoutKt.materializerOf(modifier);
                if (!(startRestartGroup.getApplier() instanceof Applier)) {
                    ComposablesKt.invalidApplier();
                }
                startRestartGroup.startReusableNode();
                if (startRestartGroup.getInserting()) {
                    startRestartGroup.createNode(constructor);
                } else {
                    startRestartGroup.useNode();
                }
                startRestartGroup.disableReusing();
                Composer updater = startRestartGroup;
                JavaCompose.set(updater, measurePolicy, nodeCompanion.getSetMeasurePolicy());
                JavaCompose.set(updater, density, nodeCompanion.getSetDensity());
                JavaCompose.set(updater, layoutDirection, nodeCompanion.getSetLayoutDirection());
                JavaCompose.set(updater, viewConfiguration, nodeCompanion.getSetViewConfiguration());
                startRestartGroup.enableReusing();
                JavaCompose.materialize(materializer, startRestartGroup);
                startRestartGroup.startReplaceableGroup(2058660585);
                ColumnScopeInstance columnScope = ColumnScopeInstance.INSTANCE;
                showHeader(false, startRestartGroup, 64, 1);
                // showLottieView gets the same stage state and is where the stage is moved forward
                // once an animation ends.
                showLottieView(stage, startRestartGroup, changed & 0xe | 0x40);
                showMainText(columnScope, R.string.lets_connect_connect2_fragment, startRestartGroup, 518);
                showSecondaryText(columnScope, R.string.twist_cube_connect2_fragment, startRestartGroup, 518);
                // Only this stage has the ready image; tapping it calls viewModel.retry() and does
                // not change the stage itself.
                showReadyButton(columnScope, stage, startRestartGroup, 0x206 | changed << 3 & 0x70);
                startRestartGroup.endReplaceableGroup();
                startRestartGroup.endNode();
                startRestartGroup.endReplaceableGroup();
                startRestartGroup.endReplaceableGroup();
                break;
            }
            case TWIST_STAGE: {
                // A move from TWIST_STAGE to BLUETOOTH_STAGE changes the group key at this
                // position, so Compose drops the previous column, its animation view and its
                // remembered loading result, and builds the new branch from scratch.
                startRestartGroup.startReplaceableGroup(-397040816);
                Modifier modifier = SizeKt.fillMaxSize(Modifier.Companion, 1.0F);
                startRestartGroup.startReplaceableGroup(-483455358);
                MeasurePolicy measurePolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), startRestartGroup, 0);
                startRestartGroup.startReplaceableGroup(-1323940314);
                Density density = startRestartGroup.consume(CompositionLocalsKt.getLocalDensity());
                LayoutDirection layoutDirection = startRestartGroup.consume(CompositionLocalsKt.getLocalLayoutDirection());
                ViewConfiguration viewConfiguration = startRestartGroup
                        .consume(CompositionLocalsKt.getLocalViewConfiguration());
                ComposeUiNode.Companion nodeCompanion = ComposeUiNode.Companion;
                Function0<ComposeUiNode> constructor = nodeCompanion.getConstructor();
                Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> materializer = LayoutKt.materializerOf(modifier);
                if (!(startRestartGroup.getApplier() instanceof Applier)) {
                    ComposablesKt.invalidApplier();
                }
                startRestartGroup.startReusableNode();
                if (startRestartGroup.getInserting()) {
                    startRestartGroup.createNode(constructor);
                } else {
                    startRestartGroup.useNode();
                }
                startRestartGroup.disableReusing();
                Composer updater = startRestartGroup;
                JavaCompose.set(updater, measurePolicy, nodeCompanion.getSetMeasurePolicy());
                JavaCompose.set(updater, density, nodeCompanion.getSetDensity());
                JavaCompose.set(updater, layoutDirection, nodeCompanion.getSetLayoutDirection());
                JavaCompose.set(updater, viewConfiguration, nodeCompanion.getSetViewConfiguration());
                startRestartGroup.enableReusing();
                JavaCompose.materialize(materializer, startRestartGroup);
                startRestartGroup.startReplaceableGroup(2058660585);
                ColumnScopeInstance columnScope = ColumnScopeInstance.INSTANCE;
                showHeader(false, startRestartGroup, 64, 1);
                showLottieView(stage, startRestartGroup, changed & 0xe | 0x40);
                showMainText(columnScope, R.string.lets_connect_connect2_fragment, startRestartGroup, 518);
                showSecondaryText(columnScope, R.string.twist_cube_connect2_fragment, startRestartGroup, 518);
                startRestartGroup.endReplaceableGroup();
                startRestartGroup.endNode();
                startRestartGroup.endReplaceableGroup();
                startRestartGroup.endReplaceableGroup();
                break;
            }
            case BLUETOOTH_STAGE: {
                // This branch has the same content as TWIST_STAGE; only its group key and the
                // stage passed down differ, and showLottieView picks the bluetooth animation from
                // that stage.
                startRestartGroup.startReplaceableGroup(-397040443);
                Modifier modifier = SizeKt.fillMaxSize(Modifier.Companion, 1.0F);
                startRestartGroup.startReplaceableGroup(-483455358);
                MeasurePolicy measurePolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), startRestartGroup, 0);
                startRestartGroup.startReplaceableGroup(-1323940314);
                Density density = startRestartGroup.consume(CompositionLocalsKt.getLocalDensity());
                LayoutDirection layoutDirection = startRestartGroup.consume(CompositionLocalsKt.getLocalLayoutDirection());
                ViewConfiguration viewConfiguration = startRestartGroup
                        .consume(CompositionLocalsKt.getLocalViewConfiguration());
                ComposeUiNode.Companion nodeCompanion = ComposeUiNode.Companion;
                Function0<ComposeUiNode> constructor = nodeCompanion.getConstructor();
                Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> materializer = LayoutKt.materializerOf(modifier);
                if (!(startRestartGroup.getApplier() instanceof Applier)) {
                    ComposablesKt.invalidApplier();
                }
                startRestartGroup.startReusableNode();
                if (startRestartGroup.getInserting()) {
                    startRestartGroup.createNode(constructor);
                } else {
                    startRestartGroup.useNode();
                }
                startRestartGroup.disableReusing();
                Composer updater = startRestartGroup;
                JavaCompose.set(updater, measurePolicy, nodeCompanion.getSetMeasurePolicy());
                JavaCompose.set(updater, density, nodeCompanion.getSetDensity());
                JavaCompose.set(updater, layoutDirection, nodeCompanion.getSetLayoutDirection());
                JavaCompose.set(updater, viewConfiguration, nodeCompanion.getSetViewConfiguration());
                startRestartGroup.enableReusing();
                JavaCompose.materialize(materializer, startRestartGroup);
                startRestartGroup.startReplaceableGroup(2058660585);
                ColumnScopeInstance columnScope = ColumnScopeInstance.INSTANCE;
                showHeader(false, startRestartGroup, 64, 1);
                showLottieView(stage, startRestartGroup, changed & 0xe | 0x40);
                showMainText(columnScope, R.string.lets_connect_connect2_fragment, startRestartGroup, 518);
                showSecondaryText(columnScope, R.string.twist_cube_connect2_fragment, startRestartGroup, 518);
                startRestartGroup.endReplaceableGroup();
                startRestartGroup.endNode();
                startRestartGroup.endReplaceableGroup();
                startRestartGroup.endReplaceableGroup();
                break;
            }
            default:
                // With all three constants handled above, this branch opens an empty group only
                // for a constant added to DiscoveryStage without a case here.
                startRestartGroup.startReplaceableGroup(-397040107);
                break;
        }
        startRestartGroup.endReplaceableGroup();
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        ScopeUpdateScope endRestartGroup = startRestartGroup.endRestartGroup();
        if (endRestartGroup != null) {
            final class RestartReadyToDiscover extends Lambda implements Function2 {
                RestartReadyToDiscover() {
                    super(2);
                }

                @Override
                public Object invoke(Object composerArg, Object changedArg) {
                    recompose((Composer) composerArg, ((Number) changedArg).intValue());
                    return Unit.INSTANCE;
                }

                public final void recompose(Composer restartComposer, int ignoredChanged) {
                    LaunchActivity.accessShowReadyToDiscover(LaunchActivity.this, stage, restartComposer,
                            RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                }
            }
            endRestartGroup.updateScope(new RestartReadyToDiscover());
        }
    }

    /**
     * Plays the animation for the current stage and moves the flow on when its progress reaches
     * the end. The progress value is read during composition, so this function reruns as the
     * animation plays and the end check runs on each of those passes.
     */
    private final void showLottieView(MutableState<DiscoveryStage> stage, Composer composer, int changed) {
        Composer startRestartGroup = composer.startRestartGroup(-66339454);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-66339454, changed, -1, "com.dalridex.LaunchActivity.LottieView (LaunchActivity.kt:345)");
        }
        Modifier.Companion modifierCompanion = Modifier.Companion;
        Modifier modifier = JavaCompose.height(SizeKt.fillMaxWidth(modifierCompanion, 1.0F), 320.0F);
        startRestartGroup.startReplaceableGroup(733328855);
        MeasurePolicy measurePolicy = BoxKt.rememberBoxMeasurePolicy(Alignment.Companion.getTopStart(), false, startRestartGroup, 0);
        startRestartGroup.startReplaceableGroup(-1323940314);
        Density density = startRestartGroup.consume(CompositionLocalsKt.getLocalDensity());
        LayoutDirection layoutDirection = startRestartGroup.consume(CompositionLocalsKt.getLocalLayoutDirection());
        ViewConfiguration viewConfiguration = startRestartGroup.consume(CompositionLocalsKt.getLocalViewConfiguration());
        ComposeUiNode.Companion nodeCompanion = ComposeUiNode.Companion;
        Function0<ComposeUiNode> constructor = nodeCompanion.getConstructor();
        Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> materializer = LayoutKt.materializerOf(modifier);
        if (!(startRestartGroup.getApplier() instanceof Applier)) {
            ComposablesKt.invalidApplier();
        }
        startRestartGroup.startReusableNode();
        if (startRestartGroup.getInserting()) {
            startRestartGroup.createNode(constructor);
        } else {
            startRestartGroup.useNode();
        }
        startRestartGroup.disableReusing();
        Composer updater = startRestartGroup;
        JavaCompose.set(updater, measurePolicy, nodeCompanion.getSetMeasurePolicy());
        JavaCompose.set(updater, density, nodeCompanion.getSetDensity());
        JavaCompose.set(updater, layoutDirection, nodeCompanion.getSetLayoutDirection());
        JavaCompose.set(updater, viewConfiguration, nodeCompanion.getSetViewConfiguration());
        startRestartGroup.enableReusing();
        JavaCompose.materialize(materializer, startRestartGroup);
        startRestartGroup.startReplaceableGroup(2058660585);
        BoxScopeInstance boxScope = BoxScopeInstance.INSTANCE;
        DiscoveryStage value = stage.getValue();
        int animationRes;
        switch (value) {
            case APPEAR_STAGE:
                animationRes = R.raw.discovery_cube_appears;
                break;
            case TWIST_STAGE:
                animationRes = R.raw.discovery_cube_twist;
                break;
            case BLUETOOTH_STAGE:
                animationRes = R.raw.discovery_cube_bluetooth;
                break;
            // With all three constants handled, the throw can be reached only by a constant added
            // to DiscoveryStage without a case here; a null value fails earlier with
            // NullPointerException at the switch.
            default:
                throw new NoWhenBranchMatchedException();
        }
        // The composition is remembered in this call's slot; a stage change reaches it with a new
        // file because showReadyToDiscover rebuilds this view inside a different group.
        LottieCompositionResult composition = RememberLottieCompositionKt.rememberLottieComposition(JavaCompose.rawRes(animationRes), null, null, null, null, null,
                startRestartGroup, 0, 62);
        // When an animation finishes, move from the twist stage to the bluetooth stage, or start searching.
        if (readProgress(AnimateLottieCompositionAsStateKt.animateLottieCompositionAsState(unwrapLottieComposition(composition), false, false, false, null, 0.0F, 0, null,
                false, false, startRestartGroup, 8, 1022)) == 1.0F) {
            // Trace: with TWIST_STAGE and progress 1.0F the stage becomes BLUETOOTH_STAGE, which
            // reruns showReadyToDiscover with the bluetooth file; with BLUETOOTH_STAGE and 1.0F
            // the view model's retry() runs; with APPEAR_STAGE nothing happens. The test is an
            // exact == 1.0F on the float.
            if (stage.getValue() == DiscoveryStage.TWIST_STAGE) {
                stage.setValue(DiscoveryStage.BLUETOOTH_STAGE);
            } else if (stage.getValue() == DiscoveryStage.BLUETOOTH_STAGE) {
                // This call runs during composition, once for each pass that sees BLUETOOTH_STAGE
                // with progress at 1.0F, so it runs again if this function reruns before the stage
                // or progress changes.
                this.viewModel.retry();
            }
        }
        Modifier animationModifier = JavaCompose.padding(SizeKt.fillMaxWidth(modifierCompanion, 1.0F), 0.0F, 64.0F, 0.0F, 0.0F);
        ContentScale contentScale = ContentScale.Companion.getFillWidth();
        // The progress read above is not passed to this call; the end check and the drawn
        // animation each come from their own playback state.
        LottieAnimationKt.LottieAnimation(unwrapLottieComposition(composition), animationModifier, false, false, null, 0.0F, 0, false, false,
                false, null, false, false, null, null, contentScale, false, null, startRestartGroup, 56, 196608,
                229372);
        startRestartGroup.endReplaceableGroup();
        startRestartGroup.endNode();
        startRestartGroup.endReplaceableGroup();
        startRestartGroup.endReplaceableGroup();
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        ScopeUpdateScope endRestartGroup = startRestartGroup.endRestartGroup();
        if (endRestartGroup != null) {
            final class RestartLottieView extends Lambda implements Function2 {
                RestartLottieView() {
                    super(2);
                }

                @Override
                public Object invoke(Object composerArg, Object changedArg) {
                    recompose((Composer) composerArg, ((Number) changedArg).intValue());
                    return Unit.INSTANCE;
                }

                public final void recompose(Composer restartComposer, int ignoredChanged) {
                    LaunchActivity.accessShowLottieView(LaunchActivity.this, stage, restartComposer,
                            RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                }
            }
            endRestartGroup.updateScope(new RestartLottieView());
        }
    }

    /**
     * Same state read as unwrapComposition, used by showLottieView for both the progress driver
     * and the drawing call.
     */
    private static final LottieComposition unwrapLottieComposition(LottieCompositionResult composition) {
        return composition.getValue();
    }

    /**
     * Unboxes the animation's current progress; reading it in composition subscribes the caller to
     * later progress changes.
     */
    private static final float readProgress(LottieAnimationState progress) {
        return ((Number) progress.getValue()).floatValue();
    }

    /**
     * Draws a 320-tall full-width box holding a background picture scaled with Crop and a centered
     * foreground picture scaled with Fit, both from fixed resource ids. It reads no parameters, so
     * it may skip as a whole.
     */
    private final void showCubeOkay(Composer composer, int changed) {
        Composer startRestartGroup = composer.startRestartGroup(-1174005614);
        if ((changed & 1) == 0 && startRestartGroup.getSkipping()) {
            startRestartGroup.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1174005614, changed, -1, "com.dalridex.LaunchActivity.CubeOkay (LaunchActivity.kt:450)");
            }
            Modifier.Companion modifierCompanion = Modifier.Companion;
            Modifier modifier = JavaCompose.height(SizeKt.fillMaxWidth(modifierCompanion, 1.0F), 320.0F);
            startRestartGroup.startReplaceableGroup(733328855);
            Alignment.Companion alignmentCompanion = Alignment.Companion;
            MeasurePolicy measurePolicy = BoxKt.rememberBoxMeasurePolicy(alignmentCompanion.getTopStart(), false, startRestartGroup, 0);
            startRestartGroup.startReplaceableGroup(-1323940314);
            Density density = startRestartGroup.consume(CompositionLocalsKt.getLocalDensity());
            LayoutDirection layoutDirection = startRestartGroup.consume(CompositionLocalsKt.getLocalLayoutDirection());
            ViewConfiguration viewConfiguration = startRestartGroup
                    .consume(CompositionLocalsKt.getLocalViewConfiguration());
            ComposeUiNode.Companion nodeCompanion = ComposeUiNode.Companion;
            Function0<ComposeUiNode> constructor = nodeCompanion.getConstructor();
            Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> materializer = LayoutKt.materializerOf(modifier);
            if (!(startRestartGroup.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            startRestartGroup.startReusableNode();
            if (startRestartGroup.getInserting()) {
                startRestartGroup.createNode(constructor);
            } else {
                startRestartGroup.useNode();
            }
            startRestartGroup.disableReusing();
            Composer updater = startRestartGroup;
            JavaCompose.set(updater, measurePolicy, nodeCompanion.getSetMeasurePolicy());
            JavaCompose.set(updater, density, nodeCompanion.getSetDensity());
            JavaCompose.set(updater, layoutDirection, nodeCompanion.getSetLayoutDirection());
            JavaCompose.set(updater, viewConfiguration, nodeCompanion.getSetViewConfiguration());
            startRestartGroup.enableReusing();
            JavaCompose.materialize(materializer, startRestartGroup);
            startRestartGroup.startReplaceableGroup(2058660585);
            BoxScope boxScope = BoxScopeInstance.INSTANCE;
            Painter backgroundPainter = PainterResources_androidKt.painterResource(2131230884, startRestartGroup, 0);
            Modifier backgroundModifier = boxScope.align(modifierCompanion, alignmentCompanion.getCenter());
            ContentScale.Companion contentScaleCompanion = ContentScale.Companion;
            // Crop scaling fills the box with the background and cuts off what overflows, so its
            // size does not depend on the picture's proportions.
            ImageKt.Image(backgroundPainter, null, backgroundModifier, null, contentScaleCompanion.getCrop(), 0.0F, null,
                    startRestartGroup, 24632, 104);
            // Box draws its children in call order, so this Fit image lands on top of the cropped
            // background.
            ImageKt.Image(PainterResources_androidKt.painterResource(2131230897, startRestartGroup, 0), null,
                    boxScope.align(modifierCompanion, alignmentCompanion.getCenter()), null, contentScaleCompanion.getFit(), 0.0F,
                    null, startRestartGroup, 24632, 104);
            startRestartGroup.endReplaceableGroup();
            startRestartGroup.endNode();
            startRestartGroup.endReplaceableGroup();
            startRestartGroup.endReplaceableGroup();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        ScopeUpdateScope endRestartGroup = startRestartGroup.endRestartGroup();
        if (endRestartGroup != null) {
            final class RestartCubeOkay extends Lambda implements Function2 {
                RestartCubeOkay() {
                    super(2);
                }

                @Override
                public Object invoke(Object composerArg, Object changedArg) {
                    recompose((Composer) composerArg, ((Number) changedArg).intValue());
                    return Unit.INSTANCE;
                }

                public final void recompose(Composer restartComposer, int ignoredChanged) {
                    LaunchActivity.accessShowCubeOkay(LaunchActivity.this, restartComposer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                }
            }
            endRestartGroup.updateScope(new RestartCubeOkay());
        }
    }

    /**
     * Same layout and the same background id as showCubeOkay; only the foreground resource id
     * differs, and it is called with 8 from showDeviceNotFound.
     */
    private final void showCubeNotOkay(Composer composer, int changed) {
        Composer startRestartGroup = composer.startRestartGroup(-1815482657);
        if ((changed & 1) == 0 && startRestartGroup.getSkipping()) {
            startRestartGroup.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1815482657, changed, -1, "com.dalridex.LaunchActivity.CubeNotOkay (LaunchActivity.kt:476)");
            }
            Modifier.Companion modifierCompanion = Modifier.Companion;
            Modifier modifier = JavaCompose.height(SizeKt.fillMaxWidth(modifierCompanion, 1.0F), 320.0F);
            startRestartGroup.startReplaceableGroup(733328855);
            Alignment.Companion alignmentCompanion = Alignment.Companion;
            MeasurePolicy measurePolicy = BoxKt.rememberBoxMeasurePolicy(alignmentCompanion.getTopStart(), false, startRestartGroup, 0);
            startRestartGroup.startReplaceableGroup(-1323940314);
            Density density = startRestartGroup.consume(CompositionLocalsKt.getLocalDensity());
            LayoutDirection layoutDirection = startRestartGroup.consume(CompositionLocalsKt.getLocalLayoutDirection());
            ViewConfiguration viewConfiguration = startRestartGroup
                    .consume(CompositionLocalsKt.getLocalViewConfiguration());
            ComposeUiNode.Companion nodeCompanion = ComposeUiNode.Companion;
            Function0<ComposeUiNode> constructor = nodeCompanion.getConstructor();
            Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> materializer = LayoutKt.materializerOf(modifier);
            if (!(startRestartGroup.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            startRestartGroup.startReusableNode();
            if (startRestartGroup.getInserting()) {
                startRestartGroup.createNode(constructor);
            } else {
                startRestartGroup.useNode();
            }
            startRestartGroup.disableReusing();
            Composer updater = startRestartGroup;
            JavaCompose.set(updater, measurePolicy, nodeCompanion.getSetMeasurePolicy());
            JavaCompose.set(updater, density, nodeCompanion.getSetDensity());
            JavaCompose.set(updater, layoutDirection, nodeCompanion.getSetLayoutDirection());
            JavaCompose.set(updater, viewConfiguration, nodeCompanion.getSetViewConfiguration());
            startRestartGroup.enableReusing();
            JavaCompose.materialize(materializer, startRestartGroup);
            startRestartGroup.startReplaceableGroup(2058660585);
            BoxScope boxScope = BoxScopeInstance.INSTANCE;
            Painter backgroundPainter = PainterResources_androidKt.painterResource(2131230884, startRestartGroup, 0);
            Modifier backgroundModifier = boxScope.align(modifierCompanion, alignmentCompanion.getCenter());
            ContentScale.Companion contentScaleCompanion = ContentScale.Companion;
            ImageKt.Image(backgroundPainter, null, backgroundModifier, null, contentScaleCompanion.getCrop(), 0.0F, null,
                    startRestartGroup, 24632, 104);
            ImageKt.Image(PainterResources_androidKt.painterResource(2131230868, startRestartGroup, 0), null,
                    boxScope.align(modifierCompanion, alignmentCompanion.getCenter()), null, contentScaleCompanion.getFit(), 0.0F,
                    null, startRestartGroup, 24632, 104);
            startRestartGroup.endReplaceableGroup();
            startRestartGroup.endNode();
            startRestartGroup.endReplaceableGroup();
            startRestartGroup.endReplaceableGroup();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        ScopeUpdateScope endRestartGroup = startRestartGroup.endRestartGroup();
        if (endRestartGroup != null) {
            final class RestartCubeNotOkay extends Lambda implements Function2 {
                RestartCubeNotOkay() {
                    super(2);
                }

                @Override
                public Object invoke(Object composerArg, Object changedArg) {
                    recompose((Composer) composerArg, ((Number) changedArg).intValue());
                    return Unit.INSTANCE;
                }

                public final void recompose(Composer restartComposer, int ignoredChanged) {
                    LaunchActivity.accessShowCubeNotOkay(LaunchActivity.this, restartComposer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                }
            }
            endRestartGroup.updateScope(new RestartCubeNotOkay());
        }
    }

    /**
     * Same unboxing as readProgress; showSearchingAnimation uses it, which subscribes that
     * function to each progress change.
     */
    private static final float readProgressValue(LottieAnimationState progress) {
        return ((Number) progress.getValue()).floatValue();
    }

    /**
     * Centered 18sp body text in the main_dark color, aligned to the column's horizontal center,
     * with 24 of top padding and the value 16 in the second padding call.
     */
    private final void showSecondaryText(ColumnScope columnScope, int text, Composer composer, int changed) {
        Composer startRestartGroup = composer.startRestartGroup(308176793);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(308176793, changed, -1, "com.dalridex.LaunchActivity.SecondaryText (LaunchActivity.kt:422)");
        }
        // getString reads the text through the activity's resources on every pass; an id with no
        // matching string throws Resources.NotFoundException.
        String string = getString(text);
        Modifier modifier = JavaCompose.padding(JavaCompose.padding(columnScope.align(Modifier.Companion, Alignment.Companion.getCenterHorizontally()), 0.0F, 24.0F, 0.0F, 0.0F), 16.0F, 0.0F);
        TextAlign textAlign = JavaCompose.center();
        // colorResource returns the color packed into a long, the form JavaCompose.Text takes for
        // its color argument.
        long color = ColorResources_androidKt.colorResource(R.color.main_dark, startRestartGroup, 0);
        long fontSize = TextUnitKt.getSp(18);
        JavaCompose.Text(string, modifier, color, fontSize, null, null, textAlign, 0, startRestartGroup, 0, 176);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        ScopeUpdateScope endRestartGroup = startRestartGroup.endRestartGroup();
        if (endRestartGroup != null) {
            final class RestartSecondaryText extends Lambda implements Function2 {
                RestartSecondaryText() {
                    super(2);
                }

                @Override
                public Object invoke(Object composerArg, Object changedArg) {
                    recompose((Composer) composerArg, ((Number) changedArg).intValue());
                    return Unit.INSTANCE;
                }

                public final void recompose(Composer restartComposer, int ignoredChanged) {
                    LaunchActivity.accessShowSecondaryText(LaunchActivity.this, columnScope, text, restartComposer,
                            RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                }
            }
            endRestartGroup.updateScope(new RestartSecondaryText());
        }
    }

    /**
     * Large 34sp black title in the acrom_extra_bold font family, text-centered and aligned to the
     * column's horizontal center with no padding.
     */
    private final void showMainText(ColumnScope columnScope, int text, Composer composer, int changed) {
        Composer startRestartGroup = composer.startRestartGroup(-1755622664);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-1755622664, changed, -1, "com.dalridex.LaunchActivity.MainText (LaunchActivity.kt:412)");
        }
        String string = getString(text);
        Modifier modifier = columnScope.align(Modifier.Companion, Alignment.Companion.getCenterHorizontally());
        TextAlign textAlign = JavaCompose.center();
        long color = JavaCompose.black();
        // A new FontFamily is built on each pass from the single acrom_extra_bold font, registered
        // at FontWeight Normal.
        FontFamily fontFamily = FontFamilyKt.FontFamily(JavaCompose.font(R.font.acrom_extra_bold, FontWeight.Companion.getNormal()));
        long fontSize = TextUnitKt.getSp(34);
        JavaCompose.Text(string, modifier, color, fontSize, null, fontFamily, textAlign, 0, startRestartGroup, 0, 144);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        ScopeUpdateScope endRestartGroup = startRestartGroup.endRestartGroup();
        if (endRestartGroup != null) {
            final class RestartMainText extends Lambda implements Function2 {
                RestartMainText() {
                    super(2);
                }

                @Override
                public Object invoke(Object composerArg, Object changedArg) {
                    recompose((Composer) composerArg, ((Number) changedArg).intValue());
                    return Unit.INSTANCE;
                }

                public final void recompose(Composer restartComposer, int ignoredChanged) {
                    LaunchActivity.accessShowMainText(LaunchActivity.this, columnScope, text, restartComposer,
                            RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                }
            }
            endRestartGroup.updateScope(new RestartMainText());
        }
    }

    /**
     * Transparent Cancel button at the box's top start; pressing it finishes this activity without
     * starting another one.
     */
    private final void showCancelButton(BoxScope boxScope, Composer composer, int changed) {
        Composer startRestartGroup = composer.startRestartGroup(-1502452994);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-1502452994, changed, -1, "com.dalridex.LaunchActivity.CancelButton (LaunchActivity.kt:392)");
        }
        Modifier modifier = boxScope.align(Modifier.Companion, Alignment.Companion.getTopStart());
        final class CancelAction extends Lambda implements Function0 {
            CancelAction() {
                super(0);
            }

            @Override
            public Object invoke() {
                run();
                return Unit.INSTANCE;
            }

            public final void run() {
                LaunchActivity.this.finish();
            }
        }
        CommonComposables.transparentSecondaryButtonCustom(new CancelAction(), R.string.cancel_label, modifier,
                startRestartGroup, 0, 0);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        ScopeUpdateScope endRestartGroup = startRestartGroup.endRestartGroup();
        if (endRestartGroup != null) {
            final class RestartCancelButton extends Lambda implements Function2 {
                RestartCancelButton() {
                    super(2);
                }

                @Override
                public Object invoke(Object composerArg, Object changedArg) {
                    recompose((Composer) composerArg, ((Number) changedArg).intValue());
                    return Unit.INSTANCE;
                }

                public final void recompose(Composer restartComposer, int ignoredChanged) {
                    LaunchActivity.accessShowCancelButton(LaunchActivity.this, boxScope, restartComposer,
                            RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                }
            }
            endRestartGroup.updateScope(new RestartCancelButton());
        }
    }

    /**
     * Transparent Skip button at the box's top end; pressing it goes to MainActivity through
     * goToMain, which also clears this task.
     */
    private final void showSkipButton(BoxScope boxScope, Composer composer, int changed) {
        Composer startRestartGroup = composer.startRestartGroup(-1256198461);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-1256198461, changed, -1, "com.dalridex.LaunchActivity.SkipButton (LaunchActivity.kt:402)");
        }
        Modifier modifier = boxScope.align(Modifier.Companion, Alignment.Companion.getTopEnd());
        final class SkipAction extends Lambda implements Function0 {
            SkipAction() {
                super(0);
            }

            @Override
            public Object invoke() {
                run();
                return Unit.INSTANCE;
            }

            public final void run() {
                LaunchActivity.accessGoToMain(LaunchActivity.this);
            }
        }
        CommonComposables.transparentSecondaryButtonCustom(new SkipAction(), R.string.skip_connect_activity, modifier,
                startRestartGroup, 0, 0);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        ScopeUpdateScope endRestartGroup = startRestartGroup.endRestartGroup();
        if (endRestartGroup != null) {
            final class RestartSkipButton extends Lambda implements Function2 {
                RestartSkipButton() {
                    super(2);
                }

                @Override
                public Object invoke(Object composerArg, Object changedArg) {
                    recompose((Composer) composerArg, ((Number) changedArg).intValue());
                    return Unit.INSTANCE;
                }

                public final void recompose(Composer restartComposer, int ignoredChanged) {
                    LaunchActivity.accessShowSkipButton(LaunchActivity.this, boxScope, restartComposer,
                            RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                }
            }
            endRestartGroup.updateScope(new RestartSkipButton());
        }
    }

    /**
     * Clickable image, centered in the column with 24 of top padding, shown under the texts of the
     * APPEAR_STAGE screen.
     */
    private final void showReadyButton(ColumnScope columnScope, MutableState<DiscoveryStage> stage, Composer composer,
            int changed) {
        Composer startRestartGroup = composer.startRestartGroup(-1308689529);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-1308689529, changed, -1, "com.dalridex.LaunchActivity.ReadyButton (LaunchActivity.kt:434)");
        }
        final class ReadyAction extends Lambda implements Function0 {
            ReadyAction() {
                super(0);
            }

            @Override
            public Object invoke() {
                run();
                return Unit.INSTANCE;
            }

            public final void run() {
                LaunchActivity.accessViewModel(LaunchActivity.this).retry();
            }
        }
        // The click handler is attached through JavaCompose.clickable after the padding, and each
        // pass builds a new ReadyAction; a tap calls viewModel.retry().
        ImageKt.Image(PainterResources_androidKt.painterResource(2131230869, startRestartGroup, 0), null,
                JavaCompose.clickable(JavaCompose.padding(columnScope.align(Modifier.Companion, Alignment.Companion.getCenterHorizontally()), 0.0F, 24.0F, 0.0F, 0.0F), new ReadyAction()),
                null, ContentScale.Companion.getFit(), 0.0F, null, startRestartGroup, 24632, 104);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        ScopeUpdateScope endRestartGroup = startRestartGroup.endRestartGroup();
        if (endRestartGroup != null) {
            final class RestartReadyButton extends Lambda implements Function2 {
                RestartReadyButton() {
                    super(2);
                }

                @Override
                public Object invoke(Object composerArg, Object changedArg) {
                    recompose((Composer) composerArg, ((Number) changedArg).intValue());
                    return Unit.INSTANCE;
                }

                public final void recompose(Composer restartComposer, int ignoredChanged) {
                    LaunchActivity.accessShowReadyButton(LaunchActivity.this, columnScope, stage, restartComposer,
                            RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                }
            }
            endRestartGroup.updateScope(new RestartReadyButton());
        }
    }

    /**
     * Static forwarders: each calls the private method of the same name on the given activity with
     * its arguments unchanged. The restart lambdas and action classes go through them.
     */
    public static final void accessShowRequestPermission(LaunchActivity activity, PermissionState permissionState,
            Composer composer, int changed) {
        activity.showRequestPermission(permissionState, composer, changed);
    }

    public static final void accessShowRequestPermissionRational(LaunchActivity activity,
            PermissionState permissionState, Function0 actionHandler, Composer composer, int changed) {
        activity.showRequestPermissionRational(permissionState, actionHandler, composer, changed);
    }

    public static final void accessShowRequirementDenied(LaunchActivity activity, PermissionState permissionState,
            Function0 actionHandler, Composer composer, int changed) {
        activity.showRequirementDenied(permissionState, actionHandler, composer, changed);
    }

    public static final void accessShowSearchingAnimation(LaunchActivity activity, Composer composer, int changed) {
        activity.showSearchingAnimation(composer, changed);
    }

    public static final void accessShowSecondaryText(LaunchActivity activity, ColumnScope columnScope, int text,
            Composer composer, int changed) {
        activity.showSecondaryText(columnScope, text, composer, changed);
    }

    public static final void accessShowSkipButton(LaunchActivity activity, BoxScope boxScope, Composer composer,
            int changed) {
        activity.showSkipButton(boxScope, composer, changed);
    }

    /**
     * Returns the field as it stands, so it yields null if called before onCreate has assigned the
     * view model.
     */
    public static final DiscoveryViewModel accessViewModel(LaunchActivity activity) {
        return activity.viewModel;
    }

    public static final void accessGoToMain(LaunchActivity activity) {
        activity.goToMain();
    }

    public static final void accessShowBluetoothAnimation(LaunchActivity activity, Composer composer, int changed) {
        activity.showBluetoothAnimation(composer, changed);
    }

    public static final void accessShowCancelButton(LaunchActivity activity, BoxScope boxScope, Composer composer,
            int changed) {
        activity.showCancelButton(boxScope, composer, changed);
    }

    public static final void accessShowCubeNotOkay(LaunchActivity activity, Composer composer, int changed) {
        activity.showCubeNotOkay(composer, changed);
    }

    public static final void accessShowCubeOkay(LaunchActivity activity, Composer composer, int changed) {
        activity.showCubeOkay(composer, changed);
    }

    public static final void accessShowDeviceFound(LaunchActivity activity, Composer composer, int changed) {
        activity.showDeviceFound(composer, changed);
    }

    public static final void accessShowDeviceNotFound(LaunchActivity activity, Composer composer, int changed) {
        activity.showDeviceNotFound(composer, changed);
    }

    public static final void accessShowDiscoverDevice(LaunchActivity activity, Composer composer, int changed) {
        activity.showDiscoverDevice(composer, changed);
    }

    /**
     * defaults is passed through unchanged, so a replayed header applies the same default rule to
     * showBack.
     */
    public static final void accessShowHeader(LaunchActivity activity, boolean showBack, Composer composer,
            int changed, int defaults) {
        activity.showHeader(showBack, composer, changed, defaults);
    }

    public static final void accessShowLottieView(LaunchActivity activity, MutableState stage, Composer composer,
            int changed) {
        activity.showLottieView(stage, composer, changed);
    }

    public static final void accessShowMainText(LaunchActivity activity, ColumnScope columnScope, int text,
            Composer composer, int changed) {
        activity.showMainText(columnScope, text, composer, changed);
    }

    public static final void accessShowReadyButton(LaunchActivity activity, ColumnScope columnScope, MutableState stage,
            Composer composer, int changed) {
        activity.showReadyButton(columnScope, stage, composer, changed);
    }

    public static final void accessShowReadyToDiscover(LaunchActivity activity, MutableState stage, Composer composer,
            int changed) {
        activity.showReadyToDiscover(stage, composer, changed);
    }

    public static final void accessShowRequestCustomPermission(LaunchActivity activity, int icon, int title,
            int description, int buttonTitle, Function0 actionHandler, Composer composer, int changed) {
        activity.showRequestCustomPermission(icon, title, description, buttonTitle, actionHandler, composer, changed);
    }

    public static final void accessShowRequestGenericPermission(LaunchActivity activity, Function0 actionHandler,
            Composer composer, int changed) {
        activity.showRequestGenericPermission(actionHandler, composer, changed);
    }

    /**
     * Hands the request code and resultCode to viewModel.handleResult with this activity;
     * onRequestPermissionsResult uses the same handler but puts a grant result in that third
     * position.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        this.viewModel.handleResult(this, requestCode, resultCode);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Application application = getApplication();
        BluetoothHelper bluetoothHelper = AppComponent.getObserver(getApplication());
        CubeManager cubeManager = AppComponent.getCubeManager(getApplication());
        DiscoveryViewModelFactory factory = new DiscoveryViewModelFactory(application, bluetoothHelper, cubeManager);
        // ViewModelProvider bound to this activity returns the instance already in its store when
        // one exists, as after a configuration change, and calls the factory only when it must
        // create one.
        this.viewModel = new ViewModelProvider(this, factory).get(DiscoveryViewModel.class);
        // start() runs on every onCreate, including each recreation that receives the same stored
        // view model.
        this.viewModel.start();
        final class RootContent extends Lambda implements Function2 {
            RootContent() {
                super(2);
            }

            @Override
            public Object invoke(Object composerArg, Object changedArg) {
                content((Composer) composerArg, ((Number) changedArg).intValue());
                return Unit.INSTANCE;
            }

            public final void content(Composer composer, int changed) {
                // The body is skipped only when (changed & 0xb) == 2 and getSkipping() is true. For example,
                // changed 2 gives 2 and may skip. changed 3 gives 3 and always runs.
                if ((changed & 0xb) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(413337245, changed, -1,
                                "com.dalridex.LaunchActivity.onCreate.<anonymous> (LaunchActivity.kt:62)");
                    }
                    // AppTheme wraps a composable lambda built from ComposeContent with this
                    // activity; composableLambda keeps it in the composer under its key so later
                    // passes reuse the same lambda object.
                    AppThemeKt.AppTheme((Function2) ComposableLambdaKt.composableLambda(composer, -1443768775, true,
                            new ComposeContent(LaunchActivity.this)), composer, 6);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
            }
        }
        // setContent receives the root lambda instance after viewModel has been assigned, so any
        // composition it starts already finds the view model in place.
        ComponentActivityKt.setContent(this, null, (Function2) ComposableLambdaKt.composableLambdaInstance(413337245, true, new RootContent()));
    }

    /**
     * Forwards a permission answer to viewModel.handleResult, passing the request code and one
     * grant result.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // An empty grantResults, which Android delivers when the request was interrupted, is
        // ignored; otherwise only the first grant result is passed, so a request for several
        // permissions reports just the first one.
        if (grantResults.length != 0) {
            this.viewModel.handleResult(this, requestCode, grantResults[0]);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        this.viewModel.notifyActivityResumed(this);
    }

    /**
     * Steps of the connect animation: APPEAR_STAGE is the start value set by
     * showRequestPermission, and BLUETOOTH_STAGE follows TWIST_STAGE when its animation ends. A
     * new constant needs a case in showLottieView, whose default throws, and in
     * showReadyToDiscover, whose default draws nothing.
     */
    public enum DiscoveryStage {
        APPEAR_STAGE,
        TWIST_STAGE,
        BLUETOOTH_STAGE
    }
}
