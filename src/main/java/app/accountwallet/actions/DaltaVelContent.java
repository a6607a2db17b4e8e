/*
 * Supplies Compose content for DaltaVelActivity as a function of a Composer and its change flags,
 * with kind choosing the role. Kind 0 wraps a kind-1 instance in a remembered composable lambda
 * and hands it to s_2.e. Any other kind builds the screen: it turns the view model's uiState and
 * the screen view model's screenState into Compose state and remembers a snackbar host state. It
 * then starts two launched effects bound to that host and renders WalletScreenContent. Finally it
 * wires withdraw events to the activity's openWithdrawBottomSheetDialog.
 */
package app.accountwallet.actions;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import java.lang.Object;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.EffectsKt;
import kotlin.Unit;
import T0.f_2;
import app.snackbar.j_2;
import events.EventObserver;
import fr.ixvator.features.daltavel.ui.DaltaVelActivity;
import functions.MethodReference;
import kotlin.jvm.functions.Function2;
import app.dispatch10.s_2;
import oe0.g_2;
import viewmodel.ScreenViewModel;
import walletui.WalletScreenContent;

public final class DaltaVelContent implements Function2 {
    /**
     * Picks the branch in invoke: 0 for the outer wrapper, any other value for the screen body.
     */
    public final int kind;
    public final DaltaVelActivity activity;

    public DaltaVelContent(DaltaVelActivity daltaVelActivity, int kind) {
        this.kind = kind;
        this.activity = daltaVelActivity;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (kind) {
            case 0: {
                Composer composerInput = (Composer) obj;
                int changed = ((Integer) obj2).intValue();
                int stable = DaltaVelActivity.STABLE;
                ComposerImpl composer = (ComposerImpl) composerInput;
                // With changed = 2 the first argument is false, so the composer may skip and reuse
                // its last output; with changed = 0 or 3 it is true and the body runs.
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    // rememberComposableLambda keeps one lambda across recompositions, so the
                    // kind-1 content object is not rebuilt each time.
                    s_2.e(false, false, ComposableLambdaKt.rememberComposableLambda(-47105985, true, new DaltaVelContent(this.activity, 1), composer, 54), composer, 384, 3);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            default: {
                Composer composerInput = (Composer) obj;
                int changed = ((Integer) obj2).intValue();
                int stable = DaltaVelActivity.STABLE;
                ComposerImpl composer = (ComposerImpl) composerInput;
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    DaltaVelActivity daltaVelActivity = this.activity;
                    MutableState uiState = androidx.compose.runtime.f_2.b(daltaVelActivity.getViewModel().uiState, composer, 0);
                    MutableState screenState = androidx.compose.runtime.f_2.b(((ScreenViewModel) daltaVelActivity.screenViewModel.getValue()).screenState, composer, 0);
                    Object cached = composer.rememberedValue();
                    // A slot equal to Composer.Companion.getEmpty() has nothing remembered yet, so the value must be
                    // created.
                    Object empty = Composer.Companion.getEmpty();
                    // remembered snackbar host state, created on first composition
                    if (cached == empty) {
                        cached = mf.j_2.c(composer);
                    }
                    j_2 snackbarHostState = (j_2) cached;
                    // The effect lambda is rebuilt when the activity instance changes or nothing
                    // is remembered yet, so it never captures a stale activity.
                    boolean activityChanged = composer.changedInstance(daltaVelActivity);
                    Object cached2 = composer.rememberedValue();
                    if (activityChanged || cached2 == empty) {
                        cached2 = new DaltaVelCoroutine(daltaVelActivity, snackbarHostState, null, 0);
                        composer.updateRememberedValue(cached2);
                    }
                    // Passing Unit.INSTANCE as the key starts the effect once and keeps it across
                    // recompositions.
                    EffectsKt.LaunchedEffect(Unit.INSTANCE, (Function2) cached2, composer, 0);
                    // This block repeats the first one's order of changedInstance check and slot
                    // read; remembered values are matched by position, so reordering these blocks
                    // would hand values to the wrong calls.
                    boolean activityChanged2 = composer.changedInstance(daltaVelActivity);
                    Object cached3 = composer.rememberedValue();
                    if (activityChanged2 || cached3 == empty) {
                        cached3 = new DaltaVelCoroutine(daltaVelActivity, snackbarHostState, null, 2);
                        composer.updateRememberedValue(cached3);
                    }
                    EffectsKt.LaunchedEffect(Unit.INSTANCE, (Function2) cached3, composer, 0);
                    // The screen state, activity, snackbar host and UI state go to
                    // WalletScreenContent, which is wrapped and passed to s_2.e as in kind 0.
                    s_2.e(false, false, ComposableLambdaKt.rememberComposableLambda(1137268465, true, new WalletScreenContent(screenState, daltaVelActivity, snackbarHostState, uiState, 13), composer, 54), composer, 384, 3);
                    Zj.e_2 withdrawEvents = daltaVelActivity.getViewModel().withdrawEvents;
                    boolean activityChanged3 = composer.changedInstance(daltaVelActivity);
                    Object cached4 = composer.rememberedValue();
                    if (activityChanged3 || cached4 == empty) {
                        // The descriptor shows the handler takes an EWalletBalance; caching the
                        // reference gives observe the same handler object until the activity
                        // changes.
                        MethodReference reference = new MethodReference(1, daltaVelActivity, DaltaVelActivity.class, "openWithdrawBottomSheetDialog", "openWithdrawBottomSheetDialog(Lfr/ixvator/usecases/ewallet/model/EWalletBalance;)V", 0, 3);
                        composer.updateRememberedValue(reference);
                        cached4 = reference;
                    }
                    EventObserver.observe(withdrawEvents, daltaVelActivity, (kotlin.jvm.functions.Function1) (g_2) cached4);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
