package app.ralrono;

import L0.k_2;
import L0.l;
import L0.o_2;
import L0.w_2;

import Qd0.A_2;

import app.coroutines13.MultiStepSuspendLambda;
import app.dispatch10.MessageComposablesKt;
import fr.ixvator.features.ralrono.ui.wire.WireInfoFragment;
import fr.ixvator.features.ralrono.ui.wire.WireInfoScreen;

import he0.n_2;

/**
 * Two composable bodies chosen by index: 0 hosts the dialog, anything else draws the wire info
 * screen.
 */
public final class WireInfoContent implements n_2 {
    public final WireInfoFragment fragment;
    public final int index;

    public WireInfoContent(WireInfoFragment wireInfoFragment, int i) {
        this.index = i;
        this.fragment = wireInfoFragment;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        WireInfoFragment wireInfoFragment = this.fragment;
        switch (this.index) {
            case 0:
                l composer = (l) obj;
                int iIntValue = ((Integer) obj2).intValue();
                o_2 composerImpl = (o_2) composer;
                // Skips when inputs are unchanged and skipping is allowed; otherwise the previous
                // output is reused.
                if (composerImpl.U(iIntValue & 1, (iIntValue & 3) != 2)) {
                    // The inner content uses index 1, which takes the default branch.
                    MessageComposablesKt.ShowContentDialog(false, false, T0.f_2.e(559412792, new WireInfoContent(wireInfoFragment, 1), composerImpl), composerImpl, 384, 3);
                } else {
                    composerImpl.X();
                }
                return A_2.a;
            default:
                l composer2 = (l) obj;
                int iIntValue2 = ((Integer) obj2).intValue();
                o_2 composerImpl2 = (o_2) composer2;
                if (composerImpl2.U(iIntValue2 & 1, (iIntValue2 & 3) != 2)) {
                    boolean zI = composerImpl2.i(wireInfoFragment);
                    Object objP = composerImpl2.P();
                    Object obj3 = objP;
                    // Reuses the remembered side-effect lambda unless the fragment changed or this
                    // is the first composition.
                    if (zI || objP == k_2.a) {
                        obj3 = new MultiStepSuspendLambda(8, null, wireInfoFragment);
                        composerImpl2.p0(obj3);
                    }
                    // Constant key, so the effect runs once per entry into composition.
                    w_2.g(composerImpl2, (n_2) obj3, A_2.a);
                    WireInfoScreen.Content(null, composerImpl2, 0);
                } else {
                    composerImpl2.X();
                }
                return A_2.a;
        }
    }
}
