/*
 * Builds a scrollable onboarding guide with Jetpack Compose. QuickStartScreen lays out a
 * vertically scrolling column holding a 48 dp box, a small title, and then five steps, each made
 * of a Lottie animation, a large title and a description. The four helpers each take one resource
 * id and share one restart-group pattern: they compare the argument, skip when it is unchanged,
 * otherwise emit, and then register a lambda so the runtime can call the same function again by
 * itself. Every function must receive the caller's Composer and close each group it starts, in
 * reverse order.
 */
package app.onboard.ui;

import ui.common.JavaCompose;

import androidx.compose.ui.platform.CompositionLocalsKt;
import androidx.compose.ui.platform.ViewConfiguration;

import com.dalridex.R;

import androidx.compose.runtime.Applier;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.SkippableUpdater;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import androidx.compose.ui.layout.ContentScale;
import androidx.compose.ui.layout.LayoutKt;
import androidx.compose.ui.layout.MeasurePolicy;

import kotlin.jvm.internal.Lambda;

import androidx.compose.ui.res.StringResources_androidKt;

import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;

import androidx.compose.ui.text.TextStyle;

import androidx.compose.foundation.ScrollKt;

import com.airbnb.lottie.compose.LottieAnimationKt;
import com.airbnb.lottie.compose.RememberLottieCompositionKt;
import com.airbnb.lottie.compose.LottieCompositionResult;

import com.airbnb.lottie.LottieComposition;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.layout.SizeKt;

import ui.common.AppTypography;
import androidx.compose.ui.text.font.FontFamily;

import androidx.compose.ui.node.ComposeUiNode;

import kotlin.Unit;

import ui.common.AcromFonts;

import androidx.compose.ui.unit.Density;
import androidx.compose.ui.unit.DpKt;
import androidx.compose.ui.unit.LayoutDirection;
import androidx.compose.ui.unit.TextUnitKt;

public final class QuickStartScreenKt {
    /**
     * Shows the string for textRes at 18 sp, filling the width, with padding arguments of 32 dp
     * and 0 dp and the default font.
     */
    public static final void Description(final int textRes, Composer $composer, final int $changed) {
        int i;
        Composer $composer2 = $composer.startRestartGroup(1074070124);
        // Bits 1 to 3 of $changed (mask 14) carry what the caller knows about textRes. When they
        // are all zero, the composer compares textRes with its last value and sets 4 if it changed
        // or 2 if it did not. QuickStartScreen passes 0, so this comparison always decides for the
        // helpers it calls.
        if (($changed & 14) == 0) {
            i = ($composer2.changed(textRes) ? 4 : 2) | $changed;
        } else {
            i = $changed;
        }
        // The body is skipped only when i & 11 is exactly 2 and the composer allows skipping. For
        // example, $changed 0 with textRes unchanged gives i = 2, and 2 & 11 = 2, so the body is
        // skipped. A changed textRes gives i = 4, and 4 & 11 = 0, so the text is emitted.
        if ((i & 11) == 2 && $composer2.getSkipping()) {
            $composer2.skipToGroupEnd();
        } else {
            // Tracing wraps the body only while a trace is running, and traceEventStart takes the
            // same key that was passed to startRestartGroup.
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1074070124, i, -1, "com.dalridex.onboard.Description (QuickStartScreen.kt:74)");
            }
            // Passing i & 14 forwards only textRes's own flags to stringResource, which looks the
            // string up through the composer.
            JavaCompose.Text(StringResources_androidKt.stringResource(textRes, $composer2, i & 14), SizeKt.fillMaxWidth(JavaCompose.padding(Modifier.Companion, DpKt.getDp(32), DpKt.getDp(0)), 1.0f), 0L, TextUnitKt.getSp(18), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, $composer2, 3120, 0, 131060);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        // endRestartGroup closes the group opened at the top of the function; when it returns
        // null, no restart lambda is registered.
        ScopeUpdateScope endRestartGroup = $composer2.endRestartGroup();
        if (endRestartGroup != null) {
            // Captures textRes and $changed so the runtime can recompose Description alone by
            // calling it again. invoke unboxes the Composer and the int that the runtime passes
            // in, and returns Unit.
            final class DescriptionContent extends Lambda implements Function2 {
                DescriptionContent() {
                    super(2);
                }

                @Override
                public Object invoke(Object obj, Object obj2) {
                    content((Composer) obj, ((Number) obj2).intValue());
                    return Unit.INSTANCE;
                }

                public final void content(Composer composer, int i) {
                    // $changed | 1 sets bit 0 before updateChangedFlags adjusts the flags for the
                    // repeated call.
                    QuickStartScreenKt.Description(textRes, composer, RecomposeScopeImplKt.updateChangedFlags($changed | 1));
                }
            }

            endRestartGroup.updateScope(new DescriptionContent());
        }
    }

    /**
     * Uses the same flag and restart steps as Description, but draws the text in the Acrom font
     * family at 34 sp, with the title weight and -2 sp letter spacing.
     */
    public static final void LargeTitle(final int textRes, Composer $composer, final int $changed) {
        int i;
        Composer $composer2 = $composer.startRestartGroup(-844341079);
        if (($changed & 14) == 0) {
            i = ($composer2.changed(textRes) ? 4 : 2) | $changed;
        } else {
            i = $changed;
        }
        // As in Description, i & 11 equal to 2 means textRes is reported unchanged and bit 0 is
        // clear.
        if ((i & 11) == 2 && $composer2.getSkipping()) {
            $composer2.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-844341079, i, -1, "com.dalridex.onboard.LargeTitle (QuickStartScreen.kt:64)");
            }
            String stringResource = StringResources_androidKt.stringResource(textRes, $composer2, i & 14);
            Modifier modifier = SizeKt.fillMaxWidth(JavaCompose.padding(Modifier.Companion, DpKt.getDp(32), DpKt.getDp(0)), 1.0f);
            long sp = TextUnitKt.getSp(34);
            FontFamily acromFontFamily = AcromFonts.getAcromFontFamily();
            TextStyle textStyle = JavaCompose.letterSpacing(TextUnitKt.getSp(-2));
            JavaCompose.Text(stringResource, modifier, 0L, sp, null, AppTypography.Companion.getTitleWeight(), acromFontFamily, 0L, null, null, 0L, 0, false, 0, 0, null, textStyle, $composer2, 1772592, 1572864, 65428);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        ScopeUpdateScope endRestartGroup = $composer2.endRestartGroup();
        if (endRestartGroup != null) {
            // Re-runs LargeTitle with the captured textRes when the runtime restarts this scope.
            final class LargeTitleContent extends Lambda implements Function2 {
                LargeTitleContent() {
                    super(2);
                }

                @Override
                public Object invoke(Object obj, Object obj2) {
                    content((Composer) obj, ((Number) obj2).intValue());
                    return Unit.INSTANCE;
                }

                public final void content(Composer composer, int i) {
                    QuickStartScreenKt.LargeTitle(textRes, composer, RecomposeScopeImplKt.updateChangedFlags($changed | 1));
                }
            }

            endRestartGroup.updateScope(new LargeTitleContent());
        }
    }

    /**
     * Plays the Lottie file for rawRes across the full width with ContentScale.FillWidth. The flag
     * handling matches Description, with rawRes held in bits 1 to 3.
     */
    public static final void LottieAnimation(final int rawRes, Composer $composer, final int $changed) {
        int i;
        Composer $composer2 = $composer.startRestartGroup(588981362);
        if (($changed & 14) == 0) {
            i = ($composer2.changed(rawRes) ? 4 : 2) | $changed;
        } else {
            i = $changed;
        }
        if ((i & 11) == 2 && $composer2.getSkipping()) {
            $composer2.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(588981362, $changed, -1, "com.dalridex.onboard.LottieAnimationInternal (QuickStartScreen.kt:81)");
            }
            // rememberLottieComposition keeps the loading result across recompositions, and the
            // composition unwrapped from it is what LottieAnimation draws.
            LottieAnimationKt.LottieAnimation(unwrapLottieComposition(RememberLottieCompositionKt.rememberLottieComposition(JavaCompose.rawRes(rawRes), null, null, null, null, null, $composer2, 0, 62)), SizeKt.fillMaxWidth(Modifier.Companion, 1.0f), false, false, null, 0.0f, Integer.MAX_VALUE, false, false, false, null, false, false, null, null, ContentScale.Companion.getFillWidth(), false, null, $composer2, 1572920, 196608, 229308);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        ScopeUpdateScope endRestartGroup = $composer2.endRestartGroup();
        if (endRestartGroup != null) {
            // Lets the runtime restart this animation group on its own with the captured rawRes.
            final class LottieAnimationContent extends Lambda implements Function2 {
                LottieAnimationContent() {
                    super(2);
                }

                @Override
                public Object invoke(Object obj, Object obj2) {
                    content((Composer) obj, ((Number) obj2).intValue());
                    return Unit.INSTANCE;
                }

                public final void content(Composer composer, int i) {
                    QuickStartScreenKt.LottieAnimation(rawRes, composer, RecomposeScopeImplKt.updateChangedFlags($changed | 1));
                }
            }

            endRestartGroup.updateScope(new LottieAnimationContent());
        }
    }

    /**
     * Reads the current value of the result at the moment of this composition, so LottieAnimation
     * gets whatever composition the result holds right then.
     */
    private static final LottieComposition unwrapLottieComposition(LottieCompositionResult lottieState) {
        return lottieState.getValue();
    }

    /**
     * Takes no argument besides the composer, so it skips only when $changed is 0 and the composer
     * allows skipping. Any nonzero flag, such as bit 0 on a restart, makes the body run.
     */
    public static final void QuickStartScreen(Composer $composer, final int $changed) {
        Composer $composer2 = $composer.startRestartGroup(-633115824);
        if (!($changed != 0) && $composer2.getSkipping()) {
            $composer2.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-633115824, $changed, -1, "com.dalridex.onboard.QuickStartScreen (QuickStartScreen.kt:25)");
            }
            Modifier.Companion companion = Modifier.Companion;
            // The column fills the height and scrolls vertically from a remembered scroll state
            // that starts at 0, so the whole guide scrolls as one.
            Modifier columnModifier = ScrollKt.verticalScroll(SizeKt.fillMaxHeight(companion, 1.0f), ScrollKt.rememberScrollState(0, $composer2, 0, 1), true, null, false);
            $composer2.startReplaceableGroup(-483455358);
            Arrangement.Vertical top = Arrangement.INSTANCE.getTop();
            Alignment.Companion companion2 = Alignment.Companion;
            // Children are stacked from the top and centred horizontally.
            MeasurePolicy columnMeasurePolicy = ColumnKt.columnMeasurePolicy(top, companion2.getCenterHorizontally(), $composer2, 0);
            $composer2.startReplaceableGroup(-1323940314);
            // Density, layout direction and view configuration are read from composition locals
            // here and written into the node below.
            Density density = $composer2.consume(CompositionLocalsKt.getLocalDensity());
            LayoutDirection layoutDirection = $composer2.consume(CompositionLocalsKt.getLocalLayoutDirection());
            ViewConfiguration viewConfiguration = $composer2.consume(CompositionLocalsKt.getLocalViewConfiguration());
            ComposeUiNode.Companion companion3 = ComposeUiNode.Companion;
            Function0<ComposeUiNode> constructor = companion3.getConstructor();
            Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> columnMaterializer = LayoutKt.materializerOf(columnModifier);
            // instanceof is false only when the composer has no applier, which raises a Compose
            // runtime error before any node is touched.
            if (!($composer2.getApplier() instanceof Applier)) {
                ComposerKt.composeRuntimeError("Invalid applier");
            }
            $composer2.startReusableNode();
            // On the first composition the node is created from the ComposeUiNode constructor; on
            // later passes the existing node is reused.
            if ($composer2.getInserting()) {
                $composer2.createNode(constructor);
            } else {
                $composer2.useNode();
            }
            // Reusing is switched off while the measure policy and the locals are written into the
            // node, and switched back on before the modifier is materialized.
            $composer2.disableReusing();
            Composer columnUpdater = $composer2;
            JavaCompose.set(columnUpdater, columnMeasurePolicy, companion3.getSetMeasurePolicy());
            JavaCompose.set(columnUpdater, density, companion3.getSetDensity());
            JavaCompose.set(columnUpdater, layoutDirection, companion3.getSetLayoutDirection());
            JavaCompose.set(columnUpdater, viewConfiguration, companion3.getSetViewConfiguration());
            $composer2.enableReusing();
            JavaCompose.materialize(columnMaterializer, $composer2);
            // Opens the group for the column's content, which stays open until after the last
            // Description below.
            $composer2.startReplaceableGroup(2058660585);
            ColumnScopeInstance columnScope = ColumnScopeInstance.INSTANCE;
            // A Box at full width and 48 dp height with no children, emitted with the same node
            // steps as the column, so it only takes up space above the first title.
            Modifier boxModifier = JavaCompose.height(SizeKt.fillMaxWidth(companion, 1.0f), DpKt.getDp(48));
            $composer2.startReplaceableGroup(733328855);
            MeasurePolicy boxMeasurePolicy = BoxKt.rememberBoxMeasurePolicy(companion2.getCenter(), false, $composer2, 0);
            $composer2.startReplaceableGroup(-1323940314);
            Density density2 = $composer2.consume(CompositionLocalsKt.getLocalDensity());
            LayoutDirection layoutDirection2 = $composer2.consume(CompositionLocalsKt.getLocalLayoutDirection());
            ViewConfiguration viewConfiguration2 = $composer2.consume(CompositionLocalsKt.getLocalViewConfiguration());
            Function0<ComposeUiNode> constructor2 = companion3.getConstructor();
            Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> boxMaterializer = LayoutKt.materializerOf(boxModifier);
            if (!($composer2.getApplier() instanceof Applier)) {
                ComposerKt.composeRuntimeError("Invalid applier");
            }
            $composer2.startReusableNode();
            if ($composer2.getInserting()) {
                $composer2.createNode(constructor2);
            } else {
                $composer2.useNode();
            }
            $composer2.disableReusing();
            Composer boxUpdater = $composer2;
            JavaCompose.set(boxUpdater, boxMeasurePolicy, companion3.getSetMeasurePolicy());
            JavaCompose.set(boxUpdater, density2, companion3.getSetDensity());
            JavaCompose.set(boxUpdater, layoutDirection2, companion3.getSetLayoutDirection());
            JavaCompose.set(boxUpdater, viewConfiguration2, companion3.getSetViewConfiguration());
            $composer2.enableReusing();
            JavaCompose.materialize(boxMaterializer, $composer2);
            $composer2.startReplaceableGroup(2058660585);
            BoxScopeInstance rowScope = BoxScopeInstance.INSTANCE;
            // Closes the box's content group, its node and its two outer groups in reverse of
            // their opening order. A missing or misordered end call would leave the composer's
            // groups unbalanced.
            $composer2.endReplaceableGroup();
            $composer2.endNode();
            $composer2.endReplaceableGroup();
            $composer2.endReplaceableGroup();
            // The order of these calls is the order on screen: the small title, then five steps,
            // each an animation, a large title and a description.
            SmallTitle(R.string.quick_start_label, $composer2, 0);
            LottieAnimation(R.raw.quick_start_turn_on_the_cube, $composer2, 0);
            LargeTitle(R.string.turn_on_the_cube_label, $composer2, 0);
            Description(R.string.twist_the_cube_once_label, $composer2, 0);
            LottieAnimation(R.raw.quick_start_select_an_app, $composer2, 0);
            LargeTitle(R.string.select_an_app_label, $composer2, 0);
            Description(R.string.tilt_the_cube_to_move_label, $composer2, 0);
            LottieAnimation(R.raw.quick_start_launch_the_app, $composer2, 0);
            LargeTitle(R.string.launch_the_app_label, $composer2, 0);
            Description(R.string.tap_the_cube_twice_label, $composer2, 0);
            LottieAnimation(R.raw.quick_start_go_back_the_the_menu, $composer2, 0);
            LargeTitle(R.string.go_back_to_the_main_menu_label, $composer2, 0);
            Description(R.string.shake_the_cube_3_times_label, $composer2, 0);
            LottieAnimation(R.raw.quick_start_charge_the_cube, $composer2, 0);
            LargeTitle(R.string.charge_the_cube_label, $composer2, 0);
            Description(R.string.place_the_cube_on_any_of_its_sides_label, $composer2, 0);
            // Closes the column's content group, its node and its two outer groups, mirroring the
            // starts above.
            $composer2.endReplaceableGroup();
            $composer2.endNode();
            $composer2.endReplaceableGroup();
            $composer2.endReplaceableGroup();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        // As in the helpers, the registered lambda lets the runtime restart QuickStartScreen
        // alone, with bit 0 set in its flags.
        ScopeUpdateScope endRestartGroup = $composer2.endRestartGroup();
        if (endRestartGroup != null) {
            final class QuickStartScreenContent extends Lambda implements Function2 {
                QuickStartScreenContent() {
                    super(2);
                }

                @Override
                public Object invoke(Object obj, Object obj2) {
                    content((Composer) obj, ((Number) obj2).intValue());
                    return Unit.INSTANCE;
                }

                public final void content(Composer composer, int i) {
                    QuickStartScreenKt.QuickStartScreen(composer, RecomposeScopeImplKt.updateChangedFlags($changed | 1));
                }
            }

            endRestartGroup.updateScope(new QuickStartScreenContent());
        }
    }

    /**
     * Identical to LargeTitle except for the 28 sp size; QuickStartScreen uses it once, as the
     * heading above the first step.
     */
    public static final void SmallTitle(final int textRes, Composer $composer, final int $changed) {
        int i;
        Composer $composer2 = $composer.startRestartGroup(1308392797);
        if (($changed & 14) == 0) {
            i = ($composer2.changed(textRes) ? 4 : 2) | $changed;
        } else {
            i = $changed;
        }
        // The same skip test as the other helpers: an unchanged textRes with bit 0 clear gives 2,
        // and only then may the body be skipped.
        if ((i & 11) == 2 && $composer2.getSkipping()) {
            $composer2.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1308392797, i, -1, "com.dalridex.onboard.SmallTitle (QuickStartScreen.kt:54)");
            }
            String stringResource = StringResources_androidKt.stringResource(textRes, $composer2, i & 14);
            Modifier modifier = SizeKt.fillMaxWidth(JavaCompose.padding(Modifier.Companion, DpKt.getDp(32), DpKt.getDp(0)), 1.0f);
            long sp = TextUnitKt.getSp(28);
            FontFamily acromFontFamily = AcromFonts.getAcromFontFamily();
            TextStyle textStyle = JavaCompose.letterSpacing(TextUnitKt.getSp(-2));
            JavaCompose.Text(stringResource, modifier, 0L, sp, null, AppTypography.Companion.getTitleWeight(), acromFontFamily, 0L, null, null, 0L, 0, false, 0, 0, null, textStyle, $composer2, 1772592, 1572864, 65428);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        ScopeUpdateScope endRestartGroup = $composer2.endRestartGroup();
        if (endRestartGroup != null) {
            final class SmallTitleContent extends Lambda implements Function2 {
                SmallTitleContent() {
                    super(2);
                }

                @Override
                public Object invoke(Object obj, Object obj2) {
                    content((Composer) obj, ((Number) obj2).intValue());
                    return Unit.INSTANCE;
                }

                public final void content(Composer composer, int i) {
                    QuickStartScreenKt.SmallTitle(textRes, composer, RecomposeScopeImplKt.updateChangedFlags($changed | 1));
                }
            }

            // Registers the restart lambda, which calls SmallTitle again with the captured
            // textRes.
            endRestartGroup.updateScope(new SmallTitleContent());
        }
    }
}
