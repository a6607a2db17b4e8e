package app.norbevo;

import L0.k_2;
import L0.l;
import L0.o_2;

import Qd0.A_2;

import app.dialog2.NorbeVoScreenKt;
import app.dispatch10.MessageComposablesKt;
import app.welletra.ComposeUtils;

import fr.ixvator.features.p2pf2fpaymenttrigger.NorbeVoActivity;

import he0.n_2;

/**
 * Composable lambda for the payment trigger activity; index 0, 1 and 2 are nested stages.
 */
public final class NorbeVoLambda implements n_2 {
    public final int index;
    public final NorbeVoActivity activity;

    public NorbeVoLambda(NorbeVoActivity norbeVoActivity, int i) {
        this.index = i;
        this.activity = norbeVoActivity;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int index = this.index;
        A_2 unit = A_2.a;
        NorbeVoActivity activity = this.activity;
        switch (index) {
            case 0:
                {
                    l composer = (l) obj;
                    int changed = (Integer) obj2;
                    boolean shouldCompose = (changed & 3) != 2;
                    int forceBit = changed & 1;
                    o_2 composerImpl = (o_2) composer;
                    if (composerImpl.U(forceBit, shouldCompose)) {
                        // Stage 0 applies the theme and nests stage 1.
                        MessageComposablesKt.AppTheme(false, false, T0.f_2.e(1481853148, new NorbeVoLambda(activity, 1), composerImpl), composerImpl, 384, 3);
                    } else {
                        composerImpl.X();
                    }
                    return unit;
                }
            case 1:
                {
                    l composer = (l) obj;
                    int changed = (Integer) obj2;
                    boolean shouldCompose = (changed & 3) != 2;
                    int forceBit = 1 & changed;
                    o_2 composerImpl = (o_2) composer;
                    if (composerImpl.U(forceBit, shouldCompose)) {
                        // Stage 1 draws a default surface holding stage 2.
                        ComposeUtils.Surface(null, null, 0L, 0L, 0.0F, null, T0.f_2.e(-1092141792, new NorbeVoLambda(activity, 2), composerImpl), composerImpl, 1572864, 63);
                    } else {
                        composerImpl.X();
                    }
                    return unit;
                }
            default:
                {
                    l composer = (l) obj;
                    int changed = (Integer) obj2;
                    boolean shouldCompose = (changed & 3) != 2;
                    int forceBit = changed & 1;
                    o_2 composerImpl = (o_2) composer;
                    // Four callbacks are remembered in fixed slot order; reordering them would mix
                    // up cached values between recompositions.
                    if (composerImpl.U(forceBit, shouldCompose)) {
                        boolean changedFirst = composerImpl.i(activity);
                        Object firstDismiss = composerImpl.P();
                        L0.S_2 empty = k_2.a;
                        // Each callback is rebuilt only when the activity changed or its slot is
                        // still empty.
                        if (changedFirst || firstDismiss == empty) {
                            firstDismiss = new NorbeVoDismissAction(activity, 0);
                            composerImpl.p0(firstDismiss);
                        }
                        he0.a_2 onDismiss = (he0.a_2) firstDismiss;
                        boolean changedSecond = composerImpl.i(activity);
                        Object firstPurchase = composerImpl.P();
                        if (changedSecond || firstPurchase == empty) {
                            firstPurchase = new NorbeVoPurchaseAction(activity, 0);
                            composerImpl.p0(firstPurchase);
                        }
                        he0.k_2 onPurchase = (he0.k_2) firstPurchase;
                        boolean changedThird = composerImpl.i(activity);
                        Object secondDismiss = composerImpl.P();
                        if (changedThird || secondDismiss == empty) {
                            // The variant argument 1 gives the second dismiss path, apart from
                            // variant 0.
                            secondDismiss = new NorbeVoDismissAction(activity, 1);
                            composerImpl.p0(secondDismiss);
                        }
                        he0.a_2 onSecondaryDismiss = (he0.a_2) secondDismiss;
                        boolean changedFourth = composerImpl.i(activity);
                        Object secondPurchase = composerImpl.P();
                        if (changedFourth || secondPurchase == empty) {
                            secondPurchase = new NorbeVoPurchaseAction(activity, 1);
                            composerImpl.p0(secondPurchase);
                        }
                        // Passes both dismiss and both purchase callbacks in the order the route
                        // expects.
                        NorbeVoScreenKt.NorbeVoRoute(onDismiss, onPurchase, onSecondaryDismiss, (he0.k_2) secondPurchase, null, null, composerImpl, 0);
                    } else {
                        // Skipped: the stored callbacks and output are left as they were.
                        composerImpl.X();
                    }
                    return unit;
                }
        }
    }
}
