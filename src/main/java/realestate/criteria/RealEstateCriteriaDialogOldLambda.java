package realestate.criteria;

import L0.k_2;
import L0.l;
import L0.o_2;

import Qd0.A_2;

import app.booking.ui.ActionFunction;

import app.compose.lambdas.DialogComponents;

import app.dispatch10.MessageComposablesKt;

import app.purchase.conformity.ScreenContentLambda;

import fr.ixvator.features.adview.verticals.realestate.common.criteria.RealEstateCriteriaDialogOldFragment;

import he0.n_2;

// Composable content of the old real estate criteria dialog; classId selects the body that runs.
public final class RealEstateCriteriaDialogOldLambda implements n_2 {
    public final int classId;
    public final RealEstateCriteriaDialogOldFragment fragment;
    public final int value;

    public RealEstateCriteriaDialogOldLambda(RealEstateCriteriaDialogOldFragment fragment, int value, int classId) {
        this.classId = classId;
        this.fragment = fragment;
        this.value = value;
    }

    /**
     * classId 0 wraps the content in ThemedContent, which recurses with classId 1. Every other
     * value renders the dialog built from value.
     */
    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (classId) {
            case 0:
                {
                    l composer = (l) composerArg;
                    int intValue = (Integer) changedArg;
                    // When the low two bits of the mask equal 2, running the body depends on U.
                    boolean shouldExecute = (intValue & 3) != 2;
                    int flags = intValue & 1;
                    o_2 composerImpl = (o_2) composer;
                    if (composerImpl.U(flags, shouldExecute)) {
                        MessageComposablesKt.ThemedContent(false, false,
                                T0.f_2.e(471889465, new RealEstateCriteriaDialogOldLambda(fragment, value, 1),
                                        composerImpl),
                                composerImpl, 384, 3);
                    } else {
                        // Skipping leaves the previous composition in place.
                        composerImpl.X();
                    }
                    return A_2.a;
                }
            default:
                {
                    l composer = (l) composerArg;
                    int intValue = (Integer) changedArg;
                    boolean shouldExecute = (intValue & 3) != 2;
                    int flags = intValue & 1;
                    o_2 composerImpl = (o_2) composer;
                    if (composerImpl.U(flags, shouldExecute)) {
                        RealEstateCriteriaDialogOldFragment currentFragment = fragment;
                        // The dismiss reference is recreated only when the fragment instance
                        // changes or the slot is empty, which keeps the dialog's callback stable.
                        boolean changed = composerImpl.i(currentFragment);
                        Object remembered = composerImpl.P();
                        // Remember the dismiss reference until the fragment instance changes.
                        if (changed || remembered == k_2.a) {
                            remembered = new ActionFunction(0, currentFragment,
                                    RealEstateCriteriaDialogOldFragment.class, "dismiss", "dismiss()V", 0, 22);
                            composerImpl.p0(remembered);
                        }
                        // Unlike the new dialog, this one passes false and a 1022 default mask,
                        // and builds its content from value.
                        DialogComponents.Dialog((he0.a_2) (oe0.g_2) remembered, null, null, null, null, null, null,
                                null, null, false,
                                T0.f_2.e(1317847901, new ScreenContentLambda(value, 5), composerImpl), composerImpl,
                                0, 1022);
                    } else {
                        composerImpl.X();
                    }
                    return A_2.a;
                }
        }
    }
}
