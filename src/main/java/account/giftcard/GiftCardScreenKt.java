/*
 * Builds the gift card activation sheet with Compose. GiftCardScreen lays out a root box that
 * holds a card box with a tappable image wired to closeBehavior, and a horizontally centred column
 * with an image and ActivateCardSection. ActivateCardSection picks the title, hint, button label,
 * error colour and enabled flag from the AuthState it is given. It shows a promocode field until
 * the state is AuthActivated, and sends each edit through the shared promocodeFormatter, which
 * compares the new text with the previous text and returns the result through updatePromocodeText.
 * The caller owns all state. Both composables report per-parameter change flags so the runtime can
 * skip them, and both register a restart lambda that calls them again with the same arguments.
 */
package account.giftcard;

import androidx.compose.material.TextFieldColors;
import androidx.compose.material.TextFieldKt;
import androidx.compose.foundation.ImageKt;
import androidx.compose.foundation.layout.Arrangement;

import androidx.compose.ui.platform.ViewConfiguration;
import androidx.compose.ui.platform.CompositionLocalsKt;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.Applier;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.SkippableUpdater;

import com.dalridex.R;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.layout.LayoutKt;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import androidx.compose.ui.res.StringResources_androidKt;

import androidx.compose.ui.Modifier;

import androidx.compose.ui.text.TextStyle;

import androidx.compose.foundation.layout.BoxKt;

import domain.AuthState;
import domain.AuthError;
import domain.AuthIdle;
import domain.AuthActivated;
import domain.AuthStatus;

import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.IntrinsicKt;
import androidx.compose.foundation.layout.IntrinsicSize;

import androidx.compose.ui.graphics.ColorFilter;

import androidx.compose.ui.text.font.FontWeight;

import androidx.compose.ui.text.input.TextFieldValue;

import kotlin.Unit;

import ui.common.AcromFonts;
import ui.common.CommonComposables;

import theme.Colors;

import kotlin.text.Regex;

import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.foundation.shape.RoundedCornerShapeKt;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.draw.ClipKt;
import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.res.ColorResources_androidKt;
import androidx.compose.ui.res.PainterResources_androidKt;
import androidx.compose.ui.text.font.FontFamily;
import androidx.compose.ui.text.style.TextAlign;
import androidx.compose.ui.unit.Density;
import androidx.compose.ui.unit.LayoutDirection;
import androidx.compose.ui.unit.TextUnitKt;
import kotlin.jvm.functions.Function0;
import ui.common.JavaCompose;

public final class GiftCardScreenKt {

    // A single character that may be typed into a promocode
    private static final Regex promocodeRegex = new Regex("[a-zA-Z0-9]");
    /**
     * The shared formatter singleton, typed as a function of the new text, the previous text and a
     * callback that receives the formatted TextFieldValue; the field handler in
     * ActivateCardSection calls it on every edit.
     */
    private static final Function3<String, String, Function1<? super TextFieldValue, Unit>, Unit> promocodeFormatter =
            (Function3<String, String, Function1<? super TextFieldValue, Unit>, Unit>) (Function3) PromocodeFormatter.instance;

    // Title, hint, code input and buttons of the gift card sheet; the content switches once the card is activated
    public static final void ActivateCardSection(ColumnScope columnScope, AuthState promocodeState, TextFieldValue promocodeText,
            Function1<? super TextFieldValue, Unit> updatePromocodeText, Function0<Unit> activatePromotionAction,
            Function0<Unit> closeBehavior, Composer composer, int changed) {
        // Starts as the activation action and is swapped for closeBehavior once the state is
        // AuthActivated, so one primary button serves both "activate" and "OK".
        Function0<Unit> primaryAction = activatePromotionAction;
        int dirty = changed;
        Intrinsics.checkNotNullParameter(columnScope, "<this>");
        Intrinsics.checkNotNullParameter(promocodeState, "promocodeState");
        Intrinsics.checkNotNullParameter(promocodeText, "promocodeText");
        Intrinsics.checkNotNullParameter(updatePromocodeText, "updatePromocodeText");
        Intrinsics.checkNotNullParameter(activatePromotionAction, "activatePromotionAction");
        Intrinsics.checkNotNullParameter(closeBehavior, "closeBehavior");
        // The restart group lets the runtime rerun only this function when its inputs change. The
        // dirty value collects one 3-bit slot per parameter above bit 0: the caller's bits are
        // kept when set, and otherwise the composer is asked whether the value changed.
        Composer startRestartGroup = composer.startRestartGroup(-249068275);
        // A slot of 0 from the caller means unknown, so the composer compares the argument with
        // the one stored last time; 4 marks it changed and 2 unchanged (the first parameter uses
        // bits 1 to 3).
        if ((changed & 0xe) == 0) {
            dirty = (startRestartGroup.changed(columnScope) ? 4 : 2) | changed;
        }
        if ((changed & 0x70) == 0) {
            dirty |= startRestartGroup.changed(promocodeState) ? 32 : 16;
        }
        if ((changed & 0x380) == 0) {
            dirty |= startRestartGroup.changed(promocodeText) ? 256 : 128;
        }
        if ((changed & 0x1c00) == 0) {
            dirty |= startRestartGroup.changedInstance(updatePromocodeText) ? 2048 : 1024;
        }
        if ((0xe000 & changed) == 0) {
            dirty |= startRestartGroup.changedInstance(activatePromotionAction) ? 16384 : 8192;
        }
        // Sixth slot, bits 16 to 18, for closeBehavior; it is compared by instance like the other
        // two lambdas.
        int flags = (0x70000 & changed) == 0 ? dirty | (startRestartGroup.changedInstance(closeBehavior) ? 131072 : 65536) : dirty;
        // The mask and expected value only hold when every one of the six slots reads as unchanged
        // (or as marked static by the caller) and the force bit 0 is clear; only then, and only if
        // the composer allows skipping, is the previous output reused.
        if ((0x5b6db & flags) == 74898 && startRestartGroup.getSkipping()) {
            startRestartGroup.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-249068275, flags, -1, "com.dalridex.account.ui.CreateBottom (GiftCardScreen.kt:83)");
            }
            // Colour handed to the text field colours; it stays transparent unless the state is an
            // AuthError.
            long errorColor = JavaCompose.transparent();
            // Defaults for every non-activated state; the activated branch overwrites both with
            // the formatted card value.
            String title = StringResources_androidKt.stringResource(R.string.account_activate_card, startRestartGroup, 0);
            String description = StringResources_androidKt.stringResource(R.string.account_activate_card_hint, startRestartGroup, 0);
            // Conditional blocks are wrapped in replaceable groups because the number of
            // composable calls inside them differs between states, and the composer must be able
            // to replace the whole block when the branch changes.
            startRestartGroup.startReplaceableGroup(235268921);
            boolean isActivated = promocodeState instanceof AuthActivated;
            int okButtonTextResId;
            boolean buttonEnabled;
            // After activation, the card value is formatted once with the shared amount format and
            // passed as the only format argument to both the title and the hint. The primary
            // button then closes the sheet instead of activating again.
            if (isActivated) {
                String amount = NumberFormats.getAmountFormat()
                        .format(Float.valueOf(((AuthActivated) promocodeState).getPromocodeValue()));
                Object[] formatArgs = new Object[1];
                Intrinsics.checkNotNullExpressionValue(amount, "value");
                formatArgs[0] = amount;
                title = StringResources_androidKt.stringResource(R.string.account_card_added, formatArgs, startRestartGroup, 64);
                description = StringResources_androidKt.stringResource(R.string.account_card_added_hint, new Object[]{amount}, startRestartGroup, 64);
                primaryAction = closeBehavior;
                okButtonTextResId = R.string.OK_label;
                buttonEnabled = true;
            } else if (promocodeState instanceof AuthError) {
                errorColor = Colors.Companion.getErrorFieldColor();
                okButtonTextResId = R.string.account_top_balance_text;
                buttonEnabled = true;
            } else if (!(promocodeState instanceof AuthIdle) && promocodeState instanceof AuthStatus) {
                okButtonTextResId = R.string.account_top_balance_text;
                buttonEnabled = false;
            } else {
                okButtonTextResId = R.string.account_top_balance_text;
                buttonEnabled = true;
            }
            startRestartGroup.endReplaceableGroup();
            Modifier.Companion modifierCompanion = Modifier.Companion;
            float verticalPadding = 16;
            Modifier titleModifier = JavaCompose.padding(modifierCompanion, 0.0F, verticalPadding, 0.0F, 0.0F);
            TextAlign titleAlign = JavaCompose.center();
            Colors.Companion colors = Colors.Companion;
            long texColor = colors.getTextColor();
            long titleSize = TextUnitKt.getSp(28);
            FontFamily titleFont = AcromFonts.getAcromFontFamily();
            // The title style only carries a negative letter spacing of 2 sp; size, weight, font
            // and colour are passed as separate arguments.
            TextStyle titleStyle = JavaCompose.letterSpacing(TextUnitKt.getSp(-2));
            // The title is centred, 28 sp, extra bold in the Acrom font family.
            JavaCompose.Text(title, titleModifier, texColor, titleSize, null, FontWeight.Companion.getExtraBold(), titleFont, 0L, null,
                    titleAlign, 0L, 0, false, 0, 0, null, titleStyle, startRestartGroup, 1772976, 1572864,
                    64912);
            float textPadding = 10;
            Modifier descriptionModifier = JavaCompose.padding(modifierCompanion, 0.0F, textPadding, 0.0F, 0.0F);
            TextAlign descriptionAlign = JavaCompose.center();
            // The hint is a centred 18 sp line under the title, in the same text colour.
            JavaCompose.Text(description, descriptionModifier, colors.getTextColor(), TextUnitKt.getSp(18), null, null, null, 0L, null,
                    descriptionAlign, 0L, 0, false, 0, 0, null, null, startRestartGroup, 3504, 0, 130544);
            // An extra line that only exists after activation; its replaceable group keeps the
            // following field and button groups stable when it appears.
            startRestartGroup.startReplaceableGroup(235270019);
            if (isActivated) {
                Modifier cubeAppsModifier = JavaCompose.padding(modifierCompanion, 0.0F, textPadding, 0.0F, 0.0F);
                AuthActivated success = (AuthActivated) promocodeState;
                // The free-cube count is used both to choose the plural form and as the value
                // inserted into the text, for example a count of 3 picks the "other" form with 3
                // filled in.
                String cubeAppsText = StringResources_androidKt.pluralStringResource(R.plurals.account_gift_card_added_new_cubeapps, success.getFreeCubesCount(),
                        new Object[]{success.getFreeCubesCount()}, startRestartGroup, 512);
                TextAlign cubeAppsAlign = JavaCompose.center();
                JavaCompose.Text(cubeAppsText, cubeAppsModifier, colors.getTextColor(), TextUnitKt.getSp(18), null, null, null, 0L,
                        null, cubeAppsAlign, 0L, 0, false, 0, 0, null, null, startRestartGroup, 3504, 0,
                        130544);
            }
            startRestartGroup.endReplaceableGroup();
            startRestartGroup.startReplaceableGroup(235270409);
            // The input field is only shown before activation; once activated the sheet only shows
            // the result texts and the OK button.
            if (!isActivated) {
                Modifier fieldModifier = JavaCompose.padding(modifierCompanion, 0.0F, verticalPadding, 0.0F, 0.0F);
                // The text field colours are built from errorColor, so they change between
                // transparent and the error colour with the state.
                TextFieldColors texFieldStyle = GiftCardCompose.textFieldColors(errorColor, startRestartGroup, 0);
                // Moves promocodeText's change slot (bits 7 to 9) down into the first slot (bits 1
                // to 3), where TextField expects its first argument, value, so the text field can
                // skip when the text is unchanged.
                int textFieldChanged = flags >> 6 & 0xe;
                startRestartGroup.startReplaceableGroup(511388516);
                // The change handler captures the current promocodeText as the previous value for
                // the formatter. It is rebuilt when the text or the update callback changes, or
                // when nothing has been remembered yet. Without this the formatter would compare
                // new input against stale text and add or drop dashes at the wrong time.
                boolean invalid = startRestartGroup.changed(promocodeText) | startRestartGroup.changed(updatePromocodeText);
                Object rememberedValue = startRestartGroup.rememberedValue();
                if (invalid || rememberedValue == Composer.Companion.getEmpty()) {
                    final class ValueChangeHandler extends Lambda implements Function1 {
                        ValueChangeHandler() {
                            super(1);
                        }

                        public final void onValueChange(TextFieldValue it) {
                            Intrinsics.checkNotNullParameter(it, "it");
                            // Passes the raw new text and the current text to the formatter. The
                            // formatter calls the wrapped update callback with the formatted
                            // value, or not at all when the input is rejected.
                            GiftCardScreenKt.getPromocodeFormatter().invoke(it.getText(), promocodeText.getText(),
                                    new PromocodeChangeListener(updatePromocodeText));
                        }

                        @Override
                        public Object invoke(Object value) {
                            onValueChange((TextFieldValue) value);
                            return Unit.INSTANCE;
                        }
                    }
                    // Stored in the slot table so later compositions reuse the same instance while
                    // nothing it captures has changed.
                    rememberedValue = new ValueChangeHandler();
                    startRestartGroup.updateRememberedValue(rememberedValue);
                }
                startRestartGroup.endReplaceableGroup();
                // TextField receives the remembered handler and the shared placeholder; it is
                // disabled together with the button while an AuthStatus other than AuthIdle is
                // shown.
                TextFieldKt.TextField(promocodeText, (Function1) rememberedValue, fieldModifier, buttonEnabled, false, null, null,
                        ComposableSingletons$GiftCardScreenKt.INSTANCE.getPlaceholder(), null, null, false, null, null,
                        null, true, 0, 0, null, null, texFieldStyle, startRestartGroup, textFieldChanged | 0xc00180,
                        24576, 507760);
            }
            startRestartGroup.endReplaceableGroup();
            startRestartGroup.startReplaceableGroup(235271054);
            // The error caption appears only when the state equals AuthError.INSTANCE. It is
            // aligned to the column's start with horizontal padding of 72 instead of being centred
            // like the other texts.
            if (Intrinsics.areEqual(promocodeState, AuthError.INSTANCE)) {
                Modifier errorModifier = JavaCompose.padding(columnScope.align(modifierCompanion, Alignment.Companion.getStart()), 72, 0.0F);
                JavaCompose.Text(StringResources_androidKt.stringResource(R.string.account_gift_card_error, startRestartGroup, 0), errorModifier,
                        colors.getErrorTextColor(), TextUnitKt.getSp(12), null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                        null, null, startRestartGroup, 3456, 0, 131056);
            }
            startRestartGroup.endReplaceableGroup();
            float buttonPadding = 48;
            // The primary button runs either activation or closeBehavior, depending on the swap
            // above, shows the label chosen by the state branch and follows the same enabled flag
            // as the field.
            CommonComposables.primaryButton(primaryAction, okButtonTextResId,
                    JavaCompose.padding(JavaCompose.padding(modifierCompanion, buttonPadding, 0.0F), 0.0F, 24,
                            0.0F, verticalPadding),
                    buttonEnabled, startRestartGroup, 384, 0);
            if (!isActivated) {
                // Before activation, a cancel button closes the sheet. The shift moves
                // closeBehavior's change slot (bits 16 to 18) into the first slot for
                // secondaryButton's first argument.
                CommonComposables.secondaryButton(closeBehavior, R.string.cancel_label,
                        JavaCompose.padding(JavaCompose.padding(modifierCompanion, buttonPadding, 0.0F), 0.0F, 0.0F, 0.0F,
                                verticalPadding),
                        startRestartGroup, flags >> 15 & 0xe | 0x180, 0);
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        // endRestartGroup returns null when nothing in this group read state that can invalidate
        // it. Otherwise it takes a lambda the runtime calls to recompose just this function.
        ScopeUpdateScope endRestartGroup = startRestartGroup.endRestartGroup();
        if (endRestartGroup != null) {
            final class ActivateCardSectionRestart extends Lambda implements Function2 {
                ActivateCardSectionRestart() {
                    super(2);
                }

                @Override
                public Object invoke(Object restartComposer, Object restartChanged) {
                    recompose((Composer) restartComposer, ((Number) restartChanged).intValue());
                    return Unit.INSTANCE;
                }

                public final void recompose(Composer restartComposer, int restartChanged) {
                    // Calls the function again with the captured arguments. Bit 0 is set so the
                    // rerun is forced past the skip check.
                    GiftCardScreenKt.ActivateCardSection(columnScope, promocodeState, promocodeText,
                            updatePromocodeText, activatePromotionAction, closeBehavior, restartComposer,
                            RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                }
            }
            endRestartGroup.updateScope(new ActivateCardSectionRestart());
        }
    }

    /**
     * Full sheet: a root box whose height is fitted to its content's minimum intrinsic height. It
     * contains a card box filling that box below a top padding of 32, with a tappable image
     * calling closeBehavior at its top start. A column, sized by the caller's modifier, sits in
     * the same root box and holds an image and ActivateCardSection.
     */
    public static final void GiftCardScreen(Modifier modifier, AuthState promocodeState, TextFieldValue promocodeText,
            Function1<? super TextFieldValue, Unit> updatePromocodeText, Function0<Unit> activatePromotionAction,
            Function0<Unit> closeBehavior, Composer composer, int changed, int defaults) {
        int dirty = changed;
        Intrinsics.checkNotNullParameter(promocodeState, "promocodeState");
        Intrinsics.checkNotNullParameter(promocodeText, "promocodeText");
        Intrinsics.checkNotNullParameter(updatePromocodeText, "updatePromocodeText");
        Intrinsics.checkNotNullParameter(activatePromotionAction, "activatePromotionAction");
        Intrinsics.checkNotNullParameter(closeBehavior, "closeBehavior");
        Composer startRestartGroup = composer.startRestartGroup(-540287695);
        // Bit i of defaults means parameter i was not passed. Only the modifier gets a real
        // default value (Modifier.Companion); its slot is marked with 6 so it is not compared.
        int modifierDefault = defaults & 1;
        Modifier modifier2;
        if (modifierDefault != 0) {
            dirty = changed | 6;
            modifier2 = modifier;
        } else if ((changed & 0xe) == 0) {
            modifier2 = modifier;
            dirty = (startRestartGroup.changed(modifier) ? 4 : 2) | changed;
        } else {
            modifier2 = modifier;
        }
        // For the other five parameters a set defaults bit writes a fixed value into that slot
        // instead of asking the composer, for example 0x30 for the state and 0x180 for the text.
        if ((defaults & 2) != 0) {
            dirty |= 0x30;
        } else if ((changed & 0x70) == 0) {
            dirty |= startRestartGroup.changed(promocodeState) ? 32 : 16;
        }
        if ((defaults & 4) != 0) {
            dirty |= 0x180;
        } else if ((changed & 0x380) == 0) {
            dirty |= startRestartGroup.changed(promocodeText) ? 256 : 128;
        }
        if ((defaults & 8) != 0) {
            dirty |= 0xc00;
        } else if ((changed & 0x1c00) == 0) {
            dirty |= startRestartGroup.changedInstance(updatePromocodeText) ? 2048 : 1024;
        }
        if ((defaults & 0x10) != 0) {
            dirty |= 0x6000;
        } else if ((changed & 0xe000) == 0) {
            dirty |= startRestartGroup.changedInstance(activatePromotionAction) ? 16384 : 8192;
        }
        int closeFlags;
        if ((defaults & 0x20) != 0) {
            closeFlags = 196608;
            dirty |= closeFlags;
        } else if ((changed & 0x70000) == 0) {
            closeFlags = startRestartGroup.changedInstance(closeBehavior) ? 131072 : 65536;
            dirty |= closeFlags;
        }
        // Same all-unchanged test over six slots as in ActivateCardSection.
        if ((0x5b6db & dirty) == 74898 && startRestartGroup.getSkipping()) {
            startRestartGroup.skipToGroupEnd();
        } else {
            // The default modifier is only filled in after the skip decision, so a skipped call
            // never needs it.
            if (modifierDefault != 0) {
                modifier2 = Modifier.Companion;
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-540287695, dirty, -1, "com.dalridex.account.ui.GiftCardScreen (GiftCardScreen.kt:37)");
            }
            Modifier.Companion modifierCompanion = Modifier.Companion;
                        // The root is transparent with a rectangle shape. IntrinsicSize.Min makes
                        // its height the minimum the content needs, so the card's fillMaxSize
                        // below fills exactly that height instead of the whole screen.
                        Modifier rootModifier = IntrinsicKt.height(GiftCardCompose.background(modifierCompanion, JavaCompose.transparent(), RectangleShapeKt.getRectangleShape()), IntrinsicSize.Min);
            startRestartGroup.startReplaceableGroup(733328855);
            Alignment.Companion alignment = Alignment.Companion;
            // Top-start alignment for children and no propagated minimum constraints; the policy
            // is remembered across compositions.
            MeasurePolicy rootMeasurePolicy = BoxKt.rememberBoxMeasurePolicy(alignment.getTopStart(), false, startRestartGroup, 0);
            startRestartGroup.startReplaceableGroup(-1323940314);
            Density rootDensity = startRestartGroup.consume(CompositionLocalsKt.getLocalDensity());
            LayoutDirection rootLayoutDirection = startRestartGroup.consume(CompositionLocalsKt.getLocalLayoutDirection());
            ViewConfiguration rootViewConfiguration = startRestartGroup.consume(CompositionLocalsKt.getLocalViewConfiguration());
            ComposeUiNode.Companion node = ComposeUiNode.Companion;
            // Creates a new layout node when the composer is inserting for the first time, and
            // otherwise reuses the node already in the tree.
            Function0<ComposeUiNode> rootFactory = node.getConstructor();
            Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> rootContent = LayoutKt.materializerOf(rootModifier);
            if (!(startRestartGroup.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            startRestartGroup.startReusableNode();
            if (startRestartGroup.getInserting()) {
                startRestartGroup.createNode(rootFactory);
            } else {
                startRestartGroup.useNode();
            }
            startRestartGroup.disableReusing();
            Composer rootUpdater = startRestartGroup;
            // Pushes the measure policy and the current density, layout direction and view
            // configuration into the node. Each setter only runs when its value differs from the
            // one stored for that node.
            JavaCompose.set(rootUpdater, rootMeasurePolicy, node.getSetMeasurePolicy());
            JavaCompose.set(rootUpdater, rootDensity, node.getSetDensity());
            JavaCompose.set(rootUpdater, rootLayoutDirection, node.getSetLayoutDirection());
            JavaCompose.set(rootUpdater, rootViewConfiguration, node.getSetViewConfiguration());
            startRestartGroup.enableReusing();
            JavaCompose.materialize(rootContent, startRestartGroup);
            startRestartGroup.startReplaceableGroup(2058660585);
            BoxScopeInstance boxScope = BoxScopeInstance.INSTANCE;
            // The card keeps a top margin of 32 over the root box and fills the rest of it. Its
            // background shape gets corner radii of 20, 20, 0 and 0.
            Modifier cardBase = SizeKt.fillMaxSize(JavaCompose.padding(modifierCompanion, 0.0F, 32, 0.0F, 0.0F), 1.0F);
            long cardColor = GiftCardCompose.white();
            float cornerRadius = 20;
            Modifier cardModifier = GiftCardCompose.background(cardBase, cardColor,
                    GiftCardCompose.roundedCornerShape(cornerRadius, cornerRadius, 0.0F, 0.0F));
            startRestartGroup.startReplaceableGroup(733328855);
            MeasurePolicy cardMeasurePolicy = BoxKt.rememberBoxMeasurePolicy(alignment.getTopStart(), false, startRestartGroup, 0);
            startRestartGroup.startReplaceableGroup(-1323940314);
            Density cardDensity = startRestartGroup.consume(CompositionLocalsKt.getLocalDensity());
            LayoutDirection cardLayoutDirection = startRestartGroup.consume(CompositionLocalsKt.getLocalLayoutDirection());
            ViewConfiguration cardViewConfiguration = startRestartGroup.consume(CompositionLocalsKt.getLocalViewConfiguration());
            Function0<ComposeUiNode> cardFactory = node.getConstructor();
            Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> cardContent = LayoutKt.materializerOf(cardModifier);
            if (!(startRestartGroup.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            startRestartGroup.startReusableNode();
            if (startRestartGroup.getInserting()) {
                startRestartGroup.createNode(cardFactory);
            } else {
                startRestartGroup.useNode();
            }
            startRestartGroup.disableReusing();
            Composer cardUpdater = startRestartGroup;
            JavaCompose.set(cardUpdater, cardMeasurePolicy, node.getSetMeasurePolicy());
            JavaCompose.set(cardUpdater, cardDensity, node.getSetDensity());
            JavaCompose.set(cardUpdater, cardLayoutDirection, node.getSetLayoutDirection());
            JavaCompose.set(cardUpdater, cardViewConfiguration, node.getSetViewConfiguration());
            startRestartGroup.enableReusing();
            JavaCompose.materialize(cardContent, startRestartGroup);
            startRestartGroup.startReplaceableGroup(2058660585);
            // The image is clipped to a circle over a gray background and is clickable, calling
            // closeBehavior when tapped. It is padded by 16 on two sides and aligned to the top
            // start of the card box.
            Painter closeIcon = PainterResources_androidKt.painterResource(2131230874, startRestartGroup, 0);
            ColorFilter closeIconTint = GiftCardCompose.tint(GiftCardCompose.white());
            float closeIconPadding = 16;
            float closeIconTop = closeIconPadding;
            ImageKt.Image(closeIcon, null,
                    boxScope.align(GiftCardCompose.padding(JavaCompose.clickable(GiftCardCompose.background(ClipKt.clip(JavaCompose.padding(modifierCompanion, closeIconPadding,
                    closeIconTop, 0.0F, 0.0F), RoundedCornerShapeKt.getCircleShape()),
                    ColorResources_androidKt.colorResource(R.color.shades_gray, startRestartGroup, 0), RectangleShapeKt.getRectangleShape()),
                    closeBehavior), 5), alignment.getTopStart()),
                    null, null, 0.0F, closeIconTint, startRestartGroup, 1572920, 56);
            // Closes, in reverse order, the card's content group, its node and its two outer
            // groups; the column that follows is a sibling of the card inside the root box.
            startRestartGroup.endReplaceableGroup();
            startRestartGroup.endNode();
            startRestartGroup.endReplaceableGroup();
            startRestartGroup.endReplaceableGroup();
            // The column stacks children from the top and centres them horizontally.
            Alignment.Horizontal horizontalAlignment = alignment.getCenterHorizontally();
            // The column receives the caller's modifier in slot 0 and marks its arrangement and
            // alignment slot as static (0x180), because both are fixed values.
            int columnChanged = dirty & 0xe | 0x180;
            startRestartGroup.startReplaceableGroup(-483455358);
            Arrangement.Vertical verticalArrangement = Arrangement.INSTANCE.getTop();
            int columnPolicyChanged = columnChanged >> 3;
            MeasurePolicy columnMeasurePolicy = ColumnKt.columnMeasurePolicy(verticalArrangement, horizontalAlignment, startRestartGroup,
                    columnPolicyChanged & 0x70 | columnPolicyChanged & 0xe);
            startRestartGroup.startReplaceableGroup(-1323940314);
            Density columnDensity = startRestartGroup.consume(CompositionLocalsKt.getLocalDensity());
            LayoutDirection columnLayoutDirection = startRestartGroup.consume(CompositionLocalsKt.getLocalLayoutDirection());
            ViewConfiguration columnViewConfiguration = startRestartGroup.consume(CompositionLocalsKt.getLocalViewConfiguration());
            Function0<ComposeUiNode> columnFactory = node.getConstructor();
            // Only the column receives the caller's modifier; the root and card boxes use fixed
            // modifiers.
            Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> columnContent = LayoutKt.materializerOf(modifier2);
            int columnContentChanged = (columnChanged << 3 & 0x70) << 9 & 0x1c00 | 6;
            if (!(startRestartGroup.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            startRestartGroup.startReusableNode();
            if (startRestartGroup.getInserting()) {
                startRestartGroup.createNode(columnFactory);
            } else {
                startRestartGroup.useNode();
            }
            startRestartGroup.disableReusing();
            Composer columnUpdater = startRestartGroup;
            JavaCompose.set(columnUpdater, columnMeasurePolicy, node.getSetMeasurePolicy());
            JavaCompose.set(columnUpdater, columnDensity, node.getSetDensity());
            JavaCompose.set(columnUpdater, columnLayoutDirection, node.getSetLayoutDirection());
            JavaCompose.set(columnUpdater, columnViewConfiguration, node.getSetViewConfiguration());
            startRestartGroup.enableReusing();
            JavaCompose.materialize(columnContent, startRestartGroup);
            startRestartGroup.startReplaceableGroup(2058660585);
            ColumnScopeInstance columnHolder = ColumnScopeInstance.INSTANCE;
            // The decorative image above the section has no content description, so accessibility
            // services skip it.
            ImageKt.Image(PainterResources_androidKt.painterResource(2131230990, startRestartGroup, 0), null, null, null, null, 0.0F, null, startRestartGroup,
                    56, 124);
            // The section gets its first slot set to 6, static, because ColumnScopeInstance is a
            // single object. The other five slots are copied from this function's dirty value
            // because the parameters sit in the same positions, so an unchanged screen passes
            // unchanged flags down.
            ActivateCardSection(columnHolder, promocodeState, promocodeText, updatePromocodeText,
                    activatePromotionAction, closeBehavior, startRestartGroup,
                    (columnChanged >> 6 & 0x70 | 6) & 0xe | dirty & 0x70 | dirty & 0x380 | dirty & 0x1c00
                            | dirty & 0xe000 | dirty & 0x70000);
            startRestartGroup.endReplaceableGroup();
            startRestartGroup.endNode();
            startRestartGroup.endReplaceableGroup();
            startRestartGroup.endReplaceableGroup();
            // Closes the root box's content group, its node and its two outer groups; the groups
            // must end in the reverse order of their starts or the slot table is corrupted.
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
            // Captures the resolved modifier, and the restart passes the original defaults too, so
            // a rerun resolves the default the same way.
            Modifier restartModifier = modifier2;
            final class GiftCardScreenRestart extends Lambda implements Function2 {
                GiftCardScreenRestart() {
                    super(2);
                }

                @Override
                public Object invoke(Object restartComposer, Object restartChanged) {
                    recompose((Composer) restartComposer, ((Number) restartChanged).intValue());
                    return Unit.INSTANCE;
                }

                public final void recompose(Composer restartComposer, int restartChanged) {
                    GiftCardScreenKt.GiftCardScreen(restartModifier, promocodeState, promocodeText,
                            updatePromocodeText, activatePromotionAction, closeBehavior, restartComposer,
                            RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
                }
            }
            endRestartGroup.updateScope(new GiftCardScreenRestart());
        }
    }

    /**
     * Used by the field handler in ActivateCardSection to reach the shared formatter.
     */
    public static final Function3 getPromocodeFormatter() {
        return promocodeFormatter;
    }

    /**
     * Used by PromocodeFormatter to test the last typed character.
     */
    public static final Regex getPromocodeRegex() {
        return promocodeRegex;
    }
}
