package app.deletead2;

import Df0.z_2;

import Fg0.g_2;

import L0.Q0_2;
import L0.S_2;
import L0.a0_2;
import L0.k_2;
import L0.l;
import L0.o_2;
import L0.w_2;

import app.compose.lambdas.DialogComponents;

import app.continuation2.MultiStepContinuation;

import app.dispatch10.MessageComposablesKt;

import app.ui.lambdas.ButtonsKt;

import fr.ixvator.features.deletead.pro.DeleteProAdDialogFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Composable bodies for the pro-ad delete dialog; arity selects which part: 0 the outer dialog, 1
 * its content, 2 and 3 the two dialog buttons, others an extra button.
 */
public final class DeleteProAdContent implements Function2 {

    public final DeleteProAdDialogFragment fragment;
    public final int arity;

    public DeleteProAdContent(DeleteProAdDialogFragment fragment, int arity) {
        this.arity = arity;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object o, Object o2) {
        switch (this.arity) {
            case 0:
                l composer = (l) o;
                int intValue = ((Integer) o2).intValue();
                // Low two bits equal to 2 mean nothing changed, so the body may be skipped via
                // X().
                boolean z = (intValue & 3) != 2;
                o_2 composerImpl2 = (o_2) composer;
                if (composerImpl2.U(intValue & 1, z)) {
                    // Nests the content (arity 1) inside the dialog; 384 and 3 are the changed and
                    // default flags for that call.
                    MessageComposablesKt.ShowContentDialog(false, false, T0.f_2.e(-1840917087, new DeleteProAdContent(this.fragment, 1), composerImpl2), composerImpl2, 384, 3);
                } else {
                    composerImpl2.X();
                }
                return Unit.INSTANCE;
            case 1:
                l composer2 = (l) o;
                int intValue2 = ((Integer) o2).intValue();
                boolean z2 = (intValue2 & 3) != 2;
                o_2 composerImpl3 = (o_2) composer2;
                if (composerImpl3.U(intValue2 & 1, z2)) {
                    S_2 obj = k_2.a;
                    // Remembers a message state starting empty, created only on the first
                    // composition.
                    Object objNextSlot = composerImpl3.P();
                    if (objNextSlot == obj) {
                        objNextSlot = androidx.compose.runtime.f_2.j("");
                        composerImpl3.p0(objNextSlot);
                    }
                    final Q0_2 mutableState = (a0_2) objNextSlot;
                    final DeleteProAdDialogFragment deleteProAdDialogFragment = this.fragment;
                    boolean zChanged = composerImpl3.i(deleteProAdDialogFragment);
                    Object objNextSlot2 = composerImpl3.P();
                    // The effect is rebuilt when the fragment changes so it never writes to a
                    // stale fragment.
                    if (zChanged || objNextSlot2 == obj) {
                        objNextSlot2 = new MultiStepContinuation(deleteProAdDialogFragment, mutableState, null, 20);
                        composerImpl3.p0(objNextSlot2);
                    }
                    // Launched once per composition with Unit key; it is what fills the message
                    // state.
                    w_2.g(composerImpl3, (Function2) objNextSlot2, Unit.INSTANCE);
                    // Ask for confirmation until a message has been set
                    if (z_2.H((String) mutableState.getValue())) {
                        // Distinct group keys keep the two branches' remembered slots apart.
                        composerImpl3.e0(-322980392);
                        boolean zChanged2 = composerImpl3.i(deleteProAdDialogFragment);
                        Object objNextSlot3 = composerImpl3.P();
                        if (zChanged2 || objNextSlot3 == obj) {
                            objNextSlot3 = new DeleteProAdFragmentLambda(deleteProAdDialogFragment, 4);
                            composerImpl3.p0(objNextSlot3);
                        }
                        // Buttons 2 and 3 use the primary and secondary styles; the trailing
                        // integers are the changed and default bitmasks matching the arguments
                        // left null.
                        DialogComponents.showDialog((Function0) objNextSlot3, T0.f_2.e(1487109550, new DeleteProAdContent(deleteProAdDialogFragment, 2), composerImpl3), null, T0.f_2.e(-1351538512, new DeleteProAdContent(deleteProAdDialogFragment, 3), composerImpl3), DeleteProAdStyles.primaryButtonStyle, DeleteProAdStyles.secondaryButtonStyle, null, 0L, 0L, 0L, 0L, 0.0f, null, composerImpl3, 1772592, 0, 16276);
                        composerImpl3.q(false);
                    } else {
                        composerImpl3.e0(-321794642);
                        // Once a message is present it is shown instead of the confirmation
                        // dialog.
                        deleteProAdDialogFragment.renderContent((String) mutableState.getValue(), composerImpl3, 0);
                        composerImpl3.q(false);
                    }
                } else {
                    composerImpl3.X();
                }
                return Unit.INSTANCE;
            case 2:
                l composer3 = (l) o;
                int intValue3 = ((Integer) o2).intValue();
                boolean z3 = (intValue3 & 3) != 2;
                o_2 composerImpl4 = (o_2) composer3;
                if (composerImpl4.U(intValue3 & 1, z3)) {
                    // Cases 2 and the default share this string resource but bind different
                    // fragment actions (1 and 3).
                    String strStringResource = g_2.r(2132084870, composerImpl4);
                    boolean zChanged3 = composerImpl4.i(this.fragment);
                    Object objNextSlot4 = composerImpl4.P();
                    // The click lambda is recreated only when the fragment changes, keeping the
                    // button stable across recompositions.
                    if (zChanged3 || objNextSlot4 == k_2.a) {
                        objNextSlot4 = new DeleteProAdFragmentLambda(this.fragment, 1);
                        composerImpl4.p0(objNextSlot4);
                    }
                    ButtonsKt.TextButtonWithIcon((Function0) objNextSlot4, strStringResource, null, null, null, null, false, null, null, null, composerImpl4, 0, 4092);
                } else {
                    composerImpl4.X();
                }
                return Unit.INSTANCE;
            case 3:
                l composer4 = (l) o;
                int intValue4 = ((Integer) o2).intValue();
                boolean z4 = (intValue4 & 3) != 2;
                o_2 composerImpl5 = (o_2) composer4;
                if (composerImpl5.U(intValue4 & 1, z4)) {
                    String strStringResource2 = g_2.r(2132084849, composerImpl5);
                    boolean zChanged4 = composerImpl5.i(this.fragment);
                    Object objNextSlot5 = composerImpl5.P();
                    if (zChanged4 || objNextSlot5 == k_2.a) {
                        objNextSlot5 = new DeleteProAdFragmentLambda(this.fragment, 2);
                        composerImpl5.p0(objNextSlot5);
                    }
                    ButtonsKt.TextButtonWithIcon((Function0) objNextSlot5, strStringResource2, null, null, null, null, false, null, null, null, composerImpl5, 0, 4092);
                } else {
                    composerImpl5.X();
                }
                return Unit.INSTANCE;
            default:
                l composer5 = (l) o;
                int intValue5 = ((Integer) o2).intValue();
                boolean z5 = (intValue5 & 3) != 2;
                o_2 composerImpl6 = (o_2) composer5;
                if (composerImpl6.U(intValue5 & 1, z5)) {
                    String strStringResource3 = g_2.r(2132084870, composerImpl6);
                    boolean zChanged5 = composerImpl6.i(this.fragment);
                    Object objNextSlot6 = composerImpl6.P();
                    if (zChanged5 || objNextSlot6 == k_2.a) {
                        objNextSlot6 = new DeleteProAdFragmentLambda(this.fragment, 3);
                        composerImpl6.p0(objNextSlot6);
                    }
                    ButtonsKt.TextButtonWithIcon((Function0) objNextSlot6, strStringResource3, null, null, null, null, false, null, null, null, composerImpl6, 0, 4092);
                } else {
                    composerImpl6.X();
                }
                return Unit.INSTANCE;
        }
    }
}
