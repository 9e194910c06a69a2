package app.onboard.ui;

import material.TextKt;

import androidx.compose.ui.platform.CompositionLocalsKt;
import androidx.compose.ui.platform.ViewConfiguration;

import com.dalridex.R;

import runtime.Applier;
import runtime.ChangedFlags;
import runtime.ComposeRuntime;
import runtime.Composer;
import runtime.ComposerKt;
import runtime.ScopeUpdateScope;
import runtime.SkippableUpdater;
import runtime.Updater;

import kotlin.jvm.functions.Function0;
import functions.Function2;
import functions.Function3;

import layout.ContentScale;
import layout.MaterializerKt;
import layout.MeasurePolicy;

import internal.FunctionBase;

import res.StringResourcesKt;

import ui.Alignment;
import ui.Modifier;

import text.TextStyle;

import scroll.ScrollKt;

import animation.LottieAnimationKt;
import animation.LottieCompositionKt;
import animation.LottieCompositionSpec;
import animation.LottieState;

import composition.LottieComposition;

import foundation.Arrangement;
import foundation.BoxKt;
import foundation.ColumnKt;
import foundation.ColumnScope;
import foundation.PaddingKt;
import foundation.RowScope;
import foundation.SizeKt;

import font.AppTypography;
import font.FontFamily;

import node.ComposeUiNode;

import core.Unit;

import ui.common.AcromFonts;

import unit.Density;
import unit.Dp;
import unit.LayoutDirection;
import unit.TextUnit;

/**
 * Composable parts of the quick start screen. Each function takes a Composer and a $changed bit
 * mask, and registers itself to be restarted with the same arguments.
 */
public final class QuickStartScreenKt {
    /**
     * Full-width, 18 sp body text from a string resource, with 32 dp padding.
     */
    public static final void Description(final int textRes, Composer $composer, final int $changed) {
        int i;
        Composer $composer2 = $composer.startRestartGroup(1074070124);
        // Bits 1-3 (mask 14) hold what the caller knows about textRes. When they are 0, the
        // composer is asked, and 4 (changed) or 2 (unchanged) is recorded.
        if (($changed & 14) == 0) {
            i = ($composer2.changed(textRes) ? 4 : 2) | $changed;
        } else {
            i = $changed;
        }
        // The body is skipped only when textRes is known unchanged and the composer allows
        // skipping. Unchanged means 2 under mask 11, with bits 0 and 3 clear.
        if ((i & 11) == 2 && $composer2.getSkipping()) {
            $composer2.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1074070124, i, -1, "com.dalridex.onboard.Description (QuickStartScreen.kt:74)");
            }
            // i & 14 forwards the textRes bits to stringResource.
            TextKt.Text(StringResourcesKt.stringResource(textRes, $composer2, i & 14), SizeKt.fillMaxWidth(PaddingKt.padding(Modifier.INSTANCE, Dp.dp(32), 0.0f, 2, null), 0.0f, 1, null), 0L, TextUnit.sp(18), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, $composer2, 3120, 0, 131060);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        // A restart function is registered only when endRestartGroup returns a scope.
        ScopeUpdateScope endRestartGroup = $composer2.endRestartGroup();
        if (endRestartGroup != null) {
            // Captures textRes and $changed, so a restart calls Description again with the same
            // resource.
            final class DescriptionContent extends FunctionBase implements Function2 {
                DescriptionContent() {
                    super(2);
                }

                @Override
                public Object invoke(Object obj, Object obj2) {
                    // Argument 0 must be a Composer and argument 1 a Number. The result is always
                    // Unit.
                    content((Composer) obj, ((Number) obj2).intValue());
                    return Unit.INSTANCE;
                }

                public final void content(Composer composer, int i) {
                    // Bit 0 is set on the flags passed to updateChangedFlags. Under the skip test
                    // above, a set bit 0 rules out skipping.
                    QuickStartScreenKt.Description(textRes, composer, ChangedFlags.updateChangedFlags($changed | 1));
                }
            }

            endRestartGroup.updateScope(new DescriptionContent());
        }
    }

    /**
     * 34 sp title in the Acrom family at the app's title weight. It shares its padding and
     * TextStyle with SmallTitle.
     */
    public static final void LargeTitle(final int textRes, Composer $composer, final int $changed) {
        int i;
        Composer $composer2 = $composer.startRestartGroup(-844341079);
        if (($changed & 14) == 0) {
            i = ($composer2.changed(textRes) ? 4 : 2) | $changed;
        } else {
            i = $changed;
        }
        if ((i & 11) == 2 && $composer2.getSkipping()) {
            $composer2.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-844341079, i, -1, "com.dalridex.onboard.LargeTitle (QuickStartScreen.kt:64)");
            }
            String stringResource = StringResourcesKt.stringResource(textRes, $composer2, i & 14);
            Modifier modifier = SizeKt.fillMaxWidth(PaddingKt.padding(Modifier.INSTANCE, Dp.dp(32), 0.0f, 2, null), 0.0f, 1, null);
            long sp = TextUnit.sp(34);
            FontFamily acromFontFamily = AcromFonts.getAcromFontFamily();
            TextStyle textStyle = new TextStyle(0L, 0L, null, null, null, null, null, TextUnit.sp(-2), null, null, null, 0L, null, null, null, null, 0L, null, null, null, null, null, 4194175, null);
            TextKt.Text(stringResource, modifier, 0L, sp, null, AppTypography.Companion.getTitleWeight(), acromFontFamily, 0L, null, null, 0L, 0, false, 0, 0, null, textStyle, $composer2, 1772592, 1572864, 65428);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        ScopeUpdateScope endRestartGroup = $composer2.endRestartGroup();
        if (endRestartGroup != null) {
            final class LargeTitleContent extends FunctionBase implements Function2 {
                LargeTitleContent() {
                    super(2);
                }

                @Override
                public Object invoke(Object obj, Object obj2) {
                    content((Composer) obj, ((Number) obj2).intValue());
                    return Unit.INSTANCE;
                }

                public final void content(Composer composer, int i) {
                    QuickStartScreenKt.LargeTitle(textRes, composer, ChangedFlags.updateChangedFlags($changed | 1));
                }
            }

            endRestartGroup.updateScope(new LargeTitleContent());
        }
    }

    /**
     * Full-width Lottie animation from a raw resource, scaled to fill the width.
     */
    public static final void LottieAnimation(final int rawRes, Composer $composer, final int $changed) {
        int i;
        Composer $composer2 = $composer.startRestartGroup(588981362);
        // Same change-flag handling as Description, applied to rawRes.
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
            LottieAnimationKt.LottieAnimation(unwrapLottieComposition(LottieCompositionKt.rememberLottieComposition(LottieCompositionSpec.RawRes.create(LottieCompositionSpec.RawRes.resId(rawRes)), null, null, null, null, null, $composer2, 0, 62)), SizeKt.fillMaxWidth(Modifier.INSTANCE, 0.0f, 1, null), false, false, null, 0.0f, Integer.MAX_VALUE, false, false, false, null, false, false, null, null, ContentScale.Companion.getFillWidth(), false, null, $composer2, 1572920, 196608, 229308);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        ScopeUpdateScope endRestartGroup = $composer2.endRestartGroup();
        if (endRestartGroup != null) {
            final class LottieAnimationContent extends FunctionBase implements Function2 {
                LottieAnimationContent() {
                    super(2);
                }

                @Override
                public Object invoke(Object obj, Object obj2) {
                    content((Composer) obj, ((Number) obj2).intValue());
                    return Unit.INSTANCE;
                }

                public final void content(Composer composer, int i) {
                    QuickStartScreenKt.LottieAnimation(rawRes, composer, ChangedFlags.updateChangedFlags($changed | 1));
                }
            }

            endRestartGroup.updateScope(new LottieAnimationContent());
        }
    }

    private static final LottieComposition unwrapLottieComposition(LottieState lottieState) {
        return lottieState.getValue();
    }

    /**
     * Full-height, vertically scrolling column. It holds a 48 dp empty box, the small title, then
     * five steps of animation, large title and description. The on-screen order is the call order.
     */
    public static final void QuickStartScreen(Composer $composer, final int $changed) {
        Composer $composer2 = $composer.startRestartGroup(-633115824);
        // This screen takes no parameters, so any non-zero $changed makes the body run.
        if (!($changed != 0) && $composer2.getSkipping()) {
            $composer2.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-633115824, $changed, -1, "com.dalridex.onboard.QuickStartScreen (QuickStartScreen.kt:25)");
            }
            Modifier.Companion companion = Modifier.INSTANCE;
            Modifier columnModifier = ScrollKt.verticalScroll(SizeKt.fillMaxHeight(companion, 0.0f, 1, null), ScrollKt.rememberScrollState(0, $composer2, 0, 1), false, null, false, 14, null);
            // Every group and node opened from here must close in reverse order. The closing runs
            // after the box and after the last Description match these openings.
            $composer2.startReplaceableGroup(-483455358);
            Arrangement.Vertical top = Arrangement.INSTANCE.getTop();
            Alignment.Companion companion2 = Alignment.INSTANCE;
            // Children stack from the top and are centered horizontally.
            MeasurePolicy columnMeasurePolicy = ColumnKt.columnMeasurePolicy(top, companion2.getCenterHorizontally(), $composer2, 0);
            $composer2.startReplaceableGroup(-1323940314);
            // Density, layout direction and view configuration are read here and written onto the
            // node below.
            Density density = $composer2.consume(CompositionLocalsKt.getLocalDensity());
            LayoutDirection layoutDirection = $composer2.consume(CompositionLocalsKt.getLocalLayoutDirection());
            ViewConfiguration viewConfiguration = $composer2.consume(CompositionLocalsKt.getLocalViewConfiguration());
            ComposeUiNode.Companion companion3 = ComposeUiNode.INSTANCE;
            Function0<ComposeUiNode> constructor = companion3.getConstructor();
            Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> columnMaterializer = MaterializerKt.materializerOf(columnModifier);
            // A node can only be built with an Applier, and anything else is a runtime error.
            if (!($composer2.getApplier() instanceof Applier)) {
                ComposeRuntime.composeRuntimeError();
            }
            $composer2.startReusableNode();
            // A new node is created while inserting. Otherwise the node already at this position
            // is reused.
            if ($composer2.getInserting()) {
                $composer2.createNode(constructor);
            } else {
                $composer2.useNode();
            }
            // Reuse stays disabled while the measure policy and locals are set, and is enabled
            // again before the modifier is materialized.
            $composer2.disableReusing();
            Composer columnUpdater = Updater.constructorImpl($composer2);
            Updater.setImpl(columnUpdater, columnMeasurePolicy, companion3.getSetMeasurePolicy());
            Updater.setImpl(columnUpdater, density, companion3.getSetDensity());
            Updater.setImpl(columnUpdater, layoutDirection, companion3.getSetLayoutDirection());
            Updater.setImpl(columnUpdater, viewConfiguration, companion3.getSetViewConfiguration());
            $composer2.enableReusing();
            columnMaterializer.invoke(SkippableUpdater.boxImpl(SkippableUpdater.constructorImpl($composer2)), $composer2, 0);
            $composer2.startReplaceableGroup(2058660585);
            ColumnScope columnScope = ColumnScope.INSTANCE;
            // Full-width, 48 dp high box with no children, so it only takes up space.
            Modifier boxModifier = SizeKt.height(SizeKt.fillMaxWidth(companion, 0.0f, 1, null), Dp.dp(48));
            $composer2.startReplaceableGroup(733328855);
            MeasurePolicy boxMeasurePolicy = BoxKt.boxMeasurePolicy(companion2.getCenter(), false, $composer2, 0);
            $composer2.startReplaceableGroup(-1323940314);
            Density density2 = $composer2.consume(CompositionLocalsKt.getLocalDensity());
            LayoutDirection layoutDirection2 = $composer2.consume(CompositionLocalsKt.getLocalLayoutDirection());
            ViewConfiguration viewConfiguration2 = $composer2.consume(CompositionLocalsKt.getLocalViewConfiguration());
            Function0<ComposeUiNode> constructor2 = companion3.getConstructor();
            Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> boxMaterializer = MaterializerKt.materializerOf(boxModifier);
            if (!($composer2.getApplier() instanceof Applier)) {
                ComposeRuntime.composeRuntimeError();
            }
            $composer2.startReusableNode();
            if ($composer2.getInserting()) {
                $composer2.createNode(constructor2);
            } else {
                $composer2.useNode();
            }
            $composer2.disableReusing();
            Composer boxUpdater = Updater.constructorImpl($composer2);
            Updater.setImpl(boxUpdater, boxMeasurePolicy, companion3.getSetMeasurePolicy());
            Updater.setImpl(boxUpdater, density2, companion3.getSetDensity());
            Updater.setImpl(boxUpdater, layoutDirection2, companion3.getSetLayoutDirection());
            Updater.setImpl(boxUpdater, viewConfiguration2, companion3.getSetViewConfiguration());
            $composer2.enableReusing();
            boxMaterializer.invoke(SkippableUpdater.boxImpl(SkippableUpdater.constructorImpl($composer2)), $composer2, 0);
            $composer2.startReplaceableGroup(2058660585);
            RowScope rowScope = RowScope.INSTANCE;
            // Closes the box's content group, its node and the two groups opened for it, in that
            // order.
            $composer2.endReplaceableGroup();
            $composer2.endNode();
            $composer2.endReplaceableGroup();
            $composer2.endReplaceableGroup();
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
            // Closes the column's content group, node and two outer groups. This must come after
            // the last child.
            $composer2.endReplaceableGroup();
            $composer2.endNode();
            $composer2.endReplaceableGroup();
            $composer2.endReplaceableGroup();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        ScopeUpdateScope endRestartGroup = $composer2.endRestartGroup();
        if (endRestartGroup != null) {
            final class QuickStartScreenContent extends FunctionBase implements Function2 {
                QuickStartScreenContent() {
                    super(2);
                }

                @Override
                public Object invoke(Object obj, Object obj2) {
                    content((Composer) obj, ((Number) obj2).intValue());
                    return Unit.INSTANCE;
                }

                public final void content(Composer composer, int i) {
                    QuickStartScreenKt.QuickStartScreen(composer, ChangedFlags.updateChangedFlags($changed | 1));
                }
            }

            endRestartGroup.updateScope(new QuickStartScreenContent());
        }
    }

    /**
     * 28 sp title, otherwise identical to LargeTitle.
     */
    public static final void SmallTitle(final int textRes, Composer $composer, final int $changed) {
        int i;
        Composer $composer2 = $composer.startRestartGroup(1308392797);
        if (($changed & 14) == 0) {
            i = ($composer2.changed(textRes) ? 4 : 2) | $changed;
        } else {
            i = $changed;
        }
        if ((i & 11) == 2 && $composer2.getSkipping()) {
            $composer2.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1308392797, i, -1, "com.dalridex.onboard.SmallTitle (QuickStartScreen.kt:54)");
            }
            String stringResource = StringResourcesKt.stringResource(textRes, $composer2, i & 14);
            Modifier modifier = SizeKt.fillMaxWidth(PaddingKt.padding(Modifier.INSTANCE, Dp.dp(32), 0.0f, 2, null), 0.0f, 1, null);
            long sp = TextUnit.sp(28);
            FontFamily acromFontFamily = AcromFonts.getAcromFontFamily();
            TextStyle textStyle = new TextStyle(0L, 0L, null, null, null, null, null, TextUnit.sp(-2), null, null, null, 0L, null, null, null, null, 0L, null, null, null, null, null, 4194175, null);
            TextKt.Text(stringResource, modifier, 0L, sp, null, AppTypography.Companion.getTitleWeight(), acromFontFamily, 0L, null, null, 0L, 0, false, 0, 0, null, textStyle, $composer2, 1772592, 1572864, 65428);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        ScopeUpdateScope endRestartGroup = $composer2.endRestartGroup();
        if (endRestartGroup != null) {
            final class SmallTitleContent extends FunctionBase implements Function2 {
                SmallTitleContent() {
                    super(2);
                }

                @Override
                public Object invoke(Object obj, Object obj2) {
                    content((Composer) obj, ((Number) obj2).intValue());
                    return Unit.INSTANCE;
                }

                public final void content(Composer composer, int i) {
                    QuickStartScreenKt.SmallTitle(textRes, composer, ChangedFlags.updateChangedFlags($changed | 1));
                }
            }

            endRestartGroup.updateScope(new SmallTitleContent());
        }
    }
}
