package account.giftcard;

import a0.m1_2;
import a0.o1_2;
import a0.u0_2;
import a0.v1_2;

import androidx.compose.ui.platform.o2_2;
import androidx.compose.ui.platform.v0_2;

import c0.j1_2;
import c0.k_2;
import c0.m2_2;
import c0.m_2;
import c0.p1_2;
import c0.r1_2;

import com.dalridex.R;

import ee.l_2;
import ee.p_2;
import ee.q_2;

import f1.e0_2;
import f1.v_2;

import fe.s_2;
import fe.u_2;

import k1.h_2;

import n0.g_2;

import n1.h0_2;

import o.y_2;

import ra.AuthState;
import ra.AuthStateError;
import ra.AuthStateIdle;
import ra.AuthStateSuccess;
import ra.AuthStatus;

import s.d0_2;
import s.p0_2;
import s.r_2;
import s.t_2;

import s0.c0_2;

import s1.b0_2;

import t1.m0_2;

import td.a0_2;

import ui.common.AcromFonts;
import ui.common.CommonComposables;

import xc.Colors;

import zg.j_2;

/**
 * Every call of the two composables in this file fills a 3-bit slot per parameter in changed, in
 * parameter order from 0xe upward. The restart blocks call them again with the same arguments.
 */
public final class GiftCardScreenKt {

    // A single character that may be typed into a promocode
    private static final j_2 promocodeRegex = new j_2("[a-zA-Z0-9]");
    /**
     * Shared instance. It takes the new text, the current text and a callback, and calls the
     * callback at most once per change. It never calls it when it rejects the input.
     */
    private static final q_2<String, String, l_2<? super m0_2, a0_2>, a0_2> promocodeFormatter =
            (q_2<String, String, l_2<? super m0_2, a0_2>, a0_2>) (q_2) PromocodeFormatter.instance;

    // Title, hint, code input and buttons of the gift card sheet; the content switches once the card is activated
    public static final void ActivateCardSection(s.l_2 columnScope, AuthState promocodeState, m0_2 promocodeText,
            l_2<? super m0_2, a0_2> updatePromocodeText, ee.a_2<a0_2> activatePromotionAction,
            ee.a_2<a0_2> closeBehavior, k_2 composer, int changed) {
        ee.a_2<a0_2> primaryAction = activatePromotionAction;
        int dirty = changed;
        s_2.h(columnScope, "<this>");
        s_2.h(promocodeState, "promocodeState");
        s_2.h(promocodeText, "promocodeText");
        s_2.h(updatePromocodeText, "updatePromocodeText");
        s_2.h(activatePromotionAction, "activatePromotionAction");
        s_2.h(closeBehavior, "closeBehavior");
        k_2 startRestartGroup = composer.q(-249068275);
        // Slots: columnScope 0xe, promocodeState 0x70, promocodeText 0x380, updatePromocodeText
        // 0x1c00, activatePromotionAction 0xe000, closeBehavior 0x70000. An empty slot is filled
        // with 4 when the check returns true and with 2 otherwise. A non-zero slot from the caller
        // is kept as given.
        if ((changed & 0xe) == 0) {
            dirty = (startRestartGroup.O(columnScope) ? 4 : 2) | changed;
        }
        if ((changed & 0x70) == 0) {
            dirty |= startRestartGroup.O(promocodeState) ? 32 : 16;
        }
        if ((changed & 0x380) == 0) {
            dirty |= startRestartGroup.O(promocodeText) ? 256 : 128;
        }
        if ((changed & 0x1c00) == 0) {
            dirty |= startRestartGroup.l(updatePromocodeText) ? 2048 : 1024;
        }
        if ((0xe000 & changed) == 0) {
            dirty |= startRestartGroup.l(activatePromotionAction) ? 16384 : 8192;
        }
        int flags = (0x70000 & changed) == 0 ? dirty | (startRestartGroup.l(closeBehavior) ? 131072 : 65536) : dirty;
        // 0x5b6db keeps bit 0 and two bits of each slot, and 74898 = 2+16+128+1024+8192+65536. So
        // every slot must read as 2 (a 6 masks to the same pattern) and bit 0 must be clear. A
        // single 4 or a set bit 0 makes the body run.
        if ((0x5b6db & flags) == 74898 && startRestartGroup.t()) {
            startRestartGroup.A();
        } else {
            if (m_2.O()) {
                m_2.Z(-249068275, flags, -1, "com.dalridex.account.ui.CreateBottom (GiftCardScreen.kt:83)");
            }
            long errorColor = c0_2.b.e();
            String title = h_2.b(R.string.account_activate_card, startRestartGroup, 0);
            String description = h_2.b(R.string.account_activate_card_hint, startRestartGroup, 0);
            startRestartGroup.e(235268921);
            // Success changes the whole sheet: title and description show the amount, the primary
            // button closes with an OK label, and the field and cancel button below are left out.
            boolean isActivated = promocodeState instanceof AuthStateSuccess;
            int okButtonTextResId;
            boolean buttonEnabled;
            if (isActivated) {
                // One formatted amount string feeds both the title and the description.
                String amount = NumberFormats.getAmountFormat()
                        .format(Float.valueOf(((AuthStateSuccess) promocodeState).getAmount()));
                Object[] formatArgs = new Object[1];
                s_2.g(amount, "value");
                formatArgs[0] = amount;
                title = h_2.c(R.string.account_card_added, formatArgs, startRestartGroup, 64);
                description = h_2.c(R.string.account_card_added_hint, new Object[]{amount}, startRestartGroup, 64);
                primaryAction = closeBehavior;
                okButtonTextResId = R.string.OK_label;
                buttonEnabled = true;
            } else if (promocodeState instanceof AuthStateError) {
                errorColor = Colors.Companion.getErrorFieldColor();
                okButtonTextResId = R.string.account_top_balance_text;
                buttonEnabled = true;
            } else if (!(promocodeState instanceof AuthStateIdle) && promocodeState instanceof AuthStatus) {
                okButtonTextResId = R.string.account_top_balance_text;
                buttonEnabled = false;
            } else {
                okButtonTextResId = R.string.account_top_balance_text;
                buttonEnabled = true;
            }
            startRestartGroup.L();
            g_2.a_2 modifierCompanion = g_2.j;
            float verticalPadding = 16;
            g_2 titleModifier = d0_2.m(modifierCompanion, 0.0F, z1.g_2.l(verticalPadding), 0.0F, 0.0F, 13, null);
            y1.j_2.a_2 textAlign = y1.j_2.b;
            int titleAlign = textAlign.a();
            Colors.Companion colors = Colors.Companion;
            long texColor = colors.getTextColor();
            long titleSize = z1.s_2.e(28);
            s1.l_2 titleFont = AcromFonts.getFontFamily();
            h0_2 titleStyle = new h0_2(0L, 0L, null, null, null, null, null, z1.s_2.e(-2), null, null, null, 0L, null,
                    null, null, null, 0L, null, null, null, null, null, 4194175, null);
            v1_2.b(title, titleModifier, texColor, titleSize, null, b0_2.p.a(), titleFont, 0L, null,
                    y1.j_2.g(titleAlign), 0L, 0, false, 0, 0, null, titleStyle, startRestartGroup, 1772976, 1572864,
                    64912);
            float textPadding = 10;
            g_2 descriptionModifier = d0_2.m(modifierCompanion, 0.0F, z1.g_2.l(textPadding), 0.0F, 0.0F, 13, null);
            int descriptionAlign = textAlign.a();
            v1_2.b(description, descriptionModifier, colors.getTextColor(), z1.s_2.e(18), null, null, null, 0L, null,
                    y1.j_2.g(descriptionAlign), 0L, 0, false, 0, 0, null, null, startRestartGroup, 3504, 0, 130544);
            // The count is passed both as the plural quantity and as the format argument.
            startRestartGroup.e(235270019);
            if (isActivated) {
                g_2 cubeAppsModifier = d0_2.m(modifierCompanion, 0.0F, z1.g_2.l(textPadding), 0.0F, 0.0F, 13, null);
                AuthStateSuccess success = (AuthStateSuccess) promocodeState;
                String cubeAppsText = h_2.a(R.plurals.account_gift_card_added_new_cubeapps, success.getCubeAppsCount(),
                        new Object[]{success.getCubeAppsCount()}, startRestartGroup, 512);
                int cubeAppsAlign = textAlign.a();
                v1_2.b(cubeAppsText, cubeAppsModifier, colors.getTextColor(), z1.s_2.e(18), null, null, null, 0L,
                        null, y1.j_2.g(cubeAppsAlign), 0L, 0, false, 0, 0, null, null, startRestartGroup, 3504, 0,
                        130544);
            }
            startRestartGroup.L();
            startRestartGroup.e(235270409);
            // The input field exists only before activation.
            if (!isActivated) {
                g_2 fieldModifier = d0_2.m(modifierCompanion, 0.0F, z1.g_2.l(verticalPadding), 0.0F, 0.0F, 13, null);
                m1_2 texFieldStyle = o1_2.a.i(0L, 0L, errorColor, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L,
                        0L, 0L, 0L, 0L, 0L, startRestartGroup, 0, 0, 48, 2097147);
                // Moves promocodeText's slot (0x380) down to the first slot; for example 256
                // becomes 4.
                int textFieldChanged = flags >> 6 & 0xe;
                startRestartGroup.e(511388516);
                // The handler captures promocodeText as the formatter's previous value, so it is
                // rebuilt when either captured value checks true. A stale capture would make the
                // formatter compare against old text and mistake typing for deleting.
                boolean invalid = startRestartGroup.O(promocodeText) | startRestartGroup.O(updatePromocodeText);
                Object rememberedValue = startRestartGroup.f();
                if (invalid || rememberedValue == k_2.a.a()) {
                    final class ValueChangeHandler extends u_2 implements l_2 {
                        ValueChangeHandler() {
                            super(1);
                        }

                        /**
                         * Raw input is never forwarded. Only the formatter's result reaches
                         * updatePromocodeText, and on rejection nothing is called, so
                         * promocodeText stays as it was.
                         */
                        public final void onValueChange(m0_2 it) {
                            s_2.h(it, "it");
                            GiftCardScreenKt.getPromocodeFormatter().V(it.f(), promocodeText.f(),
                                    new PromocodeChangeListener(updatePromocodeText));
                        }

                        @Override
                        public Object p(Object value) {
                            onValueChange((m0_2) value);
                            return a0_2.a;
                        }
                    }
                    rememberedValue = new ValueChangeHandler();
                    startRestartGroup.G(rememberedValue);
                }
                startRestartGroup.L();
                u0_2.a(promocodeText, (l_2) rememberedValue, fieldModifier, buttonEnabled, false, null, null,
                        ComposableSingletons$GiftCardScreenKt.INSTANCE.getPlaceholder(), null, null, false, null, null,
                        null, true, 0, 0, null, null, texFieldStyle, startRestartGroup, textFieldChanged | 0xc00180,
                        24576, 507760);
            }
            startRestartGroup.L();
            startRestartGroup.e(235271054);
            // The color branch above tests instanceof, but this error line appears only when the
            // state equals AuthStateError.INSTANCE.
            if (s_2.c(promocodeState, AuthStateError.INSTANCE)) {
                g_2 errorModifier = d0_2.k(columnScope.b(modifierCompanion, n0.b_2.a.i()), z1.g_2.l(72), 0.0F, 2,
                        null);
                v1_2.b(h_2.b(R.string.account_gift_card_error, startRestartGroup, 0), errorModifier,
                        colors.getErrorTextColor(), z1.s_2.e(12), null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                        null, null, startRestartGroup, 3456, 0, 131056);
            }
            startRestartGroup.L();
            // After activation primaryAction is closeBehavior, not activatePromotionAction. Label
            // and enabled flag come from the state branch above.
            float buttonPadding = 48;
            CommonComposables.PrimaryButton(primaryAction, okButtonTextResId,
                    d0_2.m(d0_2.k(modifierCompanion, z1.g_2.l(buttonPadding), 0.0F, 2, null), 0.0F, z1.g_2.l(24),
                            0.0F, z1.g_2.l(verticalPadding), 5, null),
                    buttonEnabled, startRestartGroup, 384, 0);
            // Cancel appears only before activation; after it the primary button already carries
            // closeBehavior.
            if (!isActivated) {
                // flags >> 15 & 0xe moves closeBehavior's slot (0x70000) to the first slot; for
                // example 131072 becomes 4.
                CommonComposables.SecondaryButton(closeBehavior, R.string.cancel_label,
                        d0_2.m(d0_2.k(modifierCompanion, z1.g_2.l(buttonPadding), 0.0F, 2, null), 0.0F, 0.0F, 0.0F,
                                z1.g_2.l(verticalPadding), 7, null),
                        startRestartGroup, flags >> 15 & 0xe | 0x180, 0);
            }
            if (m_2.O()) {
                m_2.Y();
            }
        }
        p1_2 endRestartGroup = startRestartGroup.y();
        if (endRestartGroup != null) {
            final class ActivateCardSectionRestart extends u_2 implements p_2 {
                ActivateCardSectionRestart() {
                    super(2);
                }

                @Override
                public Object L0(Object restartComposer, Object restartChanged) {
                    recompose((k_2) restartComposer, ((Number) restartChanged).intValue());
                    return a0_2.a;
                }

                public final void recompose(k_2 restartComposer, int restartChanged) {
                    // Re-enters with the same arguments and the original changed with bit 0 set,
                    // passed through j1_2.a.
                    GiftCardScreenKt.ActivateCardSection(columnScope, promocodeState, promocodeText,
                            updatePromocodeText, activatePromotionAction, closeBehavior, restartComposer,
                            j1_2.a(changed | 1));
                }
            }
            endRestartGroup.a(new ActivateCardSectionRestart());
        }
    }

    /**
     * A box holding a card with a close icon, and a column with an image and ActivateCardSection.
     * Bit 0 of defaults marks modifier as omitted, and bits 1 to 5 mark the other parameters in
     * order.
     */
    public static final void GiftCardScreen(g_2 modifier, AuthState promocodeState, m0_2 promocodeText,
            l_2<? super m0_2, a0_2> updatePromocodeText, ee.a_2<a0_2> activatePromotionAction,
            ee.a_2<a0_2> closeBehavior, k_2 composer, int changed, int defaults) {
        int dirty = changed;
        s_2.h(promocodeState, "promocodeState");
        s_2.h(promocodeText, "promocodeText");
        s_2.h(updatePromocodeText, "updatePromocodeText");
        s_2.h(activatePromotionAction, "activatePromotionAction");
        s_2.h(closeBehavior, "closeBehavior");
        k_2 startRestartGroup = composer.q(-540287695);
        int modifierDefault = defaults & 1;
        g_2 modifier2;
        // An omitted modifier gets slot value 6 and is replaced by g_2.j in the body.
        if (modifierDefault != 0) {
            dirty = changed | 6;
            modifier2 = modifier;
        } else if ((changed & 0xe) == 0) {
            modifier2 = modifier;
            dirty = (startRestartGroup.O(modifier) ? 4 : 2) | changed;
        } else {
            modifier2 = modifier;
        }
        // Defaulted parameters get 6 in their slot (0x30 = 6 << 3, 196608 = 6 << 15), which the
        // skip mask reads the same as 2.
        if ((defaults & 2) != 0) {
            dirty |= 0x30;
        } else if ((changed & 0x70) == 0) {
            dirty |= startRestartGroup.O(promocodeState) ? 32 : 16;
        }
        if ((defaults & 4) != 0) {
            dirty |= 0x180;
        } else if ((changed & 0x380) == 0) {
            dirty |= startRestartGroup.O(promocodeText) ? 256 : 128;
        }
        if ((defaults & 8) != 0) {
            dirty |= 0xc00;
        } else if ((changed & 0x1c00) == 0) {
            dirty |= startRestartGroup.l(updatePromocodeText) ? 2048 : 1024;
        }
        if ((defaults & 0x10) != 0) {
            dirty |= 0x6000;
        } else if ((changed & 0xe000) == 0) {
            dirty |= startRestartGroup.l(activatePromotionAction) ? 16384 : 8192;
        }
        int closeFlags;
        if ((defaults & 0x20) != 0) {
            closeFlags = 196608;
            dirty |= closeFlags;
        } else if ((changed & 0x70000) == 0) {
            closeFlags = startRestartGroup.l(closeBehavior) ? 131072 : 65536;
            dirty |= closeFlags;
        }
        if ((0x5b6db & dirty) == 74898 && startRestartGroup.t()) {
            startRestartGroup.A();
        } else {
            if (modifierDefault != 0) {
                modifier2 = g_2.j;
            }
            if (m_2.O()) {
                m_2.Z(-540287695, dirty, -1, "com.dalridex.account.ui.GiftCardScreen (GiftCardScreen.kt:37)");
            }
            g_2.a_2 modifierCompanion = g_2.j;
            c0_2.a_2 colorCompanion = c0_2.b;
            g_2 rootModifier = r_2.a(o.g_2.b(modifierCompanion, colorCompanion.e(), null, 2, null), t_2.Min);
            // Three nested layouts follow: root box, card, then column. Each uses the same call
            // sequence, and the runs of closing calls further down mirror that nesting, so both
            // sides must change together.
            startRestartGroup.e(733328855);
            n0.b_2.a_2 alignment = n0.b_2.a;
            e0_2 rootMeasurePolicy = s.e_2.h(alignment.m(), false, startRestartGroup, 0);
            startRestartGroup.e(-1323940314);
            z1.d_2 rootDensity = startRestartGroup.Q(v0_2.e());
            z1.q_2 rootLayoutDirection = startRestartGroup.Q(v0_2.j());
            o2_2 rootViewConfiguration = startRestartGroup.Q(v0_2.n());
            h1.g_2.a_2 node = h1.g_2.d_4;
            ee.a_2<h1.g_2> rootFactory = node.a();
            q_2<r1_2<h1.g_2>, k_2, Integer, a0_2> rootContent = v_2.a(rootModifier);
            if (!(startRestartGroup.w() instanceof c0.e_2)) {
                c0.h_2.c();
            }
            startRestartGroup.s();
            if (startRestartGroup.n()) {
                startRestartGroup.H(rootFactory);
            } else {
                startRestartGroup.F();
            }
            startRestartGroup.v();
            k_2 rootUpdater = m2_2.a(startRestartGroup);
            m2_2.b(rootUpdater, rootMeasurePolicy, node.d());
            m2_2.b(rootUpdater, rootDensity, node.b());
            m2_2.b(rootUpdater, rootLayoutDirection, node.c());
            m2_2.b(rootUpdater, rootViewConfiguration, node.f());
            startRestartGroup.h();
            rootContent.V(r1_2.a(r1_2.b(startRestartGroup)), startRestartGroup, 0);
            startRestartGroup.e(2058660585);
            s.f_2 boxScope = s.g_2.a;
            g_2 cardBase = p0_2.k(d0_2.m(modifierCompanion, 0.0F, z1.g_2.l(32), 0.0F, 0.0F, 13, null), 0.0F, 1, null);
            long cardColor = colorCompanion.g();
            float cornerRadius = 20;
            g_2 cardModifier = o.g_2.a(cardBase, cardColor,
                    x.g_2.e(z1.g_2.l(cornerRadius), z1.g_2.l(cornerRadius), 0.0F, 0.0F, 12, null));
            startRestartGroup.e(733328855);
            e0_2 cardMeasurePolicy = s.e_2.h(alignment.m(), false, startRestartGroup, 0);
            startRestartGroup.e(-1323940314);
            z1.d_2 cardDensity = startRestartGroup.Q(v0_2.e());
            z1.q_2 cardLayoutDirection = startRestartGroup.Q(v0_2.j());
            o2_2 cardViewConfiguration = startRestartGroup.Q(v0_2.n());
            ee.a_2<h1.g_2> cardFactory = node.a();
            q_2<r1_2<h1.g_2>, k_2, Integer, a0_2> cardContent = v_2.a(cardModifier);
            if (!(startRestartGroup.w() instanceof c0.e_2)) {
                c0.h_2.c();
            }
            startRestartGroup.s();
            if (startRestartGroup.n()) {
                startRestartGroup.H(cardFactory);
            } else {
                startRestartGroup.F();
            }
            startRestartGroup.v();
            k_2 cardUpdater = m2_2.a(startRestartGroup);
            m2_2.b(cardUpdater, cardMeasurePolicy, node.d());
            m2_2.b(cardUpdater, cardDensity, node.b());
            m2_2.b(cardUpdater, cardLayoutDirection, node.c());
            m2_2.b(cardUpdater, cardViewConfiguration, node.f());
            startRestartGroup.h();
            cardContent.V(r1_2.a(r1_2.b(startRestartGroup)), startRestartGroup, 0);
            startRestartGroup.e(2058660585);
            v0.d_2 closeIcon = k1.e_2.d(2131230874, startRestartGroup, 0);
            s0.d0_2 closeIconTint = s0.d0_2.a_2.b(s0.d0_2.b, colorCompanion.g(), 0, 2, null);
            float closeIconPadding = 16;
            float closeIconTop = z1.g_2.l(closeIconPadding);
            // closeBehavior goes into this icon's modifier chain as well as to the cancel button
            // in ActivateCardSection.
            y_2.a(closeIcon, null,
                    boxScope.a(d0_2.i(o.m_2.e(o.g_2.b(p0.d_2.a(d0_2.m(modifierCompanion, z1.g_2.l(closeIconPadding),
                    closeIconTop, 0.0F, 0.0F, 12, null), x.g_2.f()),
                    k1.b_2.a(R.color.shades_gray, startRestartGroup, 0), null, 2, null), false, null, null,
                    closeBehavior, 7, null), z1.g_2.l(5)), alignment.m()),
                    null, null, 0.0F, closeIconTint, startRestartGroup, 1572920, 56);
            startRestartGroup.L();
            startRestartGroup.M();
            startRestartGroup.L();
            startRestartGroup.L();
            n0.b_2.b_3 horizontalAlignment = alignment.e();
            int columnChanged = dirty & 0xe | 0x180;
            startRestartGroup.e(-483455358);
            s.c_2.l_2 verticalArrangement = s.c_2.a.d();
            int columnPolicyChanged = columnChanged >> 3;
            e0_2 columnMeasurePolicy = s.k_2.a(verticalArrangement, horizontalAlignment, startRestartGroup,
                    columnPolicyChanged & 0x70 | columnPolicyChanged & 0xe);
            startRestartGroup.e(-1323940314);
            z1.d_2 columnDensity = startRestartGroup.Q(v0_2.e());
            z1.q_2 columnLayoutDirection = startRestartGroup.Q(v0_2.j());
            o2_2 columnViewConfiguration = startRestartGroup.Q(v0_2.n());
            ee.a_2<h1.g_2> columnFactory = node.a();
            // The caller's modifier, or g_2.j when omitted, is applied to the column, not the
            // outer box.
            q_2<r1_2<h1.g_2>, k_2, Integer, a0_2> columnContent = v_2.a(modifier2);
            int columnContentChanged = (columnChanged << 3 & 0x70) << 9 & 0x1c00 | 6;
            if (!(startRestartGroup.w() instanceof c0.e_2)) {
                c0.h_2.c();
            }
            startRestartGroup.s();
            if (startRestartGroup.n()) {
                startRestartGroup.H(columnFactory);
            } else {
                startRestartGroup.F();
            }
            startRestartGroup.v();
            k_2 columnUpdater = m2_2.a(startRestartGroup);
            m2_2.b(columnUpdater, columnMeasurePolicy, node.d());
            m2_2.b(columnUpdater, columnDensity, node.b());
            m2_2.b(columnUpdater, columnLayoutDirection, node.c());
            m2_2.b(columnUpdater, columnViewConfiguration, node.f());
            startRestartGroup.h();
            columnContent.V(r1_2.a(r1_2.b(startRestartGroup)), startRestartGroup, columnContentChanged >> 3 & 0x70);
            startRestartGroup.e(2058660585);
            s.m_2 columnHolder = s.m_2.a;
            y_2.a(k1.e_2.d(2131230990, startRestartGroup, 0), null, null, null, null, 0.0F, null, startRestartGroup,
                    56, 124);
            // Slot 0 is always 6, because (x & 0x70 | 6) & 0xe drops the shifted bits. The other
            // five slots are copied from dirty unchanged, since both functions list these
            // parameters in the same order after the first.
            ActivateCardSection(columnHolder, promocodeState, promocodeText, updatePromocodeText,
                    activatePromotionAction, closeBehavior, startRestartGroup,
                    (columnChanged >> 6 & 0x70 | 6) & 0xe | dirty & 0x70 | dirty & 0x380 | dirty & 0x1c00
                            | dirty & 0xe000 | dirty & 0x70000);
            startRestartGroup.L();
            startRestartGroup.M();
            startRestartGroup.L();
            startRestartGroup.L();
            startRestartGroup.L();
            startRestartGroup.M();
            startRestartGroup.L();
            startRestartGroup.L();
            if (m_2.O()) {
                m_2.Y();
            }
        }
        p1_2 endRestartGroup = startRestartGroup.y();
        if (endRestartGroup != null) {
            // Holds g_2.j when the modifier was omitted and the body ran; defaults is passed on as
            // well.
            g_2 restartModifier = modifier2;
            final class GiftCardScreenRestart extends u_2 implements p_2 {
                GiftCardScreenRestart() {
                    super(2);
                }

                @Override
                public Object L0(Object restartComposer, Object restartChanged) {
                    recompose((k_2) restartComposer, ((Number) restartChanged).intValue());
                    return a0_2.a;
                }

                public final void recompose(k_2 restartComposer, int restartChanged) {
                    GiftCardScreenKt.GiftCardScreen(restartModifier, promocodeState, promocodeText,
                            updatePromocodeText, activatePromotionAction, closeBehavior, restartComposer,
                            j1_2.a(changed | 1), defaults);
                }
            }
            endRestartGroup.a(new GiftCardScreenRestart());
        }
    }

    public static final q_2 getPromocodeFormatter() {
        return promocodeFormatter;
    }

    public static final j_2 getPromocodeRegex() {
        return promocodeRegex;
    }
}
