package app.accountwallet.actions;

import L0.S_2;
import L0.a0_2;
import L0.k_2;
import L0.l;
import L0.o_2;
import L0.w_2;
import Qd0.A_2;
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

/**
 * One class serves two composable lambdas, chosen by kind: 0 wraps the content, and any other
 * value draws the screen.
 */
public final class DaltaVelContent implements Function2 {
    public final int kind;
    public final DaltaVelActivity activity;

    public DaltaVelContent(DaltaVelActivity daltaVelActivity, int i) {
        this.kind = i;
        this.activity = daltaVelActivity;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (kind) {
            case 0: {
                l composerInput = (l) obj;
                int changed = ((Integer) obj2).intValue();
                int stable = DaltaVelActivity.STABLE;
                o_2 composer = (o_2) composerInput;
                // Skips the work when the changed flags report stable inputs, so the composer can
                // reuse the last output.
                if (composer.U(changed & 1, (changed & 3) != 2)) {
                    // Nests a kind-1 instance as the content; 384 and 3 are the flag arguments
                    // passed through to s_2.e.
                    s_2.e(false, false, f_2.e(-47105985, new DaltaVelContent(this.activity, 1), composer), composer, 384, 3);
                } else {
                    composer.X();
                }
                return A_2.a;
            }
            default: {
                l composerInput = (l) obj;
                int changed = ((Integer) obj2).intValue();
                int stable = DaltaVelActivity.STABLE;
                o_2 composer = (o_2) composerInput;
                if (composer.U(changed & 1, (changed & 3) != 2)) {
                    DaltaVelActivity daltaVelActivity = this.activity;
                    a0_2 uiState = androidx.compose.runtime.f_2.b(daltaVelActivity.getViewModel().uiState, composer, 0);
                    a0_2 screenState = androidx.compose.runtime.f_2.b(((ScreenViewModel) daltaVelActivity.screenViewModel.getValue()).screenState, composer, 0);
                    Object cached = composer.P();
                    // A slot equal to k_2.a has nothing remembered yet, so the value must be
                    // created.
                    S_2 empty = k_2.a;
                    // remembered snackbar host state, created on first composition
                    if (cached == empty) {
                        cached = mf.j_2.c(composer);
                    }
                    j_2 snackbarHostState = (j_2) cached;
                    boolean activityChanged = composer.i(daltaVelActivity);
                    Object cached2 = composer.P();
                    // The effect is rebuilt when the activity changes, so it never holds an old
                    // activity.
                    if (activityChanged || cached2 == empty) {
                        cached2 = new DaltaVelCoroutine(daltaVelActivity, snackbarHostState, null, 0);
                        composer.p0(cached2);
                    }
                    // Passing A_2.a as the key starts the effect once and keeps it across
                    // recompositions.
                    w_2.g(composer, (Function2) cached2, A_2.a);
                    boolean activityChanged2 = composer.i(daltaVelActivity);
                    Object cached3 = composer.P();
                    if (activityChanged2 || cached3 == empty) {
                        // Variant 2 of the same coroutine class; the final argument selects its
                        // behaviour.
                        cached3 = new DaltaVelCoroutine(daltaVelActivity, snackbarHostState, null, 2);
                        composer.p0(cached3);
                    }
                    w_2.g(composer, (Function2) cached3, A_2.a);
                    // Gives the screen both collected states and the shared snackbar host, so
                    // every effect posts to the same host.
                    s_2.e(false, false, f_2.e(1137268465, new WalletScreenContent(screenState, daltaVelActivity, snackbarHostState, uiState, 13), composer), composer, 384, 3);
                    Zj.e_2 withdrawEvents = daltaVelActivity.getViewModel().withdrawEvents;
                    boolean activityChanged3 = composer.i(daltaVelActivity);
                    Object cached4 = composer.P();
                    // The method reference is cached per activity, so the observer is not handed a
                    // new lambda on each recomposition.
                    if (activityChanged3 || cached4 == empty) {
                        MethodReference reference = new MethodReference(1, daltaVelActivity, DaltaVelActivity.class, "openWithdrawBottomSheetDialog", "openWithdrawBottomSheetDialog(Lfr/ixvator/usecases/ewallet/model/EWalletBalance;)V", 0, 3);
                        composer.p0(reference);
                        cached4 = reference;
                    }
                    // Withdraw events open the bottom sheet through the cached reference, bound to
                    // this activity's lifecycle.
                    EventObserver.observe(withdrawEvents, daltaVelActivity, (kotlin.jvm.functions.Function1) (g_2) cached4);
                } else {
                    composer.X();
                }
                return A_2.a;
            }
        }
    }
}
