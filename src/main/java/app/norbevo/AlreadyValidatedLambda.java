package app.norbevo;

import L0.k_2;
import L0.l;
import L0.o_2;

import Qd0.A_2;

import app.deposit.compose.DepositScreensKt;
import app.dispatch10.MessageComposablesKt;

import navigation3.FragmentCallback;
import fr.ixvator.features.p2pf2fpaymenttrigger.P2PF2FPaymentAlreadyValidatedFragment;

import he0.n_2;

/**
 * Composable lambda for the already-validated fragment; index picks the stage.
 */
public final class AlreadyValidatedLambda implements n_2 {
    public final int index;
    public final P2PF2FPaymentAlreadyValidatedFragment fragment;

    public AlreadyValidatedLambda(P2PF2FPaymentAlreadyValidatedFragment p2PF2FPaymentAlreadyValidatedFragment, int i) {
        this.index = i;
        this.fragment = p2PF2FPaymentAlreadyValidatedFragment;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int index = this.index;
        l composer = (l) obj;
        int changed = (Integer) obj2;
        switch (index) {
            case 0:
                {
                    // A low two bits of 2 means the inputs are unchanged, so composition may be
                    // skipped.
                    boolean shouldCompose = (changed & 3) != 2;
                    int forceBit = changed & 1;
                    o_2 composerImpl = (o_2) composer;
                    if (composerImpl.U(forceBit, shouldCompose)) {
                        // Stage 0 wraps the content in the app theme and nests stage 1 as its
                        // body.
                        MessageComposablesKt.AppTheme(false, false, T0.f_2.e(1901278316, new AlreadyValidatedLambda(this.fragment, 1), composerImpl), composerImpl, 384, 3);
                    } else {
                        composerImpl.X();
                    }
                    return A_2.a;
                }
            default:
                {
                    boolean shouldCompose = (changed & 3) != 2;
                    int forceBit = changed & 1;
                    o_2 composerImpl = (o_2) composer;
                    if (composerImpl.U(forceBit, shouldCompose)) {
                        P2PF2FPaymentAlreadyValidatedFragment fragment = this.fragment;
                        // The close callback is rebuilt only when the fragment changed or the slot
                        // is still empty.
                        boolean fragmentChanged = composerImpl.i(fragment);
                        Object onClose = composerImpl.P();
                        if (fragmentChanged || onClose == k_2.a) {
                            // Stored back into the slot so later recompositions reuse the same
                            // callback.
                            onClose = new FragmentCallback(25, fragment);
                            composerImpl.p0(onClose);
                        }
                        DepositScreensKt.CloseableDialog(0, 2, composerImpl, null, (he0.a_2) onClose);
                    } else {
                        composerImpl.X();
                    }
                    return A_2.a;
                }
        }
    }
}
