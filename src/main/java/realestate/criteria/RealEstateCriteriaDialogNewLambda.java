package realestate.criteria;

import L0.k_2;
import L0.l;
import L0.o_2;

import Qd0.A_2;

import app.booking.ui.ActionFunction;

import app.compose.lambdas.DialogComponents;

import app.dispatch10.MessageComposablesKt;

import dashboard.obrarex.ui.ComposeLambdaFunction;

import fr.ixvator.core.ad.AdParam;
import fr.ixvator.features.adview.verticals.realestate.common.criteria.RealEstateCriteriaDialogNewFragment;

import he0.n_2;

// Composable content of the new real estate criteria dialog; classId selects the body that runs.
public final class RealEstateCriteriaDialogNewLambda implements n_2 {
    public final int classId;
    public final RealEstateCriteriaDialogNewFragment fragment;
    public final AdParam param;

    public RealEstateCriteriaDialogNewLambda(RealEstateCriteriaDialogNewFragment fragment, AdParam param, int classId) {
        this.classId = classId;
        this.fragment = fragment;
        this.param = param;
    }

    /**
     * classId 0 wraps the dialog in ThemedContent and passes an instance with classId 1 that
     * carries the same fragment and param. Every other classId renders the Dialog directly.
     */
    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (classId) {
            case 0:
                {
                    l composer = (l) composerArg;
                    int intValue = (Integer) changedArg;
                    // A changed mask of 2 in the low bits lets the composer skip the body unless U
                    // says it has to run.
                    boolean shouldExecute = (intValue & 3) != 2;
                    int flags = intValue & 1;
                    o_2 composerImpl = (o_2) composer;
                    if (composerImpl.U(flags, shouldExecute)) {
                        MessageComposablesKt.ThemedContent(false, false,
                                T0.f_2.e(-27492519, new RealEstateCriteriaDialogNewLambda(this.fragment, param, 1),
                                        composerImpl),
                                composerImpl, 384, 3);
                    } else {
                        // Skipping keeps the content that was composed before.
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
                        RealEstateCriteriaDialogNewFragment fragment = this.fragment;
                        // The dismiss reference is rebuilt only on the first composition or when i
                        // reports a different fragment. Otherwise the same callback object is
                        // reused across recompositions.
                        boolean changed = composerImpl.i(fragment);
                        Object remembered = composerImpl.P();
                        // Remember the dismiss reference until the fragment instance changes.
                        if (changed || remembered == k_2.a) {
                            remembered = new ActionFunction(0, fragment, RealEstateCriteriaDialogNewFragment.class,
                                    "dismiss", "dismiss()V", 0, 21);
                            composerImpl.p0(remembered);
                        }
                        // The dialog closes through the fragment's dismiss(). The true argument
                        // and the 805306368 flags differ from the old dialog, which passes false
                        // and 0. The body is built from param.
                        DialogComponents.Dialog((he0.a_2) (oe0.g_2) remembered, null, null, null, null, null, null,
                                null, null, true,
                                T0.f_2.e(818465917, new ComposeLambdaFunction(5, param), composerImpl), composerImpl,
                                805306368, 510);
                    } else {
                        composerImpl.X();
                    }
                    return A_2.a;
                }
        }
    }
}
