package com.dalridex;

import a0.v1_2;

import android.annotation.SuppressLint;
import android.app.Application;
import android.content.Intent;
import android.os.Bundle;

import androidx.activity.ComponentActivity;
import androidx.compose.ui.platform.CompositionLocalsKt;
import androidx.compose.ui.platform.ViewConfiguration;
import androidx.lifecycle.ViewModelProvider;

import bluetooth.BluetoothHelper;

import c0.j1_2;
import c0.m2_2;
import c0.p1_2;
import c0.r1_2;
import c0.z1_2;

import ui.common.CommonComposables;

import cube.data.CubeManager;

import f1.e0_2;

import app.permission.PermissionState;
import app.permission.PermissionStatus;

import s.d0_2;
import s.l_2;
import s.p0_2;

import theme.AppThemeKt;

public final class LaunchActivity extends ComponentActivity {
    private boolean permissionRequested;
    private DiscoveryViewModel viewModel;

    /**
     * Leaves discovery for MainActivity. Both the skip button in the header and the start button
     * on the found screen reach this.
     */
    private final void goToMain() {
        Intent intent = new Intent(getApplication(), MainActivity.class);
        // FLAG_ACTIVITY_CLEAR_TASK only takes effect together with FLAG_ACTIVITY_NEW_TASK. The
        // pair replaces the whole task with MainActivity, so back from there does not return to
        // this screen.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        // finish() only marks this activity as finishing, so the startActivity call below still
        // goes through.
        finish();
        startActivity(intent);
    }

    private final void showBluetoothAnimation(c0.k_2 composer, int changed) {
        c0.k_2 startRestartGroup = composer.q(1924322143);
        // The body is skipped only when bit 0 of changed is clear and t() is true. Callers pass 8,
        // where bit 0 is clear. The restart below passes changed | 1, for example 8 | 1 = 9, so a
        // restart always runs the body.
        if ((changed & 1) == 0 && startRestartGroup.t()) {
            startRestartGroup.A();
        } else {
            if (c0.m_2.O()) {
                c0.m_2.Z(1924322143, changed, -1, "com.dalridex.LaunchActivity.BluetoothAnimation (LaunchActivity.kt:326)");
            }
            n0.g_2.a_2 modifierCompanion = n0.g_2.j;
            // Full width and 320 high, the same box height used by the search clip, the stage
            // clips and the cube images.
            n0.g_2 modifier = p0_2.n(p0_2.m(modifierCompanion, 0.0F, 1, null), z1.g_2.l(320));
            startRestartGroup.e(733328855);
            e0_2 measurePolicy = s.e_2.h(n0.b_2.a.m(), false, startRestartGroup, 0);
            startRestartGroup.e(-1323940314);
            z1.d_2 density = startRestartGroup.Q(CompositionLocalsKt.getLocalDensity());
            z1.q_2 layoutDirection = startRestartGroup.Q(CompositionLocalsKt.getLocalLayoutDirection());
            ViewConfiguration viewConfiguration = startRestartGroup.Q(CompositionLocalsKt.getLocalViewConfiguration());
            h1.g_2.a_2 nodeCompanion = h1.g_2.d_4;
            ee.a_2<h1.g_2> constructor = nodeCompanion.a();
            ee.q_2<r1_2<h1.g_2>, c0.k_2, Integer, td.a0_2> materializer = f1.v_2.a(modifier);
            if (!(startRestartGroup.w() instanceof c0.e_2)) {
                c0.h_2.c();
            }
            startRestartGroup.s();
            if (startRestartGroup.n()) {
                startRestartGroup.H(constructor);
            } else {
                startRestartGroup.F();
            }
            startRestartGroup.v();
            c0.k_2 updater = m2_2.a(startRestartGroup);
            m2_2.b(updater, measurePolicy, nodeCompanion.d());
            m2_2.b(updater, density, nodeCompanion.b());
            m2_2.b(updater, layoutDirection, nodeCompanion.c());
            m2_2.b(updater, viewConfiguration, nodeCompanion.f());
            startRestartGroup.h();
            materializer.V(r1_2.a(r1_2.b(startRestartGroup)), startRestartGroup, 0);
            startRestartGroup.e(2058660585);
            s.g_2 boxScope = s.g_2.a;
            o4.i_2 composition = o4.o_2.r(o4.k_2.e_2.a(o4.k_2.e_2.b(R.raw.discovery_cube_bluetooth)), null, null,
                    null, null, null, startRestartGroup, 0, 62);
            // 64 above the clip and no other padding; the stage clips and the search clip use the
            // same value.
            n0.g_2 animationModifier = d0_2.m(p0_2.m(modifierCompanion, 0.0F, 1, null), 0.0F, z1.g_2.l(64), 0.0F,
                    0.0F, 13, null);
            f1.f_2 contentScale = f1.f_2.a.c();
            o4.e_2.c(unwrapComposition(composition), animationModifier, false, false, null, 0.0F, 0, false, false,
                    false, null, false, false, null, null, contentScale, false, null, startRestartGroup, 56, 196608,
                    229372);
            // Closes the box opened above, in reverse order of the opening calls. The same
            // four-call ending follows every single-box layout in this file.
            startRestartGroup.L();
            startRestartGroup.M();
            startRestartGroup.L();
            startRestartGroup.L();
            if (c0.m_2.O()) {
                c0.m_2.Y();
            }
        }
        p1_2 endRestartGroup = startRestartGroup.y();
        if (endRestartGroup != null) {
            final class RestartBluetoothAnimation extends fe.u_2 implements ee.p_2 {
                RestartBluetoothAnimation() {
                    super(2);
                }

                @Override
                public Object L0(Object composerArg, Object changedArg) {
                    recompose((c0.k_2) composerArg, ((Number) changedArg).intValue());
                    return td.a0_2.a;
                }

                /**
                 * The changed argument that arrives here is dropped. The value captured from the
                 * original call is forwarded instead, with bit 0 set. Every restart class in this
                 * file has the same shape: it re-invokes its method with the captured arguments.
                 */
                public final void recompose(c0.k_2 restartComposer, int ignoredChanged) {
                    LaunchActivity.accessShowBluetoothAnimation(LaunchActivity.this, restartComposer,
                            j1_2.a(changed | 1));
                }
            }
            endRestartGroup.a(new RestartBluetoothAnimation());
        }
    }

    /**
     * unwrapComposition, unwrapSearchComposition and unwrapLottieComposition have the same body.
     * Each is used by a different clip.
     */
    private static final k4.h_2 unwrapComposition(o4.i_2 composition) {
        return composition.getValue();
    }

    /**
     * Chooses the screen for the current permission status. It also marks that a request screen
     * has been composed, which changes how the NOT_ASKED screen acts on later passes.
     */
    @SuppressLint("UnrememberedMutableState")
    private final void showRequestPermission(PermissionState permissionState, c0.k_2 composer, int changed) {
        c0.k_2 startRestartGroup = composer.q(-352747798);
        if (c0.m_2.O()) {
            c0.m_2.Z(-352747798, changed, -1, "com.dalridex.LaunchActivity.RequestPermission (LaunchActivity.kt:125)");
        }
        PermissionStatus status = permissionState.getStatus();
        // All three request statuses call the same requestPermission. They differ only in which
        // screen is shown and in the wrapper that screen puts around the handler.
        switch (status) {
            case NOT_ASKED:
                // Each status branch and the default open with their own value in e(...). The
                // single L after the switch closes whichever one ran.
                startRestartGroup.e(-17752120);
                final class AskPermissionAction extends fe.u_2 implements ee.a_2 {
                    AskPermissionAction() {
                        super(0);
                    }

                    @Override
                    public Object J() {
                        run();
                        return td.a0_2.a;
                    }

                    public final void run() {
                        LaunchActivity.accessViewModel(LaunchActivity.this).requestPermission(LaunchActivity.this);
                    }
                }
                showRequestGenericPermission(new AskPermissionAction(), startRestartGroup, 64);
                break;
            case DENIED_ONCE:
                startRestartGroup.e(-17751940);
                final class AskAgainAction extends fe.u_2 implements ee.a_2 {
                    AskAgainAction() {
                        super(0);
                    }

                    @Override
                    public Object J() {
                        run();
                        return td.a0_2.a;
                    }

                    public final void run() {
                        LaunchActivity.accessViewModel(LaunchActivity.this).requestPermission(LaunchActivity.this);
                    }
                }
                // permissionState is the first parameter in both methods, so its bits pass through
                // unchanged. For example, changed 0x4 becomes 0x204.
                showRequestPermissionRational(permissionState, new AskAgainAction(), startRestartGroup,
                        changed & 0xe | 0x200);
                break;
            case DENIED:
                startRestartGroup.e(-17751756);
                final class AskAfterDenialAction extends fe.u_2 implements ee.a_2 {
                    AskAfterDenialAction() {
                        super(0);
                    }

                    @Override
                    public Object J() {
                        run();
                        return td.a0_2.a;
                    }

                    public final void run() {
                        LaunchActivity.accessViewModel(LaunchActivity.this).requestPermission(LaunchActivity.this);
                    }
                }
                showRequirementDenied(permissionState, new AskAfterDenialAction(), startRestartGroup,
                        changed & 0xe | 0x200);
                break;
            case ENABLED:
                startRestartGroup.e(-17751579);
                // The stage holder comes from a call that runs on every pass of this method and
                // starts at APPEAR_STAGE. The @SuppressLint on the method covers this.
                showReadyToDiscover(z1_2.g(DiscoveryStage.APPEAR_STAGE, null, 2, null), startRestartGroup, 64);
                break;
            default:
                startRestartGroup.e(-17751509);
                // Any other status draws nothing, but permissionRequested is still set below.
                break;
        }
        startRestartGroup.L();
        // Set on every pass, whatever the status. After the first pass, the NOT_ASKED branch no
        // longer waits for a tap. showRequestGenericPermission then calls the handler itself, so
        // every later pass through NOT_ASKED starts another requestPermission.
        this.permissionRequested = true;
        if (c0.m_2.O()) {
            c0.m_2.Y();
        }
        p1_2 endRestartGroup = startRestartGroup.y();
        if (endRestartGroup != null) {
            final class RestartRequestPermission extends fe.u_2 implements ee.p_2 {
                RestartRequestPermission() {
                    super(2);
                }

                @Override
                public Object L0(Object composerArg, Object changedArg) {
                    recompose((c0.k_2) composerArg, ((Number) changedArg).intValue());
                    return td.a0_2.a;
                }

                public final void recompose(c0.k_2 restartComposer, int ignoredChanged) {
                    LaunchActivity.accessShowRequestPermission(LaunchActivity.this, permissionState, restartComposer,
                            j1_2.a(changed | 1));
                }
            }
            endRestartGroup.a(new RestartRequestPermission());
        }
    }

    /**
     * Screen after one denial. The icon, title and description come from permissionState, and the
     * button uses the allow_access label.
     */
    private final void showRequestPermissionRational(PermissionState permissionState,
            ee.a_2<td.a0_2> actionHandler, c0.k_2 composer, int changed) {
        c0.k_2 startRestartGroup = composer.q(-477685908);
        if (c0.m_2.O()) {
            c0.m_2.Z(-477685908, changed, -1,
                    "com.dalridex.LaunchActivity.RequestPermissionRational (LaunchActivity.kt:149)");
        }
        int iconRes = permissionState.getIconRes();
        int titleRes = permissionState.getTitleRes();
        int descRes = permissionState.getDescRes();
        startRestartGroup.e(1157296644);
        boolean invalid = startRestartGroup.O(actionHandler);
        Object remembered = startRestartGroup.f();
        // A new PermissionNeedRequester is built only when invalid is true or no earlier value
        // came back. Otherwise the earlier value in remembered is passed on unchanged.
        if (invalid || remembered == c0.k_2.a.a()) {
            remembered = new PermissionNeedRequester(actionHandler);
            startRestartGroup.G(remembered);
        }
        startRestartGroup.L();
        showRequestCustomPermission(iconRes, titleRes, descRes, R.string.allow_access, (ee.a_2) remembered,
                startRestartGroup, 262144);
        if (c0.m_2.O()) {
            c0.m_2.Y();
        }
        p1_2 endRestartGroup = startRestartGroup.y();
        if (endRestartGroup != null) {
            final class RestartRequestPermissionRational extends fe.u_2 implements ee.p_2 {
                RestartRequestPermissionRational() {
                    super(2);
                }

                @Override
                public Object L0(Object composerArg, Object changedArg) {
                    recompose((c0.k_2) composerArg, ((Number) changedArg).intValue());
                    return td.a0_2.a;
                }

                public final void recompose(c0.k_2 restartComposer, int ignoredChanged) {
                    LaunchActivity.accessShowRequestPermissionRational(LaunchActivity.this, permissionState,
                            actionHandler, restartComposer, j1_2.a(changed | 1));
                }
            }
            endRestartGroup.a(new RestartRequestPermissionRational());
        }
    }

    /**
     * Screen after a lasting denial. The button uses the open_settings label, and the handler is
     * wrapped in RequirementSettingsOpener instead of PermissionNeedRequester.
     */
    private final void showRequirementDenied(PermissionState permissionState, ee.a_2<td.a0_2> actionHandler,
            c0.k_2 composer, int changed) {
        c0.k_2 startRestartGroup = composer.q(-1951444194);
        if (c0.m_2.O()) {
            c0.m_2.Z(-1951444194, changed, -1, "com.dalridex.LaunchActivity.RequirementDenied (LaunchActivity.kt:160)");
        }
        int titleRes = permissionState.getDeniedTitleRes();
        int descRes = permissionState.getDeniedDescRes();
        startRestartGroup.e(1157296644);
        boolean invalid = startRestartGroup.O(actionHandler);
        Object remembered = startRestartGroup.f();
        // Same reuse rule as in showRequestPermissionRational, here for RequirementSettingsOpener.
        if (invalid || remembered == c0.k_2.a.a()) {
            remembered = new RequirementSettingsOpener(actionHandler);
            startRestartGroup.G(remembered);
        }
        startRestartGroup.L();
        // Unlike the rationale screen, the icon here is fixed and not read from permissionState.
        // Only the title and description come from its denied getters.
        showRequestCustomPermission(2131231121, titleRes, descRes, R.string.open_settings, (ee.a_2) remembered,
                startRestartGroup, 262144);
        if (c0.m_2.O()) {
            c0.m_2.Y();
        }
        p1_2 endRestartGroup = startRestartGroup.y();
        if (endRestartGroup != null) {
            final class RestartRequirementDenied extends fe.u_2 implements ee.p_2 {
                RestartRequirementDenied() {
                    super(2);
                }

                @Override
                public Object L0(Object composerArg, Object changedArg) {
                    recompose((c0.k_2) composerArg, ((Number) changedArg).intValue());
                    return td.a0_2.a;
                }

                public final void recompose(c0.k_2 restartComposer, int ignoredChanged) {
                    LaunchActivity.accessShowRequirementDenied(LaunchActivity.this, permissionState, actionHandler,
                            restartComposer, j1_2.a(changed | 1));
                }
            }
            endRestartGroup.a(new RestartRequirementDenied());
        }
    }

    /**
     * Shared layout for all three permission screens. From top to bottom: the header, a 280-high
     * icon box with 80 above it, the title, the description, and a box holding the primary button
     * and the Later button.
     */
    private final void showRequestCustomPermission(int icon, int title, int description, int buttonTitle,
            ee.a_2<td.a0_2> actionHandler, c0.k_2 composer, int changed) {
        c0.k_2 startRestartGroup = composer.q(-227408954);
        if (c0.m_2.O()) {
            c0.m_2.Z(-227408954, changed, -1,
                    "com.dalridex.LaunchActivity.RequestCustomPermission (LaunchActivity.kt:184)");
        }
        n0.g_2.a_2 modifierCompanion = n0.g_2.j;
        n0.g_2 modifier = p0_2.k(modifierCompanion, 0.0F, 1, null);
        startRestartGroup.e(-483455358);
        s.c_2 arrangement = s.c_2.a;
        s.c_2.l_2 verticalArrangement = arrangement.d();
        n0.b_2.a_2 alignmentCompanion = n0.b_2.a;
        e0_2 measurePolicy = s.k_2.a(verticalArrangement, alignmentCompanion.i(), startRestartGroup, 0);
        startRestartGroup.e(-1323940314);
        z1.d_2 density = startRestartGroup.Q(CompositionLocalsKt.getLocalDensity());
        z1.q_2 layoutDirection = startRestartGroup.Q(CompositionLocalsKt.getLocalLayoutDirection());
        ViewConfiguration viewConfiguration = startRestartGroup.Q(CompositionLocalsKt.getLocalViewConfiguration());
        h1.g_2.a_2 nodeCompanion = h1.g_2.d_4;
        ee.a_2<h1.g_2> constructor = nodeCompanion.a();
        ee.q_2<r1_2<h1.g_2>, c0.k_2, Integer, td.a0_2> materializer = f1.v_2.a(modifier);
        if (!(startRestartGroup.w() instanceof c0.e_2)) {
            c0.h_2.c();
        }
        startRestartGroup.s();
        if (startRestartGroup.n()) {
            startRestartGroup.H(constructor);
        } else {
            startRestartGroup.F();
        }
        startRestartGroup.v();
        c0.k_2 updater = m2_2.a(startRestartGroup);
        m2_2.b(updater, measurePolicy, nodeCompanion.d());
        m2_2.b(updater, density, nodeCompanion.b());
        m2_2.b(updater, layoutDirection, nodeCompanion.c());
        m2_2.b(updater, viewConfiguration, nodeCompanion.f());
        startRestartGroup.h();
        materializer.V(r1_2.a(r1_2.b(startRestartGroup)), startRestartGroup, 0);
        startRestartGroup.e(2058660585);
        s.m_2 columnScope = s.m_2.a;
        showHeader(false, startRestartGroup, 64, 1);
        // Full width, 280 high, 80 above; the icon is aligned inside it.
        n0.g_2 iconBoxModifier = d0_2.m(p0_2.n(p0_2.m(modifierCompanion, 0.0F, 1, null), z1.g_2.l(280)), 0.0F,
                z1.g_2.l(80), 0.0F, 0.0F, 13, null);
        startRestartGroup.e(733328855);
        e0_2 iconBoxPolicy = s.e_2.h(alignmentCompanion.m(), false, startRestartGroup, 0);
        startRestartGroup.e(-1323940314);
        z1.d_2 iconBoxDensity = startRestartGroup.Q(CompositionLocalsKt.getLocalDensity());
        z1.q_2 iconBoxLayoutDirection = startRestartGroup.Q(CompositionLocalsKt.getLocalLayoutDirection());
        ViewConfiguration iconBoxViewConfiguration = startRestartGroup
                .Q(CompositionLocalsKt.getLocalViewConfiguration());
        ee.a_2<h1.g_2> iconBoxConstructor = nodeCompanion.a();
        ee.q_2<r1_2<h1.g_2>, c0.k_2, Integer, td.a0_2> iconBoxMaterializer = f1.v_2.a(iconBoxModifier);
        if (!(startRestartGroup.w() instanceof c0.e_2)) {
            c0.h_2.c();
        }
        startRestartGroup.s();
        if (startRestartGroup.n()) {
            startRestartGroup.H(iconBoxConstructor);
        } else {
            startRestartGroup.F();
        }
        startRestartGroup.v();
        c0.k_2 iconBoxUpdater = m2_2.a(startRestartGroup);
        m2_2.b(iconBoxUpdater, iconBoxPolicy, nodeCompanion.d());
        m2_2.b(iconBoxUpdater, iconBoxDensity, nodeCompanion.b());
        m2_2.b(iconBoxUpdater, iconBoxLayoutDirection, nodeCompanion.c());
        m2_2.b(iconBoxUpdater, iconBoxViewConfiguration, nodeCompanion.f());
        startRestartGroup.h();
        iconBoxMaterializer.V(r1_2.a(r1_2.b(startRestartGroup)), startRestartGroup, 0);
        startRestartGroup.e(2058660585);
        s.f_2 boxScope = s.g_2.a;
        // changed & 0xe forwards only the bits for icon, the first parameter. For example, changed
        // 0x1e passes 0xe.
        o.y_2.a(k1.e_2.d(icon, startRestartGroup, changed & 0xe), null,
                boxScope.a(modifierCompanion, alignmentCompanion.c()), null, f1.f_2.a.a(), 0.0F, null,
                startRestartGroup, 24632, 104);
        startRestartGroup.L();
        startRestartGroup.M();
        startRestartGroup.L();
        startRestartGroup.L();
        // Keeps bits 4 to 6, which belong to title, the second parameter in both methods, and ORs
        // in 0x206. & binds before |, so changed 0x7e gives 0x70 | 0x206 = 0x276.
        showMainText(columnScope, title, startRestartGroup, changed & 0x70 | 0x206);
        // description is the third parameter here but the second in showSecondaryText, so its bits
        // shift down by 3. For example, changed 0x380 gives 0x70, and the result is 0x276. This
        // reads as (changed >> 3) & 0x70.
        showSecondaryText(columnScope, description, startRestartGroup, 0x206 | changed >> 3 & 0x70);
        n0.g_2 buttonsBoxModifier = l_2.c(columnScope, modifierCompanion, 1.0F, false, 2, null);
        startRestartGroup.e(733328855);
        e0_2 buttonsBoxPolicy = s.e_2.h(alignmentCompanion.m(), false, startRestartGroup, 0);
        startRestartGroup.e(-1323940314);
        z1.d_2 buttonsBoxDensity = startRestartGroup.Q(CompositionLocalsKt.getLocalDensity());
        z1.q_2 buttonsBoxLayoutDirection = startRestartGroup.Q(CompositionLocalsKt.getLocalLayoutDirection());
        ViewConfiguration buttonsBoxViewConfiguration = startRestartGroup
                .Q(CompositionLocalsKt.getLocalViewConfiguration());
        ee.a_2<h1.g_2> buttonsBoxConstructor = nodeCompanion.a();
        ee.q_2<r1_2<h1.g_2>, c0.k_2, Integer, td.a0_2> buttonsBoxMaterializer = f1.v_2.a(buttonsBoxModifier);
        if (!(startRestartGroup.w() instanceof c0.e_2)) {
            c0.h_2.c();
        }
        startRestartGroup.s();
        if (startRestartGroup.n()) {
            startRestartGroup.H(buttonsBoxConstructor);
        } else {
            startRestartGroup.F();
        }
        startRestartGroup.v();
        c0.k_2 buttonsBoxUpdater = m2_2.a(startRestartGroup);
        m2_2.b(buttonsBoxUpdater, buttonsBoxPolicy, nodeCompanion.d());
        m2_2.b(buttonsBoxUpdater, buttonsBoxDensity, nodeCompanion.b());
        m2_2.b(buttonsBoxUpdater, buttonsBoxLayoutDirection, nodeCompanion.c());
        m2_2.b(buttonsBoxUpdater, buttonsBoxViewConfiguration, nodeCompanion.f());
        startRestartGroup.h();
        buttonsBoxMaterializer.V(r1_2.a(r1_2.b(startRestartGroup)), startRestartGroup, 0);
        startRestartGroup.e(2058660585);
        n0.g_2 buttonsColumnModifier = boxScope.a(modifierCompanion, alignmentCompanion.b());
        startRestartGroup.e(-483455358);
        e0_2 buttonsColumnPolicy = s.k_2.a(arrangement.d(), alignmentCompanion.i(), startRestartGroup, 0);
        startRestartGroup.e(-1323940314);
        z1.d_2 buttonsColumnDensity = startRestartGroup.Q(CompositionLocalsKt.getLocalDensity());
        z1.q_2 buttonsColumnLayoutDirection = startRestartGroup.Q(CompositionLocalsKt.getLocalLayoutDirection());
        ViewConfiguration buttonsColumnViewConfiguration = startRestartGroup
                .Q(CompositionLocalsKt.getLocalViewConfiguration());
        ee.a_2<h1.g_2> buttonsColumnConstructor = nodeCompanion.a();
        ee.q_2<r1_2<h1.g_2>, c0.k_2, Integer, td.a0_2> buttonsColumnMaterializer = f1.v_2.a(buttonsColumnModifier);
        if (!(startRestartGroup.w() instanceof c0.e_2)) {
            c0.h_2.c();
        }
        startRestartGroup.s();
        if (startRestartGroup.n()) {
            startRestartGroup.H(buttonsColumnConstructor);
        } else {
            startRestartGroup.F();
        }
        startRestartGroup.v();
        c0.k_2 buttonsColumnUpdater = m2_2.a(startRestartGroup);
        m2_2.b(buttonsColumnUpdater, buttonsColumnPolicy, nodeCompanion.d());
        m2_2.b(buttonsColumnUpdater, buttonsColumnDensity, nodeCompanion.b());
        m2_2.b(buttonsColumnUpdater, buttonsColumnLayoutDirection, nodeCompanion.c());
        m2_2.b(buttonsColumnUpdater, buttonsColumnViewConfiguration, nodeCompanion.f());
        startRestartGroup.h();
        buttonsColumnMaterializer.V(r1_2.a(r1_2.b(startRestartGroup)), startRestartGroup, 0);
        startRestartGroup.e(2058660585);
        startRestartGroup.e(1157296644);
        boolean invalid = startRestartGroup.O(actionHandler);
        Object remembered = startRestartGroup.f();
        // Same reuse rule again. actionHandler can be null here, because
        // showRequestGenericPermission passes null once permissionRequested is set. It is wrapped
        // as given.
        if (invalid || remembered == c0.k_2.a.a()) {
            remembered = new PermissionActionInvoker(actionHandler);
            startRestartGroup.G(remembered);
        }
        startRestartGroup.L();
        ee.a_2 primaryAction = (ee.a_2) remembered;
        n0.g_2 primaryButtonModifier = d0_2.m(modifierCompanion, 0.0F, z1.g_2.l(96), 0.0F, 0.0F, 13, null);
        // Shared by the primary and Later buttons so their side insets stay equal. Change it here
        // rather than per button.
        float horizontalPadding = 40;
        // buttonTitle is the fourth parameter here and the second in primaryButton, so its bits
        // shift down by 6. For example, changed 0x1c00 gives 0x70, and 0x70 | 0x180 = 0x1f0.
        CommonComposables.primaryButton(primaryAction, buttonTitle,
                d0_2.k(primaryButtonModifier, z1.g_2.l(horizontalPadding), 0.0F, 2, null), false, startRestartGroup,
                changed >> 6 & 0x70 | 0x180, 8);
        // Later closes the screen through finish() without opening MainActivity, unlike the skip
        // button in the header.
        final class LaterAction extends fe.u_2 implements ee.a_2 {
            LaterAction() {
                super(0);
            }

            @Override
            public Object J() {
                run();
                return td.a0_2.a;
            }

            public final void run() {
                LaunchActivity.this.finish();
            }
        }
        CommonComposables.secondaryButton(new LaterAction(), R.string.later_label,
                d0_2.k(d0_2.m(modifierCompanion, 0.0F, z1.g_2.l(16), 0.0F, 0.0F, 13, null),
                        z1.g_2.l(horizontalPadding), 0.0F, 2, null),
                startRestartGroup, 384, 0);
        // These close, innermost first, the three layout blocks still open: the buttons column,
        // the buttons box, then the outer column. Each block ends with L, M, L, L. Keep the count
        // in step with the opening calls when adding or removing a block.
        startRestartGroup.L();
        startRestartGroup.M();
        startRestartGroup.L();
        startRestartGroup.L();
        startRestartGroup.L();
        startRestartGroup.M();
        startRestartGroup.L();
        startRestartGroup.L();
        startRestartGroup.L();
        startRestartGroup.M();
        startRestartGroup.L();
        startRestartGroup.L();
        if (c0.m_2.O()) {
            c0.m_2.Y();
        }
        p1_2 endRestartGroup = startRestartGroup.y();
        if (endRestartGroup != null) {
            final class RestartRequestCustomPermission extends fe.u_2 implements ee.p_2 {
                RestartRequestCustomPermission() {
                    super(2);
                }

                @Override
                public Object L0(Object composerArg, Object changedArg) {
                    recompose((c0.k_2) composerArg, ((Number) changedArg).intValue());
                    return td.a0_2.a;
                }

                public final void recompose(c0.k_2 restartComposer, int ignoredChanged) {
                    LaunchActivity.accessShowRequestCustomPermission(LaunchActivity.this, icon, title, description,
                            buttonTitle, actionHandler, restartComposer, j1_2.a(changed | 1));
                }
            }
            endRestartGroup.a(new RestartRequestCustomPermission());
        }
    }

    /**
     * First permission screen, shown while nothing has been asked. Only the first pass wires
     * actionHandler to the button.
     */
    private final void showRequestGenericPermission(ee.a_2<td.a0_2> actionHandler, c0.k_2 composer, int changed) {
        c0.k_2 startRestartGroup = composer.q(973845454);
        if (c0.m_2.O()) {
            c0.m_2.Z(973845454, changed, -1,
                    "com.dalridex.LaunchActivity.RequestGenericPermission (LaunchActivity.kt:170)");
        }
        // Once the screen has been composed before, the request runs directly instead of waiting for the button.
        showRequestCustomPermission(2131231124, R.string.need_some_access, R.string.need_some_access_desc,
                R.string.lets_start_button, !this.permissionRequested ? actionHandler : null, startRestartGroup,
                262144);
        // This runs during the pass, not on a tap. It repeats on each later pass while the status
        // stays NOT_ASKED, and the button above gets null as its handler in that case.
        if (this.permissionRequested) {
            actionHandler.J();
        }
        if (c0.m_2.O()) {
            c0.m_2.Y();
        }
        p1_2 endRestartGroup = startRestartGroup.y();
        if (endRestartGroup != null) {
            final class RestartRequestGenericPermission extends fe.u_2 implements ee.p_2 {
                RestartRequestGenericPermission() {
                    super(2);
                }

                @Override
                public Object L0(Object composerArg, Object changedArg) {
                    recompose((c0.k_2) composerArg, ((Number) changedArg).intValue());
                    return td.a0_2.a;
                }

                public final void recompose(c0.k_2 restartComposer, int ignoredChanged) {
                    LaunchActivity.accessShowRequestGenericPermission(LaunchActivity.this, actionHandler,
                            restartComposer, j1_2.a(changed | 1));
                }
            }
            endRestartGroup.a(new RestartRequestGenericPermission());
        }
    }

    /**
     * Top bar holding the skip button and, when showBack is true, a cancel button.
     */
    private final void showHeader(boolean showBack, c0.k_2 composer, int changed, int defaults) {
        c0.k_2 startRestartGroup = composer.q(1483150504);
        // Bit 0 of defaults overrides the argument with true. Callers that pass (false, 64, 1)
        // therefore get the cancel button. Only showDiscoverDevice passes defaults 0, so its false
        // is kept and the cancel button is hidden.
        if ((defaults & 1) != 0) {
            showBack = true;
        }
        if (c0.m_2.O()) {
            c0.m_2.Z(1483150504, changed, -1, "com.dalridex.LaunchActivity.Header (LaunchActivity.kt:379)");
        }
        // Full width with 16 above. Both buttons are aligned inside this one box.
        n0.g_2 modifier = d0_2.m(p0_2.m(n0.g_2.j, 0.0F, 1, null), 0.0F, z1.g_2.l(16), 0.0F, 0.0F, 13, null);
        startRestartGroup.e(733328855);
        e0_2 measurePolicy = s.e_2.h(n0.b_2.a.m(), false, startRestartGroup, 0);
        startRestartGroup.e(-1323940314);
        z1.d_2 density = startRestartGroup.Q(CompositionLocalsKt.getLocalDensity());
        z1.q_2 layoutDirection = startRestartGroup.Q(CompositionLocalsKt.getLocalLayoutDirection());
        ViewConfiguration viewConfiguration = startRestartGroup.Q(CompositionLocalsKt.getLocalViewConfiguration());
        h1.g_2.a_2 nodeCompanion = h1.g_2.d_4;
        ee.a_2<h1.g_2> constructor = nodeCompanion.a();
        ee.q_2<r1_2<h1.g_2>, c0.k_2, Integer, td.a0_2> materializer = f1.v_2.a(modifier);
        if (!(startRestartGroup.w() instanceof c0.e_2)) {
            c0.h_2.c();
        }
        startRestartGroup.s();
        if (startRestartGroup.n()) {
            startRestartGroup.H(constructor);
        } else {
            startRestartGroup.F();
        }
        startRestartGroup.v();
        c0.k_2 updater = m2_2.a(startRestartGroup);
        m2_2.b(updater, measurePolicy, nodeCompanion.d());
        m2_2.b(updater, density, nodeCompanion.b());
        m2_2.b(updater, layoutDirection, nodeCompanion.c());
        m2_2.b(updater, viewConfiguration, nodeCompanion.f());
        startRestartGroup.h();
        materializer.V(r1_2.a(r1_2.b(startRestartGroup)), startRestartGroup, 0);
        startRestartGroup.e(2058660585);
        s.g_2 boxScope = s.g_2.a;
        startRestartGroup.e(1549715245);
        // The calls around this if run whether or not showBack is set, so the sequence leading to
        // the skip button does not depend on it.
        if (showBack) {
            showCancelButton(boxScope, startRestartGroup, 70);
        }
        startRestartGroup.L();
        showSkipButton(boxScope, startRestartGroup, 70);
        startRestartGroup.L();
        startRestartGroup.M();
        startRestartGroup.L();
        startRestartGroup.L();
        if (c0.m_2.O()) {
            c0.m_2.Y();
        }
        p1_2 endRestartGroup = startRestartGroup.y();
        if (endRestartGroup != null) {
            // Captured after the default was applied. defaults is also passed along again, so a
            // restart draws the header exactly as this pass did.
            boolean resolvedShowBack = showBack;
            final class RestartHeader extends fe.u_2 implements ee.p_2 {
                RestartHeader() {
                    super(2);
                }

                @Override
                public Object L0(Object composerArg, Object changedArg) {
                    recompose((c0.k_2) composerArg, ((Number) changedArg).intValue());
                    return td.a0_2.a;
                }

                public final void recompose(c0.k_2 restartComposer, int ignoredChanged) {
                    LaunchActivity.accessShowHeader(LaunchActivity.this, resolvedShowBack, restartComposer,
                            j1_2.a(changed | 1), defaults);
                }
            }
            endRestartGroup.a(new RestartHeader());
        }
    }

    /**
     * Success screen. Its only button opens MainActivity through goToMain.
     */
    private final void showDeviceFound(c0.k_2 composer, int changed) {
        c0.k_2 startRestartGroup = composer.q(-978593639);
        if (c0.m_2.O()) {
            c0.m_2.Z(-978593639, changed, -1, "com.dalridex.LaunchActivity.DeviceFound (LaunchActivity.kt:238)");
        }
        n0.g_2.a_2 modifierCompanion = n0.g_2.j;
        n0.g_2 modifier = p0_2.k(modifierCompanion, 0.0F, 1, null);
        startRestartGroup.e(-483455358);
        e0_2 measurePolicy = s.k_2.a(s.c_2.a.d(), n0.b_2.a.i(), startRestartGroup, 0);
        startRestartGroup.e(-1323940314);
        z1.d_2 density = startRestartGroup.Q(CompositionLocalsKt.getLocalDensity());
        z1.q_2 layoutDirection = startRestartGroup.Q(CompositionLocalsKt.getLocalLayoutDirection());
        ViewConfiguration viewConfiguration = startRestartGroup.Q(CompositionLocalsKt.getLocalViewConfiguration());
        h1.g_2.a_2 nodeCompanion = h1.g_2.d_4;
        ee.a_2<h1.g_2> constructor = nodeCompanion.a();
        ee.q_2<r1_2<h1.g_2>, c0.k_2, Integer, td.a0_2> materializer = f1.v_2.a(modifier);
        if (!(startRestartGroup.w() instanceof c0.e_2)) {
            c0.h_2.c();
        }
        startRestartGroup.s();
        if (startRestartGroup.n()) {
            startRestartGroup.H(constructor);
        } else {
            startRestartGroup.F();
        }
        startRestartGroup.v();
        c0.k_2 updater = m2_2.a(startRestartGroup);
        m2_2.b(updater, measurePolicy, nodeCompanion.d());
        m2_2.b(updater, density, nodeCompanion.b());
        m2_2.b(updater, layoutDirection, nodeCompanion.c());
        m2_2.b(updater, viewConfiguration, nodeCompanion.f());
        startRestartGroup.h();
        materializer.V(r1_2.a(r1_2.b(startRestartGroup)), startRestartGroup, 0);
        startRestartGroup.e(2058660585);
        s.m_2 columnScope = s.m_2.a;
        showHeader(false, startRestartGroup, 64, 1);
        showCubeOkay(startRestartGroup, 8);
        // 518 is 0x206, the same fixed value showRequestCustomPermission ORs into its text calls.
        showMainText(columnScope, R.string.connected_label, startRestartGroup, 518);
        showSecondaryText(columnScope, R.string.time_to_find_friends_connect_activity, startRestartGroup, 518);
        // 96 above the button and 40 on each side, the same insets as the permission screens'
        // primary button.
        n0.g_2 buttonModifier = d0_2.k(d0_2.m(modifierCompanion, 0.0F, z1.g_2.l(96), 0.0F, 0.0F, 13, null),
                z1.g_2.l(40), 0.0F, 2, null);
        final class StartAction extends fe.u_2 implements ee.a_2 {
            StartAction() {
                super(0);
            }

            @Override
            public Object J() {
                run();
                return td.a0_2.a;
            }

            public final void run() {
                LaunchActivity.accessGoToMain(LaunchActivity.this);
            }
        }
        CommonComposables.primaryButton(new StartAction(), R.string.lets_start_button, buttonModifier, false,
                startRestartGroup, 384, 8);
        startRestartGroup.L();
        startRestartGroup.M();
        startRestartGroup.L();
        startRestartGroup.L();
        if (c0.m_2.O()) {
            c0.m_2.Y();
        }
        p1_2 endRestartGroup = startRestartGroup.y();
        if (endRestartGroup != null) {
            final class RestartDeviceFound extends fe.u_2 implements ee.p_2 {
                RestartDeviceFound() {
                    super(2);
                }

                @Override
                public Object L0(Object composerArg, Object changedArg) {
                    recompose((c0.k_2) composerArg, ((Number) changedArg).intValue());
                    return td.a0_2.a;
                }

                public final void recompose(c0.k_2 restartComposer, int ignoredChanged) {
                    LaunchActivity.accessShowDeviceFound(LaunchActivity.this, restartComposer, j1_2.a(changed | 1));
                }
            }
            endRestartGroup.a(new RestartDeviceFound());
        }
    }

    /**
     * Failure screen. Try again calls viewModel.retry(), the same call the ready button and the
     * end of the bluetooth clip make.
     */
    private final void showDeviceNotFound(c0.k_2 composer, int changed) {
        c0.k_2 startRestartGroup = composer.q(-743081202);
        if (c0.m_2.O()) {
            c0.m_2.Z(-743081202, changed, -1, "com.dalridex.LaunchActivity.DeviceNotFound (LaunchActivity.kt:253)");
        }
        n0.g_2.a_2 modifierCompanion = n0.g_2.j;
        n0.g_2 modifier = p0_2.k(modifierCompanion, 0.0F, 1, null);
        startRestartGroup.e(-483455358);
        s.c_2.l_2 verticalArrangement = s.c_2.a.d();
        n0.b_2.a_2 alignmentCompanion = n0.b_2.a;
        e0_2 measurePolicy = s.k_2.a(verticalArrangement, alignmentCompanion.i(), startRestartGroup, 0);
        startRestartGroup.e(-1323940314);
        z1.d_2 density = startRestartGroup.Q(CompositionLocalsKt.getLocalDensity());
        z1.q_2 layoutDirection = startRestartGroup.Q(CompositionLocalsKt.getLocalLayoutDirection());
        ViewConfiguration viewConfiguration = startRestartGroup.Q(CompositionLocalsKt.getLocalViewConfiguration());
        h1.g_2.a_2 nodeCompanion = h1.g_2.d_4;
        ee.a_2<h1.g_2> constructor = nodeCompanion.a();
        ee.q_2<r1_2<h1.g_2>, c0.k_2, Integer, td.a0_2> materializer = f1.v_2.a(modifier);
        if (!(startRestartGroup.w() instanceof c0.e_2)) {
            c0.h_2.c();
        }
        startRestartGroup.s();
        if (startRestartGroup.n()) {
            startRestartGroup.H(constructor);
        } else {
            startRestartGroup.F();
        }
        startRestartGroup.v();
        c0.k_2 updater = m2_2.a(startRestartGroup);
        m2_2.b(updater, measurePolicy, nodeCompanion.d());
        m2_2.b(updater, density, nodeCompanion.b());
        m2_2.b(updater, layoutDirection, nodeCompanion.c());
        m2_2.b(updater, viewConfiguration, nodeCompanion.f());
        startRestartGroup.h();
        materializer.V(r1_2.a(r1_2.b(startRestartGroup)), startRestartGroup, 0);
        startRestartGroup.e(2058660585);
        s.m_2 columnScope = s.m_2.a;
        showHeader(false, startRestartGroup, 64, 1);
        showCubeNotOkay(startRestartGroup, 8);
        showMainText(columnScope, R.string.not_found_label, startRestartGroup, 518);
        showSecondaryText(columnScope, R.string.something_went_wrong_connect_activity, startRestartGroup, 518);
        n0.g_2 buttonBoxModifier = l_2.c(columnScope, modifierCompanion, 1.0F, false, 2, null);
        startRestartGroup.e(733328855);
        e0_2 buttonBoxPolicy = s.e_2.h(alignmentCompanion.m(), false, startRestartGroup, 0);
        startRestartGroup.e(-1323940314);
        z1.d_2 buttonBoxDensity = startRestartGroup.Q(CompositionLocalsKt.getLocalDensity());
        z1.q_2 buttonBoxLayoutDirection = startRestartGroup.Q(CompositionLocalsKt.getLocalLayoutDirection());
        ViewConfiguration buttonBoxViewConfiguration = startRestartGroup
                .Q(CompositionLocalsKt.getLocalViewConfiguration());
        ee.a_2<h1.g_2> buttonBoxConstructor = nodeCompanion.a();
        ee.q_2<r1_2<h1.g_2>, c0.k_2, Integer, td.a0_2> buttonBoxMaterializer = f1.v_2.a(buttonBoxModifier);
        if (!(startRestartGroup.w() instanceof c0.e_2)) {
            c0.h_2.c();
        }
        startRestartGroup.s();
        if (startRestartGroup.n()) {
            startRestartGroup.H(buttonBoxConstructor);
        } else {
            startRestartGroup.F();
        }
        startRestartGroup.v();
        c0.k_2 buttonBoxUpdater = m2_2.a(startRestartGroup);
        m2_2.b(buttonBoxUpdater, buttonBoxPolicy, nodeCompanion.d());
        m2_2.b(buttonBoxUpdater, buttonBoxDensity, nodeCompanion.b());
        m2_2.b(buttonBoxUpdater, buttonBoxLayoutDirection, nodeCompanion.c());
        m2_2.b(buttonBoxUpdater, buttonBoxViewConfiguration, nodeCompanion.f());
        startRestartGroup.h();
        buttonBoxMaterializer.V(r1_2.a(r1_2.b(startRestartGroup)), startRestartGroup, 0);
        startRestartGroup.e(2058660585);
        n0.g_2 buttonModifier = d0_2.k(d0_2.m(s.g_2.a.a(modifierCompanion, alignmentCompanion.b()), 0.0F,
                z1.g_2.l(96), 0.0F, 0.0F, 13, null), z1.g_2.l(40), 0.0F, 2, null);
        final class RetryAction extends fe.u_2 implements ee.a_2 {
            RetryAction() {
                super(0);
            }

            @Override
            public Object J() {
                run();
                return td.a0_2.a;
            }

            public final void run() {
                // Only asks the view model to retry. This screen changes no stage and no state
                // itself.
                LaunchActivity.accessViewModel(LaunchActivity.this).retry();
            }
        }
        CommonComposables.primaryButton(new RetryAction(), R.string.try_again_button, buttonModifier, false,
                startRestartGroup, 0, 8);
        startRestartGroup.L();
        startRestartGroup.M();
        startRestartGroup.L();
        startRestartGroup.L();
        startRestartGroup.L();
        startRestartGroup.M();
        startRestartGroup.L();
        startRestartGroup.L();
        if (c0.m_2.O()) {
            c0.m_2.Y();
        }
        p1_2 endRestartGroup = startRestartGroup.y();
        if (endRestartGroup != null) {
            final class RestartDeviceNotFound extends fe.u_2 implements ee.p_2 {
                RestartDeviceNotFound() {
                    super(2);
                }

                @Override
                public Object L0(Object composerArg, Object changedArg) {
                    recompose((c0.k_2) composerArg, ((Number) changedArg).intValue());
                    return td.a0_2.a;
                }

                public final void recompose(c0.k_2 restartComposer, int ignoredChanged) {
                    LaunchActivity.accessShowDeviceNotFound(LaunchActivity.this, restartComposer,
                            j1_2.a(changed | 1));
                }
            }
            endRestartGroup.a(new RestartDeviceNotFound());
        }
    }

    /**
     * The looping search clip, 320 high with 64 above it, shown under the searching text.
     */
    private final void showSearchingAnimation(c0.k_2 composer, int changed) {
        c0.k_2 startRestartGroup = composer.q(-1705757357);
        if ((changed & 1) == 0 && startRestartGroup.t()) {
            startRestartGroup.A();
        } else {
            if (c0.m_2.O()) {
                c0.m_2.Z(-1705757357, changed, -1,
                        "com.dalridex.LaunchActivity.SearchingAnimation (LaunchActivity.kt:304)");
            }
            n0.g_2.a_2 modifierCompanion = n0.g_2.j;
            n0.g_2 modifier = p0_2.n(p0_2.m(modifierCompanion, 0.0F, 1, null), z1.g_2.l(320));
            startRestartGroup.e(733328855);
            e0_2 measurePolicy = s.e_2.h(n0.b_2.a.m(), false, startRestartGroup, 0);
            startRestartGroup.e(-1323940314);
            z1.d_2 density = startRestartGroup.Q(CompositionLocalsKt.getLocalDensity());
            z1.q_2 layoutDirection = startRestartGroup.Q(CompositionLocalsKt.getLocalLayoutDirection());
            ViewConfiguration viewConfiguration = startRestartGroup
                    .Q(CompositionLocalsKt.getLocalViewConfiguration());
            h1.g_2.a_2 nodeCompanion = h1.g_2.d_4;
            ee.a_2<h1.g_2> constructor = nodeCompanion.a();
            ee.q_2<r1_2<h1.g_2>, c0.k_2, Integer, td.a0_2> materializer = f1.v_2.a(modifier);
            if (!(startRestartGroup.w() instanceof c0.e_2)) {
                c0.h_2.c();
            }
            startRestartGroup.s();
            if (startRestartGroup.n()) {
                startRestartGroup.H(constructor);
            } else {
                startRestartGroup.F();
            }
            startRestartGroup.v();
            c0.k_2 updater = m2_2.a(startRestartGroup);
            m2_2.b(updater, measurePolicy, nodeCompanion.d());
            m2_2.b(updater, density, nodeCompanion.b());
            m2_2.b(updater, layoutDirection, nodeCompanion.c());
            m2_2.b(updater, viewConfiguration, nodeCompanion.f());
            startRestartGroup.h();
            materializer.V(r1_2.a(r1_2.b(startRestartGroup)), startRestartGroup, 0);
            startRestartGroup.e(2058660585);
            s.g_2 boxScope = s.g_2.a;
            o4.i_2 composition = o4.o_2.r(o4.k_2.e_2.a(o4.k_2.e_2.b(R.raw.discovery_cube_process)), null, null,
                    null, null, null, startRestartGroup, 0, 62);
            // Loops the searching animation indefinitely.
            o4.f_2 progress = o4.a_2.c(unwrapSearchComposition(composition), false, false, false, null, 0.0F,
                    Integer.MAX_VALUE, null, false, false, startRestartGroup, 1572872, 958);
            n0.g_2 animationModifier = d0_2.m(p0_2.m(modifierCompanion, 0.0F, 1, null), 0.0F, z1.g_2.l(64), 0.0F,
                    0.0F, 13, null);
            // Unwrapped a second time, from the same composition as the progress call above.
            k4.h_2 searchComposition = unwrapSearchComposition(composition);
            f1.f_2 contentScale = f1.f_2.a.c();
            o4.e_2.a(searchComposition, readProgressValue(progress), animationModifier, false, false, false, null,
                    false, null, null, contentScale, false, startRestartGroup, 392, 6, 3064);
            startRestartGroup.L();
            startRestartGroup.M();
            startRestartGroup.L();
            startRestartGroup.L();
            if (c0.m_2.O()) {
                c0.m_2.Y();
            }
        }
        p1_2 endRestartGroup = startRestartGroup.y();
        if (endRestartGroup != null) {
            final class RestartSearchingAnimation extends fe.u_2 implements ee.p_2 {
                RestartSearchingAnimation() {
                    super(2);
                }

                @Override
                public Object L0(Object composerArg, Object changedArg) {
                    recompose((c0.k_2) composerArg, ((Number) changedArg).intValue());
                    return td.a0_2.a;
                }

                public final void recompose(c0.k_2 restartComposer, int ignoredChanged) {
                    LaunchActivity.accessShowSearchingAnimation(LaunchActivity.this, restartComposer,
                            j1_2.a(changed | 1));
                }
            }
            endRestartGroup.a(new RestartSearchingAnimation());
        }
    }

    private static final k4.h_2 unwrapSearchComposition(o4.i_2 composition) {
        return composition.getValue();
    }

    /**
     * Searching screen: a header without a cancel button (defaults 0), the bluetooth clip, the
     * searching text, then the looping search clip.
     */
    private final void showDiscoverDevice(c0.k_2 composer, int changed) {
        c0.k_2 startRestartGroup = composer.q(1393524552);
        if (c0.m_2.O()) {
            c0.m_2.Z(1393524552, changed, -1, "com.dalridex.LaunchActivity.DiscoverDevice (LaunchActivity.kt:114)");
        }
        n0.g_2 modifier = p0_2.k(n0.g_2.j, 0.0F, 1, null);
        startRestartGroup.e(-483455358);
        e0_2 measurePolicy = s.k_2.a(s.c_2.a.d(), n0.b_2.a.i(), startRestartGroup, 0);
        startRestartGroup.e(-1323940314);
        z1.d_2 density = startRestartGroup.Q(CompositionLocalsKt.getLocalDensity());
        z1.q_2 layoutDirection = startRestartGroup.Q(CompositionLocalsKt.getLocalLayoutDirection());
        ViewConfiguration viewConfiguration = startRestartGroup.Q(CompositionLocalsKt.getLocalViewConfiguration());
        h1.g_2.a_2 nodeCompanion = h1.g_2.d_4;
        ee.a_2<h1.g_2> constructor = nodeCompanion.a();
        ee.q_2<r1_2<h1.g_2>, c0.k_2, Integer, td.a0_2> materializer = f1.v_2.a(modifier);
        if (!(startRestartGroup.w() instanceof c0.e_2)) {
            c0.h_2.c();
        }
        startRestartGroup.s();
        if (startRestartGroup.n()) {
            startRestartGroup.H(constructor);
        } else {
            startRestartGroup.F();
        }
        startRestartGroup.v();
        c0.k_2 updater = m2_2.a(startRestartGroup);
        m2_2.b(updater, measurePolicy, nodeCompanion.d());
        m2_2.b(updater, density, nodeCompanion.b());
        m2_2.b(updater, layoutDirection, nodeCompanion.c());
        m2_2.b(updater, viewConfiguration, nodeCompanion.f());
        startRestartGroup.h();
        materializer.V(r1_2.a(r1_2.b(startRestartGroup)), startRestartGroup, 0);
        startRestartGroup.e(2058660585);
        s.m_2 columnScope = s.m_2.a;
        // defaults 0 keeps showBack false, so only the skip button appears here.
        showHeader(false, startRestartGroup, 70, 0);
        showBluetoothAnimation(startRestartGroup, 8);
        showMainText(columnScope, R.string.searching_connect_activity, startRestartGroup, 518);
        showSearchingAnimation(startRestartGroup, 8);
        startRestartGroup.L();
        startRestartGroup.M();
        startRestartGroup.L();
        startRestartGroup.L();
        if (c0.m_2.O()) {
            c0.m_2.Y();
        }
        p1_2 endRestartGroup = startRestartGroup.y();
        if (endRestartGroup != null) {
            final class RestartDiscoverDevice extends fe.u_2 implements ee.p_2 {
                RestartDiscoverDevice() {
                    super(2);
                }

                @Override
                public Object L0(Object composerArg, Object changedArg) {
                    recompose((c0.k_2) composerArg, ((Number) changedArg).intValue());
                    return td.a0_2.a;
                }

                public final void recompose(c0.k_2 restartComposer, int ignoredChanged) {
                    LaunchActivity.accessShowDiscoverDevice(LaunchActivity.this, restartComposer,
                            j1_2.a(changed | 1));
                }
            }
            endRestartGroup.a(new RestartDiscoverDevice());
        }
    }

    /**
     * Draws the column for the current stage. All three stages share the same two texts, and only
     * APPEAR_STAGE adds the ready button. Any other value draws nothing.
     */
    private final void showReadyToDiscover(c0.v0_2<DiscoveryStage> stage, c0.k_2 composer, int changed) {
        c0.k_2 startRestartGroup = composer.q(-221667767);
        if (c0.m_2.O()) {
            c0.m_2.Z(-221667767, changed, -1, "com.dalridex.LaunchActivity.ReadyToDiscover (LaunchActivity.kt:273)");
        }
        DiscoveryStage value = stage.getValue();
        switch (value) {
            case APPEAR_STAGE: {
                // Each stage branch and the default start with a different value in e(...). Keep
                // them distinct when adding a stage.
                startRestartGroup.e(-397041233);
                n0.g_2 modifier = p0_2.k(n0.g_2.j, 0.0F, 1, null);
                startRestartGroup.e(-483455358);
                e0_2 measurePolicy = s.k_2.a(s.c_2.a.d(), n0.b_2.a.i(), startRestartGroup, 0);
                startRestartGroup.e(-1323940314);
                z1.d_2 density = startRestartGroup.Q(CompositionLocalsKt.getLocalDensity());
                z1.q_2 layoutDirection = startRestartGroup.Q(CompositionLocalsKt.getLocalLayoutDirection());
                ViewConfiguration viewConfiguration = startRestartGroup
                        .Q(CompositionLocalsKt.getLocalViewConfiguration());
                h1.g_2.a_2 nodeCompanion = h1.g_2.d_4;
                ee.a_2<h1.g_2> constructor = nodeCompanion.a();
                ee.q_2<r1_2<h1.g_2>, c0.k_2, Integer, td.a0_2> materializer = f1.v_2.a(modifier);
                if (!(startRestartGroup.w() instanceof c0.e_2)) {
                    c0.h_2.c();
                }
                startRestartGroup.s();
                if (startRestartGroup.n()) {
                    startRestartGroup.H(constructor);
                } else {
                    startRestartGroup.F();
                }
                startRestartGroup.v();
                c0.k_2 updater = m2_2.a(startRestartGroup);
                m2_2.b(updater, measurePolicy, nodeCompanion.d());
                m2_2.b(updater, density, nodeCompanion.b());
                m2_2.b(updater, layoutDirection, nodeCompanion.c());
                m2_2.b(updater, viewConfiguration, nodeCompanion.f());
                startRestartGroup.h();
                materializer.V(r1_2.a(r1_2.b(startRestartGroup)), startRestartGroup, 0);
                startRestartGroup.e(2058660585);
                s.m_2 columnScope = s.m_2.a;
                showHeader(false, startRestartGroup, 64, 1);
                // changed & 0xe keeps only the bits for stage, the first parameter. For example,
                // changed 0x6 gives 0x6 | 0x40 = 0x46.
                showLottieView(stage, startRestartGroup, changed & 0xe | 0x40);
                showMainText(columnScope, R.string.lets_connect_connect2_fragment, startRestartGroup, 518);
                showSecondaryText(columnScope, R.string.twist_cube_connect2_fragment, startRestartGroup, 518);
                // stage is the first parameter here but the second in showReadyButton, so its bits
                // move up by 3. For example, changed 0x2 gives 0x10, and the result is 0x216.
                // Shift binds tighter than &, so this reads as (changed << 3) & 0x70.
                showReadyButton(columnScope, stage, startRestartGroup, 0x206 | changed << 3 & 0x70);
                startRestartGroup.L();
                startRestartGroup.M();
                startRestartGroup.L();
                startRestartGroup.L();
                break;
            }
            case TWIST_STAGE: {
                startRestartGroup.e(-397040816);
                n0.g_2 modifier = p0_2.k(n0.g_2.j, 0.0F, 1, null);
                startRestartGroup.e(-483455358);
                e0_2 measurePolicy = s.k_2.a(s.c_2.a.d(), n0.b_2.a.i(), startRestartGroup, 0);
                startRestartGroup.e(-1323940314);
                z1.d_2 density = startRestartGroup.Q(CompositionLocalsKt.getLocalDensity());
                z1.q_2 layoutDirection = startRestartGroup.Q(CompositionLocalsKt.getLocalLayoutDirection());
                ViewConfiguration viewConfiguration = startRestartGroup
                        .Q(CompositionLocalsKt.getLocalViewConfiguration());
                h1.g_2.a_2 nodeCompanion = h1.g_2.d_4;
                ee.a_2<h1.g_2> constructor = nodeCompanion.a();
                ee.q_2<r1_2<h1.g_2>, c0.k_2, Integer, td.a0_2> materializer = f1.v_2.a(modifier);
                if (!(startRestartGroup.w() instanceof c0.e_2)) {
                    c0.h_2.c();
                }
                startRestartGroup.s();
                if (startRestartGroup.n()) {
                    startRestartGroup.H(constructor);
                } else {
                    startRestartGroup.F();
                }
                startRestartGroup.v();
                c0.k_2 updater = m2_2.a(startRestartGroup);
                m2_2.b(updater, measurePolicy, nodeCompanion.d());
                m2_2.b(updater, density, nodeCompanion.b());
                m2_2.b(updater, layoutDirection, nodeCompanion.c());
                m2_2.b(updater, viewConfiguration, nodeCompanion.f());
                startRestartGroup.h();
                materializer.V(r1_2.a(r1_2.b(startRestartGroup)), startRestartGroup, 0);
                startRestartGroup.e(2058660585);
                s.m_2 columnScope = s.m_2.a;
                showHeader(false, startRestartGroup, 64, 1);
                showLottieView(stage, startRestartGroup, changed & 0xe | 0x40);
                showMainText(columnScope, R.string.lets_connect_connect2_fragment, startRestartGroup, 518);
                showSecondaryText(columnScope, R.string.twist_cube_connect2_fragment, startRestartGroup, 518);
                startRestartGroup.L();
                startRestartGroup.M();
                startRestartGroup.L();
                startRestartGroup.L();
                break;
            }
            case BLUETOOTH_STAGE: {
                startRestartGroup.e(-397040443);
                n0.g_2 modifier = p0_2.k(n0.g_2.j, 0.0F, 1, null);
                startRestartGroup.e(-483455358);
                e0_2 measurePolicy = s.k_2.a(s.c_2.a.d(), n0.b_2.a.i(), startRestartGroup, 0);
                startRestartGroup.e(-1323940314);
                z1.d_2 density = startRestartGroup.Q(CompositionLocalsKt.getLocalDensity());
                z1.q_2 layoutDirection = startRestartGroup.Q(CompositionLocalsKt.getLocalLayoutDirection());
                ViewConfiguration viewConfiguration = startRestartGroup
                        .Q(CompositionLocalsKt.getLocalViewConfiguration());
                h1.g_2.a_2 nodeCompanion = h1.g_2.d_4;
                ee.a_2<h1.g_2> constructor = nodeCompanion.a();
                ee.q_2<r1_2<h1.g_2>, c0.k_2, Integer, td.a0_2> materializer = f1.v_2.a(modifier);
                if (!(startRestartGroup.w() instanceof c0.e_2)) {
                    c0.h_2.c();
                }
                startRestartGroup.s();
                if (startRestartGroup.n()) {
                    startRestartGroup.H(constructor);
                } else {
                    startRestartGroup.F();
                }
                startRestartGroup.v();
                c0.k_2 updater = m2_2.a(startRestartGroup);
                m2_2.b(updater, measurePolicy, nodeCompanion.d());
                m2_2.b(updater, density, nodeCompanion.b());
                m2_2.b(updater, layoutDirection, nodeCompanion.c());
                m2_2.b(updater, viewConfiguration, nodeCompanion.f());
                startRestartGroup.h();
                materializer.V(r1_2.a(r1_2.b(startRestartGroup)), startRestartGroup, 0);
                startRestartGroup.e(2058660585);
                s.m_2 columnScope = s.m_2.a;
                showHeader(false, startRestartGroup, 64, 1);
                showLottieView(stage, startRestartGroup, changed & 0xe | 0x40);
                showMainText(columnScope, R.string.lets_connect_connect2_fragment, startRestartGroup, 518);
                showSecondaryText(columnScope, R.string.twist_cube_connect2_fragment, startRestartGroup, 518);
                startRestartGroup.L();
                startRestartGroup.M();
                startRestartGroup.L();
                startRestartGroup.L();
                break;
            }
            default:
                startRestartGroup.e(-397040107);
                break;
        }
        startRestartGroup.L();
        if (c0.m_2.O()) {
            c0.m_2.Y();
        }
        p1_2 endRestartGroup = startRestartGroup.y();
        if (endRestartGroup != null) {
            final class RestartReadyToDiscover extends fe.u_2 implements ee.p_2 {
                RestartReadyToDiscover() {
                    super(2);
                }

                @Override
                public Object L0(Object composerArg, Object changedArg) {
                    recompose((c0.k_2) composerArg, ((Number) changedArg).intValue());
                    return td.a0_2.a;
                }

                public final void recompose(c0.k_2 restartComposer, int ignoredChanged) {
                    LaunchActivity.accessShowReadyToDiscover(LaunchActivity.this, stage, restartComposer,
                            j1_2.a(changed | 1));
                }
            }
            endRestartGroup.a(new RestartReadyToDiscover());
        }
    }

    /**
     * Plays the clip for the current stage in a 320-high box and advances the stage when a clip
     * reaches its end.
     */
    private final void showLottieView(c0.v0_2<DiscoveryStage> stage, c0.k_2 composer, int changed) {
        c0.k_2 startRestartGroup = composer.q(-66339454);
        if (c0.m_2.O()) {
            c0.m_2.Z(-66339454, changed, -1, "com.dalridex.LaunchActivity.LottieView (LaunchActivity.kt:345)");
        }
        n0.g_2.a_2 modifierCompanion = n0.g_2.j;
        n0.g_2 modifier = p0_2.n(p0_2.m(modifierCompanion, 0.0F, 1, null), z1.g_2.l(320));
        startRestartGroup.e(733328855);
        e0_2 measurePolicy = s.e_2.h(n0.b_2.a.m(), false, startRestartGroup, 0);
        startRestartGroup.e(-1323940314);
        z1.d_2 density = startRestartGroup.Q(CompositionLocalsKt.getLocalDensity());
        z1.q_2 layoutDirection = startRestartGroup.Q(CompositionLocalsKt.getLocalLayoutDirection());
        ViewConfiguration viewConfiguration = startRestartGroup.Q(CompositionLocalsKt.getLocalViewConfiguration());
        h1.g_2.a_2 nodeCompanion = h1.g_2.d_4;
        ee.a_2<h1.g_2> constructor = nodeCompanion.a();
        ee.q_2<r1_2<h1.g_2>, c0.k_2, Integer, td.a0_2> materializer = f1.v_2.a(modifier);
        if (!(startRestartGroup.w() instanceof c0.e_2)) {
            c0.h_2.c();
        }
        startRestartGroup.s();
        if (startRestartGroup.n()) {
            startRestartGroup.H(constructor);
        } else {
            startRestartGroup.F();
        }
        startRestartGroup.v();
        c0.k_2 updater = m2_2.a(startRestartGroup);
        m2_2.b(updater, measurePolicy, nodeCompanion.d());
        m2_2.b(updater, density, nodeCompanion.b());
        m2_2.b(updater, layoutDirection, nodeCompanion.c());
        m2_2.b(updater, viewConfiguration, nodeCompanion.f());
        startRestartGroup.h();
        materializer.V(r1_2.a(r1_2.b(startRestartGroup)), startRestartGroup, 0);
        startRestartGroup.e(2058660585);
        s.g_2 boxScope = s.g_2.a;
        DiscoveryStage value = stage.getValue();
        int animationRes;
        // The bluetooth clip chosen here is the same resource showBluetoothAnimation plays.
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
            default:
                // Every current DiscoveryStage value is covered above. This throw is reached only
                // if the enum gains a value without a matching clip here.
                throw new td.n_2();
        }
        o4.i_2 composition = o4.o_2.r(o4.k_2.e_2.a(o4.k_2.e_2.b(animationRes)), null, null, null, null, null,
                startRestartGroup, 0, 62);
        // When an animation finishes, move from the twist stage to the bluetooth stage, or start searching.
        if (readProgress(o4.a_2.c(unwrapLottieComposition(composition), false, false, false, null, 0.0F, 0, null,
                false, false, startRestartGroup, 8, 1022)) == 1.0F) {
            // The check above uses exact equality with 1.0, so it fires only when progress lands
            // exactly on the end. APPEAR_STAGE has no transition here. Setting BLUETOOTH_STAGE
            // changes animationRes on the next pass, which loads the bluetooth clip.
            if (stage.getValue() == DiscoveryStage.TWIST_STAGE) {
                stage.setValue(DiscoveryStage.BLUETOOTH_STAGE);
            } else if (stage.getValue() == DiscoveryStage.BLUETOOTH_STAGE) {
                this.viewModel.retry();
            }
        }
        n0.g_2 animationModifier = d0_2.m(p0_2.m(modifierCompanion, 0.0F, 1, null), 0.0F, z1.g_2.l(64), 0.0F, 0.0F,
                13, null);
        f1.f_2 contentScale = f1.f_2.a.c();
        o4.e_2.c(unwrapLottieComposition(composition), animationModifier, false, false, null, 0.0F, 0, false, false,
                false, null, false, false, null, null, contentScale, false, null, startRestartGroup, 56, 196608,
                229372);
        startRestartGroup.L();
        startRestartGroup.M();
        startRestartGroup.L();
        startRestartGroup.L();
        if (c0.m_2.O()) {
            c0.m_2.Y();
        }
        p1_2 endRestartGroup = startRestartGroup.y();
        if (endRestartGroup != null) {
            final class RestartLottieView extends fe.u_2 implements ee.p_2 {
                RestartLottieView() {
                    super(2);
                }

                @Override
                public Object L0(Object composerArg, Object changedArg) {
                    recompose((c0.k_2) composerArg, ((Number) changedArg).intValue());
                    return td.a0_2.a;
                }

                public final void recompose(c0.k_2 restartComposer, int ignoredChanged) {
                    LaunchActivity.accessShowLottieView(LaunchActivity.this, stage, restartComposer,
                            j1_2.a(changed | 1));
                }
            }
            endRestartGroup.a(new RestartLottieView());
        }
    }

    private static final k4.h_2 unwrapLottieComposition(o4.i_2 composition) {
        return composition.getValue();
    }

    /**
     * Throws ClassCastException if the held value is not a Number.
     */
    private static final float readProgress(o4.f_2 progress) {
        return ((Number) progress.getValue()).floatValue();
    }

    /**
     * Two images in one 320-high box: a shared background drawn first, then the success image on
     * top, both given the same alignment.
     */
    private final void showCubeOkay(c0.k_2 composer, int changed) {
        c0.k_2 startRestartGroup = composer.q(-1174005614);
        if ((changed & 1) == 0 && startRestartGroup.t()) {
            startRestartGroup.A();
        } else {
            if (c0.m_2.O()) {
                c0.m_2.Z(-1174005614, changed, -1, "com.dalridex.LaunchActivity.CubeOkay (LaunchActivity.kt:450)");
            }
            n0.g_2.a_2 modifierCompanion = n0.g_2.j;
            n0.g_2 modifier = p0_2.n(p0_2.m(modifierCompanion, 0.0F, 1, null), z1.g_2.l(320));
            startRestartGroup.e(733328855);
            n0.b_2.a_2 alignmentCompanion = n0.b_2.a;
            e0_2 measurePolicy = s.e_2.h(alignmentCompanion.m(), false, startRestartGroup, 0);
            startRestartGroup.e(-1323940314);
            z1.d_2 density = startRestartGroup.Q(CompositionLocalsKt.getLocalDensity());
            z1.q_2 layoutDirection = startRestartGroup.Q(CompositionLocalsKt.getLocalLayoutDirection());
            ViewConfiguration viewConfiguration = startRestartGroup
                    .Q(CompositionLocalsKt.getLocalViewConfiguration());
            h1.g_2.a_2 nodeCompanion = h1.g_2.d_4;
            ee.a_2<h1.g_2> constructor = nodeCompanion.a();
            ee.q_2<r1_2<h1.g_2>, c0.k_2, Integer, td.a0_2> materializer = f1.v_2.a(modifier);
            if (!(startRestartGroup.w() instanceof c0.e_2)) {
                c0.h_2.c();
            }
            startRestartGroup.s();
            if (startRestartGroup.n()) {
                startRestartGroup.H(constructor);
            } else {
                startRestartGroup.F();
            }
            startRestartGroup.v();
            c0.k_2 updater = m2_2.a(startRestartGroup);
            m2_2.b(updater, measurePolicy, nodeCompanion.d());
            m2_2.b(updater, density, nodeCompanion.b());
            m2_2.b(updater, layoutDirection, nodeCompanion.c());
            m2_2.b(updater, viewConfiguration, nodeCompanion.f());
            startRestartGroup.h();
            materializer.V(r1_2.a(r1_2.b(startRestartGroup)), startRestartGroup, 0);
            startRestartGroup.e(2058660585);
            s.f_2 boxScope = s.g_2.a;
            v0.d_2 backgroundPainter = k1.e_2.d(2131230884, startRestartGroup, 0);
            n0.g_2 backgroundModifier = boxScope.a(modifierCompanion, alignmentCompanion.c());
            f1.f_2.a_2 contentScaleCompanion = f1.f_2.a;
            o.y_2.a(backgroundPainter, null, backgroundModifier, null, contentScaleCompanion.b(), 0.0F, null,
                    startRestartGroup, 24632, 104);
            o.y_2.a(k1.e_2.d(2131230897, startRestartGroup, 0), null,
                    boxScope.a(modifierCompanion, alignmentCompanion.c()), null, contentScaleCompanion.a(), 0.0F,
                    null, startRestartGroup, 24632, 104);
            startRestartGroup.L();
            startRestartGroup.M();
            startRestartGroup.L();
            startRestartGroup.L();
            if (c0.m_2.O()) {
                c0.m_2.Y();
            }
        }
        p1_2 endRestartGroup = startRestartGroup.y();
        if (endRestartGroup != null) {
            final class RestartCubeOkay extends fe.u_2 implements ee.p_2 {
                RestartCubeOkay() {
                    super(2);
                }

                @Override
                public Object L0(Object composerArg, Object changedArg) {
                    recompose((c0.k_2) composerArg, ((Number) changedArg).intValue());
                    return td.a0_2.a;
                }

                public final void recompose(c0.k_2 restartComposer, int ignoredChanged) {
                    LaunchActivity.accessShowCubeOkay(LaunchActivity.this, restartComposer, j1_2.a(changed | 1));
                }
            }
            endRestartGroup.a(new RestartCubeOkay());
        }
    }

    /**
     * Same layout and background as showCubeOkay; only the top image differs.
     */
    private final void showCubeNotOkay(c0.k_2 composer, int changed) {
        c0.k_2 startRestartGroup = composer.q(-1815482657);
        if ((changed & 1) == 0 && startRestartGroup.t()) {
            startRestartGroup.A();
        } else {
            if (c0.m_2.O()) {
                c0.m_2.Z(-1815482657, changed, -1, "com.dalridex.LaunchActivity.CubeNotOkay (LaunchActivity.kt:476)");
            }
            n0.g_2.a_2 modifierCompanion = n0.g_2.j;
            n0.g_2 modifier = p0_2.n(p0_2.m(modifierCompanion, 0.0F, 1, null), z1.g_2.l(320));
            startRestartGroup.e(733328855);
            n0.b_2.a_2 alignmentCompanion = n0.b_2.a;
            e0_2 measurePolicy = s.e_2.h(alignmentCompanion.m(), false, startRestartGroup, 0);
            startRestartGroup.e(-1323940314);
            z1.d_2 density = startRestartGroup.Q(CompositionLocalsKt.getLocalDensity());
            z1.q_2 layoutDirection = startRestartGroup.Q(CompositionLocalsKt.getLocalLayoutDirection());
            ViewConfiguration viewConfiguration = startRestartGroup
                    .Q(CompositionLocalsKt.getLocalViewConfiguration());
            h1.g_2.a_2 nodeCompanion = h1.g_2.d_4;
            ee.a_2<h1.g_2> constructor = nodeCompanion.a();
            ee.q_2<r1_2<h1.g_2>, c0.k_2, Integer, td.a0_2> materializer = f1.v_2.a(modifier);
            if (!(startRestartGroup.w() instanceof c0.e_2)) {
                c0.h_2.c();
            }
            startRestartGroup.s();
            if (startRestartGroup.n()) {
                startRestartGroup.H(constructor);
            } else {
                startRestartGroup.F();
            }
            startRestartGroup.v();
            c0.k_2 updater = m2_2.a(startRestartGroup);
            m2_2.b(updater, measurePolicy, nodeCompanion.d());
            m2_2.b(updater, density, nodeCompanion.b());
            m2_2.b(updater, layoutDirection, nodeCompanion.c());
            m2_2.b(updater, viewConfiguration, nodeCompanion.f());
            startRestartGroup.h();
            materializer.V(r1_2.a(r1_2.b(startRestartGroup)), startRestartGroup, 0);
            startRestartGroup.e(2058660585);
            s.f_2 boxScope = s.g_2.a;
            v0.d_2 backgroundPainter = k1.e_2.d(2131230884, startRestartGroup, 0);
            n0.g_2 backgroundModifier = boxScope.a(modifierCompanion, alignmentCompanion.c());
            f1.f_2.a_2 contentScaleCompanion = f1.f_2.a;
            o.y_2.a(backgroundPainter, null, backgroundModifier, null, contentScaleCompanion.b(), 0.0F, null,
                    startRestartGroup, 24632, 104);
            o.y_2.a(k1.e_2.d(2131230868, startRestartGroup, 0), null,
                    boxScope.a(modifierCompanion, alignmentCompanion.c()), null, contentScaleCompanion.a(), 0.0F,
                    null, startRestartGroup, 24632, 104);
            startRestartGroup.L();
            startRestartGroup.M();
            startRestartGroup.L();
            startRestartGroup.L();
            if (c0.m_2.O()) {
                c0.m_2.Y();
            }
        }
        p1_2 endRestartGroup = startRestartGroup.y();
        if (endRestartGroup != null) {
            final class RestartCubeNotOkay extends fe.u_2 implements ee.p_2 {
                RestartCubeNotOkay() {
                    super(2);
                }

                @Override
                public Object L0(Object composerArg, Object changedArg) {
                    recompose((c0.k_2) composerArg, ((Number) changedArg).intValue());
                    return td.a0_2.a;
                }

                public final void recompose(c0.k_2 restartComposer, int ignoredChanged) {
                    LaunchActivity.accessShowCubeNotOkay(LaunchActivity.this, restartComposer, j1_2.a(changed | 1));
                }
            }
            endRestartGroup.a(new RestartCubeNotOkay());
        }
    }

    /**
     * Same body as readProgress; only the searching clip uses this one.
     */
    private static final float readProgressValue(o4.f_2 progress) {
        return ((Number) progress.getValue()).floatValue();
    }

    /**
     * getString throws Resources.NotFoundException for an id that is not a string resource. The
     * text has size 18 and uses the main_dark color, with 24 above and 16 on each side.
     */
    private final void showSecondaryText(l_2 columnScope, int text, c0.k_2 composer, int changed) {
        c0.k_2 startRestartGroup = composer.q(308176793);
        if (c0.m_2.O()) {
            c0.m_2.Z(308176793, changed, -1, "com.dalridex.LaunchActivity.SecondaryText (LaunchActivity.kt:422)");
        }
        String string = getString(text);
        n0.g_2 modifier = d0_2.k(d0_2.m(columnScope.b(n0.g_2.j, n0.b_2.a.e()), 0.0F, z1.g_2.l(24), 0.0F, 0.0F, 13,
                null), z1.g_2.l(16), 0.0F, 2, null);
        int textAlign = y1.j_2.b.a();
        long color = k1.b_2.a(R.color.main_dark, startRestartGroup, 0);
        long fontSize = z1.s_2.e(18);
        v1_2.b(string, modifier, color, fontSize, null, null, null, 0L, null, y1.j_2.g(textAlign), 0L, 0, false, 0,
                0, null, null, startRestartGroup, 3072, 0, 130544);
        if (c0.m_2.O()) {
            c0.m_2.Y();
        }
        p1_2 endRestartGroup = startRestartGroup.y();
        if (endRestartGroup != null) {
            final class RestartSecondaryText extends fe.u_2 implements ee.p_2 {
                RestartSecondaryText() {
                    super(2);
                }

                @Override
                public Object L0(Object composerArg, Object changedArg) {
                    recompose((c0.k_2) composerArg, ((Number) changedArg).intValue());
                    return td.a0_2.a;
                }

                public final void recompose(c0.k_2 restartComposer, int ignoredChanged) {
                    LaunchActivity.accessShowSecondaryText(LaunchActivity.this, columnScope, text, restartComposer,
                            j1_2.a(changed | 1));
                }
            }
            endRestartGroup.a(new RestartSecondaryText());
        }
    }

    /**
     * Same lookup rule as showSecondaryText. Size 34 with the acrom_extra_bold font and no padding
     * of its own.
     */
    private final void showMainText(l_2 columnScope, int text, c0.k_2 composer, int changed) {
        c0.k_2 startRestartGroup = composer.q(-1755622664);
        if (c0.m_2.O()) {
            c0.m_2.Z(-1755622664, changed, -1, "com.dalridex.LaunchActivity.MainText (LaunchActivity.kt:412)");
        }
        String string = getString(text);
        n0.g_2 modifier = columnScope.b(n0.g_2.j, n0.b_2.a.e());
        int textAlign = y1.j_2.b.a();
        long color = s0.c0_2.b.a();
        s1.l_2 fontFamily = s1.m_2.a(s1.q_2.b(R.font.acrom_extra_bold, null, 0, 0, 14, null));
        long fontSize = z1.s_2.e(34);
        v1_2.b(string, modifier, color, fontSize, null, null, fontFamily, 0L, null, y1.j_2.g(textAlign), 0L, 0,
                false, 0, 0, null, null, startRestartGroup, 3456, 0, 130480);
        if (c0.m_2.O()) {
            c0.m_2.Y();
        }
        p1_2 endRestartGroup = startRestartGroup.y();
        if (endRestartGroup != null) {
            final class RestartMainText extends fe.u_2 implements ee.p_2 {
                RestartMainText() {
                    super(2);
                }

                @Override
                public Object L0(Object composerArg, Object changedArg) {
                    recompose((c0.k_2) composerArg, ((Number) changedArg).intValue());
                    return td.a0_2.a;
                }

                public final void recompose(c0.k_2 restartComposer, int ignoredChanged) {
                    LaunchActivity.accessShowMainText(LaunchActivity.this, columnScope, text, restartComposer,
                            j1_2.a(changed | 1));
                }
            }
            endRestartGroup.a(new RestartMainText());
        }
    }

    /**
     * Cancel only finishes this activity. It does not open MainActivity.
     */
    private final void showCancelButton(s.f_2 boxScope, c0.k_2 composer, int changed) {
        c0.k_2 startRestartGroup = composer.q(-1502452994);
        if (c0.m_2.O()) {
            c0.m_2.Z(-1502452994, changed, -1, "com.dalridex.LaunchActivity.CancelButton (LaunchActivity.kt:392)");
        }
        n0.g_2 modifier = boxScope.a(n0.g_2.j, n0.b_2.a.f());
        final class CancelAction extends fe.u_2 implements ee.a_2 {
            CancelAction() {
                super(0);
            }

            @Override
            public Object J() {
                run();
                return td.a0_2.a;
            }

            public final void run() {
                LaunchActivity.this.finish();
            }
        }
        CommonComposables.transparentSecondaryButtonCustom(new CancelAction(), R.string.cancel_label, modifier,
                startRestartGroup, 0, 0);
        if (c0.m_2.O()) {
            c0.m_2.Y();
        }
        p1_2 endRestartGroup = startRestartGroup.y();
        if (endRestartGroup != null) {
            final class RestartCancelButton extends fe.u_2 implements ee.p_2 {
                RestartCancelButton() {
                    super(2);
                }

                @Override
                public Object L0(Object composerArg, Object changedArg) {
                    recompose((c0.k_2) composerArg, ((Number) changedArg).intValue());
                    return td.a0_2.a;
                }

                public final void recompose(c0.k_2 restartComposer, int ignoredChanged) {
                    LaunchActivity.accessShowCancelButton(LaunchActivity.this, boxScope, restartComposer,
                            j1_2.a(changed | 1));
                }
            }
            endRestartGroup.a(new RestartCancelButton());
        }
    }

    /**
     * Skip leaves discovery for MainActivity whatever state the search is in.
     */
    private final void showSkipButton(s.f_2 boxScope, c0.k_2 composer, int changed) {
        c0.k_2 startRestartGroup = composer.q(-1256198461);
        if (c0.m_2.O()) {
            c0.m_2.Z(-1256198461, changed, -1, "com.dalridex.LaunchActivity.SkipButton (LaunchActivity.kt:402)");
        }
        n0.g_2 modifier = boxScope.a(n0.g_2.j, n0.b_2.a.d());
        final class SkipAction extends fe.u_2 implements ee.a_2 {
            SkipAction() {
                super(0);
            }

            @Override
            public Object J() {
                run();
                return td.a0_2.a;
            }

            public final void run() {
                LaunchActivity.accessGoToMain(LaunchActivity.this);
            }
        }
        CommonComposables.transparentSecondaryButtonCustom(new SkipAction(), R.string.skip_connect_activity, modifier,
                startRestartGroup, 0, 0);
        if (c0.m_2.O()) {
            c0.m_2.Y();
        }
        p1_2 endRestartGroup = startRestartGroup.y();
        if (endRestartGroup != null) {
            final class RestartSkipButton extends fe.u_2 implements ee.p_2 {
                RestartSkipButton() {
                    super(2);
                }

                @Override
                public Object L0(Object composerArg, Object changedArg) {
                    recompose((c0.k_2) composerArg, ((Number) changedArg).intValue());
                    return td.a0_2.a;
                }

                public final void recompose(c0.k_2 restartComposer, int ignoredChanged) {
                    LaunchActivity.accessShowSkipButton(LaunchActivity.this, boxScope, restartComposer,
                            j1_2.a(changed | 1));
                }
            }
            endRestartGroup.a(new RestartSkipButton());
        }
    }

    /**
     * The whole image is the tap target. Tapping calls viewModel.retry() and leaves stage
     * untouched.
     */
    private final void showReadyButton(l_2 columnScope, c0.v0_2<DiscoveryStage> stage, c0.k_2 composer,
            int changed) {
        c0.k_2 startRestartGroup = composer.q(-1308689529);
        if (c0.m_2.O()) {
            c0.m_2.Z(-1308689529, changed, -1, "com.dalridex.LaunchActivity.ReadyButton (LaunchActivity.kt:434)");
        }
        final class ReadyAction extends fe.u_2 implements ee.a_2 {
            ReadyAction() {
                super(0);
            }

            @Override
            public Object J() {
                run();
                return td.a0_2.a;
            }

            public final void run() {
                LaunchActivity.accessViewModel(LaunchActivity.this).retry();
            }
        }
        o.y_2.a(k1.e_2.d(2131230869, startRestartGroup, 0), null,
                o.m_2.e(d0_2.m(columnScope.b(n0.g_2.j, n0.b_2.a.e()), 0.0F, z1.g_2.l(24), 0.0F, 0.0F, 13, null),
                        false, null, null, new ReadyAction(), 7, null),
                null, f1.f_2.a.a(), 0.0F, null, startRestartGroup, 24632, 104);
        if (c0.m_2.O()) {
            c0.m_2.Y();
        }
        p1_2 endRestartGroup = startRestartGroup.y();
        if (endRestartGroup != null) {
            final class RestartReadyButton extends fe.u_2 implements ee.p_2 {
                RestartReadyButton() {
                    super(2);
                }

                @Override
                public Object L0(Object composerArg, Object changedArg) {
                    recompose((c0.k_2) composerArg, ((Number) changedArg).intValue());
                    return td.a0_2.a;
                }

                public final void recompose(c0.k_2 restartComposer, int ignoredChanged) {
                    LaunchActivity.accessShowReadyButton(LaunchActivity.this, columnScope, stage, restartComposer,
                            j1_2.a(changed | 1));
                }
            }
            endRestartGroup.a(new RestartReadyButton());
        }
    }

    /**
     * Public static forwarders used by the local classes in this file. Each one passes its
     * arguments through unchanged.
     */
    public static final void accessShowRequestPermission(LaunchActivity activity, PermissionState permissionState,
            c0.k_2 composer, int changed) {
        activity.showRequestPermission(permissionState, composer, changed);
    }

    public static final void accessShowRequestPermissionRational(LaunchActivity activity,
            PermissionState permissionState, ee.a_2 actionHandler, c0.k_2 composer, int changed) {
        activity.showRequestPermissionRational(permissionState, actionHandler, composer, changed);
    }

    public static final void accessShowRequirementDenied(LaunchActivity activity, PermissionState permissionState,
            ee.a_2 actionHandler, c0.k_2 composer, int changed) {
        activity.showRequirementDenied(permissionState, actionHandler, composer, changed);
    }

    public static final void accessShowSearchingAnimation(LaunchActivity activity, c0.k_2 composer, int changed) {
        activity.showSearchingAnimation(composer, changed);
    }

    public static final void accessShowSecondaryText(LaunchActivity activity, l_2 columnScope, int text,
            c0.k_2 composer, int changed) {
        activity.showSecondaryText(columnScope, text, composer, changed);
    }

    public static final void accessShowSkipButton(LaunchActivity activity, s.f_2 boxScope, c0.k_2 composer,
            int changed) {
        activity.showSkipButton(boxScope, composer, changed);
    }

    /**
     * Returns null until onCreate has assigned viewModel.
     */
    public static final DiscoveryViewModel accessViewModel(LaunchActivity activity) {
        return activity.viewModel;
    }

    public static final void accessGoToMain(LaunchActivity activity) {
        activity.goToMain();
    }

    public static final void accessShowBluetoothAnimation(LaunchActivity activity, c0.k_2 composer, int changed) {
        activity.showBluetoothAnimation(composer, changed);
    }

    public static final void accessShowCancelButton(LaunchActivity activity, s.f_2 boxScope, c0.k_2 composer,
            int changed) {
        activity.showCancelButton(boxScope, composer, changed);
    }

    public static final void accessShowCubeNotOkay(LaunchActivity activity, c0.k_2 composer, int changed) {
        activity.showCubeNotOkay(composer, changed);
    }

    public static final void accessShowCubeOkay(LaunchActivity activity, c0.k_2 composer, int changed) {
        activity.showCubeOkay(composer, changed);
    }

    public static final void accessShowDeviceFound(LaunchActivity activity, c0.k_2 composer, int changed) {
        activity.showDeviceFound(composer, changed);
    }

    public static final void accessShowDeviceNotFound(LaunchActivity activity, c0.k_2 composer, int changed) {
        activity.showDeviceNotFound(composer, changed);
    }

    public static final void accessShowDiscoverDevice(LaunchActivity activity, c0.k_2 composer, int changed) {
        activity.showDiscoverDevice(composer, changed);
    }

    public static final void accessShowHeader(LaunchActivity activity, boolean showBack, c0.k_2 composer,
            int changed, int defaults) {
        activity.showHeader(showBack, composer, changed, defaults);
    }

    public static final void accessShowLottieView(LaunchActivity activity, c0.v0_2 stage, c0.k_2 composer,
            int changed) {
        activity.showLottieView(stage, composer, changed);
    }

    public static final void accessShowMainText(LaunchActivity activity, l_2 columnScope, int text,
            c0.k_2 composer, int changed) {
        activity.showMainText(columnScope, text, composer, changed);
    }

    public static final void accessShowReadyButton(LaunchActivity activity, l_2 columnScope, c0.v0_2 stage,
            c0.k_2 composer, int changed) {
        activity.showReadyButton(columnScope, stage, composer, changed);
    }

    public static final void accessShowReadyToDiscover(LaunchActivity activity, c0.v0_2 stage, c0.k_2 composer,
            int changed) {
        activity.showReadyToDiscover(stage, composer, changed);
    }

    public static final void accessShowRequestCustomPermission(LaunchActivity activity, int icon, int title,
            int description, int buttonTitle, ee.a_2 actionHandler, c0.k_2 composer, int changed) {
        activity.showRequestCustomPermission(icon, title, description, buttonTitle, actionHandler, composer, changed);
    }

    public static final void accessShowRequestGenericPermission(LaunchActivity activity, ee.a_2 actionHandler,
            c0.k_2 composer, int changed) {
        activity.showRequestGenericPermission(actionHandler, composer, changed);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // resultCode is forwarded here. onRequestPermissionsResult reuses handleResult with a
        // grant result in this position.
        this.viewModel.handleResult(this, requestCode, resultCode);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Application application = getApplication();
        BluetoothHelper bluetoothHelper = AppComponent.bluetoothHelper(getApplication());
        CubeManager cubeManager = AppComponent.cubeManager(getApplication());
        DiscoveryViewModelFactory factory = new DiscoveryViewModelFactory(application, bluetoothHelper, cubeManager);
        // viewModel must be assigned before the content is installed at the end of this method.
        // Every button handler reads it through accessViewModel.
        this.viewModel = new ViewModelProvider(this, factory).get(DiscoveryViewModel.class);
        // ViewModelProvider returns the same instance across configuration changes, so start()
        // also runs again on that existing instance after each recreation, not only on first
        // launch.
        this.viewModel.start();
        final class RootContent extends fe.u_2 implements ee.p_2 {
            RootContent() {
                super(2);
            }

            @Override
            public Object L0(Object composerArg, Object changedArg) {
                content((c0.k_2) composerArg, ((Number) changedArg).intValue());
                return td.a0_2.a;
            }

            public final void content(c0.k_2 composer, int changed) {
                // The body is skipped only when (changed & 0xb) == 2 and t() is true. For example,
                // changed 2 gives 2 and may skip. changed 3 gives 3 and always runs.
                if ((changed & 0xb) == 2 && composer.t()) {
                    composer.A();
                } else {
                    if (c0.m_2.O()) {
                        c0.m_2.Z(413337245, changed, -1,
                                "com.dalridex.LaunchActivity.onCreate.<anonymous> (LaunchActivity.kt:62)");
                    }
                    AppThemeKt.AppTheme((ee.p_2) j0.c_2.b(composer, -1443768775, true,
                            new LaunchScreenContent(LaunchActivity.this)), composer, 6);
                    if (c0.m_2.O()) {
                        c0.m_2.Y();
                    }
                }
            }
        }
        // Installed last, after the view model exists and has been started, so the first pass
        // already finds it.
        b.b_2.b(this, null, j0.c_2.c(413337245, true, new RootContent()), 1, null);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // An empty grantResults array is ignored. Only grantResults[0] is forwarded, and it goes
        // in the same position where onActivityResult passes resultCode. handleResult therefore
        // receives either kind of value in that argument.
        if (grantResults.length != 0) {
            this.viewModel.handleResult(this, requestCode, grantResults[0]);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // On first launch this runs right after onCreate, so refresh follows start. It runs again
        // each time the activity comes back to the foreground.
        this.viewModel.refresh();
    }

    /**
     * Order of the ready-to-discover screen stages. showLottieView moves from TWIST_STAGE to
     * BLUETOOTH_STAGE when the twist clip ends.
     */
    public enum DiscoveryStage {
        APPEAR_STAGE,
        TWIST_STAGE,
        BLUETOOTH_STAGE
    }
}
