/*
 * Composes the launch screen from the view model's current LaunchState. invoke unpacks the
 * composer and change mask and calls renderContent, which reads the state, keeps a stage state
 * remembered across recompositions, and picks one screen per state through the activity's access
 * helpers. Each branch sits in its own replaceable group with a distinct key, so a state change
 * swaps groups instead of reusing another branch's slots.
 */
package com.dalridex;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class ComposeContent extends Lambda implements Function2 {
    final LaunchActivity activity;

    ComposeContent(LaunchActivity launchActivity) {
        // Arity 2 matches Function2: the composer and the change bit mask that invoke unboxes from
        // a Number.
        super(2);
        this.activity = launchActivity;
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        renderContent((Composer) obj, ((Number) obj2).intValue());
        return Unit.INSTANCE;
    }

    public final void renderContent(Composer composer, int changed) {
        // Nothing changed and recomposition may be skipped.
        if ((changed & 11) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        // The trace start is paired with traceEventEnd at the end of renderContent; both run only
        // while a trace is in progress.
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-1443768775, changed, -1, "com.dalridex.LaunchActivity.onCreate.<anonymous>.<anonymous> (LaunchActivity.kt:63)");
        }
        DiscoveryViewModel viewModel = LaunchActivity.accessViewModel(this.activity);
        // The lateinit view model must be assigned before this content composes; otherwise the
        // call below throws and the null assignment after it is never reached.
        if (viewModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
            viewModel = null;
        }
        // collectAsState subscribes to the view model's state, so each new LaunchState
        // recomposes this lambda.
        LaunchState state = (LaunchState) SnapshotStateKt.collectAsState(viewModel.getState(), null, composer, 8, 1).getValue();
        // On first composition the slot holds the Empty marker, so a state starting at
        // APPEAR_STAGE is created and stored; later compositions get that same object back, so
        // stage changes survive recomposition.
        composer.startReplaceableGroup(-492369756);
        Object remembered = composer.rememberedValue();

        if (remembered == Composer.Companion.getEmpty()) {
            remembered = SnapshotStateKt.mutableStateOf(LaunchActivity.DiscoveryStage.APPEAR_STAGE, SnapshotStateKt.structuralEqualityPolicy());
            composer.updateRememberedValue(remembered);
        }

        composer.endReplaceableGroup();

        // The single remembered state object is passed to both ready-to-discover calls, so a stage
        // set there is kept across recompositions.
        MutableState stageState = (MutableState) remembered;
        // Waiting and the final else branch both show ready-to-discover with the shared stage
        // state; Searching, Ready and Failed show their screens without it.
        if (state instanceof LaunchState.Waiting) {
            composer.startReplaceableGroup(-80826296);
            LaunchActivity.accessShowReadyToDiscover(this.activity, stageState, composer, 70);
            composer.endReplaceableGroup();
        } else if (state instanceof LaunchState.Searching) {
            composer.startReplaceableGroup(-80826205);
            LaunchActivity.accessShowDiscoverDevice(this.activity, composer, 8);
            composer.endReplaceableGroup();
        } else if (state instanceof LaunchState.Ready) {
            composer.startReplaceableGroup(-80826129);
            LaunchActivity.accessShowDeviceFound(this.activity, composer, 8);
            composer.endReplaceableGroup();
        } else if (state instanceof LaunchState.Blocked) {
            // The group is left empty and navigation runs outside it, so callGoToMain runs on
            // every recomposition while the state stays Blocked.
            composer.startReplaceableGroup(-80826059);
            composer.endReplaceableGroup();
            LaunchActivity.accessGoToMain(this.activity);
        } else if (state instanceof LaunchState.Failed) {
            composer.startReplaceableGroup(-80825973);
            LaunchActivity.accessShowDeviceNotFound(this.activity, composer, 8);
            composer.endReplaceableGroup();
        } else if (state instanceof LaunchState.PermissionNeeded) {
            composer.startReplaceableGroup(-80825886);
            // Only this branch reads data out of the state: the permissions list is handed to the
            // request screen.
            LaunchActivity.accessShowRequestPermission(this.activity, ((LaunchState.PermissionNeeded) state).getPermissions(), composer, 64);
            composer.endReplaceableGroup();
        } else {
            // Fallback for any LaunchState not matched above, with its own group key.
            composer.startReplaceableGroup(-80825816);
            LaunchActivity.accessShowReadyToDiscover(this.activity, stageState, composer, 70);
            composer.endReplaceableGroup();
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }
}
