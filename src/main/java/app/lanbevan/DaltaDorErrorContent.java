package app.lanbevan;

import L0.k_2;
import L0.l;
import L0.o_2;
import L0.w_2;

import Qd0.A_2;

import androidx.lifecycle.LifecycleOwner;

import app.booking.ui.ActionFunction;
import app.dispatch10.MessageComposablesKt;
import app.platform.ViewModelLazy;
import app.ui.compose15.ProfileComponents;
import fr.ixvator.features.daltador.ui.error.DaltaDorErrorFragment;

import he0.n_2;

/**
 * One class for two composable bodies chosen by index: 0 is the outer dialog host, anything else
 * is the dialog content.
 */
public final class DaltaDorErrorContent implements n_2 {
    public final DaltaDorErrorFragment fragment;
    public final int index;

    public DaltaDorErrorContent(DaltaDorErrorFragment daltaDorErrorFragment, int i) {
        this.index = i;
        this.fragment = daltaDorErrorFragment;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        DaltaDorErrorFragment daltaDorErrorFragment = this.fragment;
        switch (this.index) {
            case 0:
                l composer = (l) obj;
                int iIntValue = ((Integer) obj2).intValue();
                o_2 composerImpl = (o_2) composer;
                // Skips the body when the parent reports no changed inputs and the composer allows
                // skipping; the else branch tells the composer to reuse the previous output.
                if (composerImpl.U(iIntValue & 1, (iIntValue & 3) != 2)) {
                    LifecycleOwner lifecycleOwner = (LifecycleOwner) composerImpl.k(l3.e_2.a);
                    // Uses bitwise or so both inputs are registered with the composer; a
                    // short-circuit would skip the second check and break slot ordering.
                    boolean zI = composerImpl.i(lifecycleOwner) | composerImpl.i(daltaDorErrorFragment);
                    Object objP = composerImpl.P();
                    boolean z = zI;
                    // Rebuilds the collector only when the owner or fragment changed, or on first
                    // composition; otherwise the remembered instance is reused.
                    if (z || objP == k_2.a) {
                        objP = new ResumedLifecycleCollector(lifecycleOwner, daltaDorErrorFragment, null);
                        composerImpl.p0(objP);
                    }
                    // Keyed on a constant, so the effect starts once and is not restarted by
                    // recomposition.
                    w_2.g(composerImpl, (n_2) objP, A_2.a);
                    // The nested content uses index 1, which falls through to the default branch.
                    MessageComposablesKt.ShowContentDialog(false, false, T0.f_2.e(1753243010, new DaltaDorErrorContent(daltaDorErrorFragment, 1), composerImpl), composerImpl, 384, 3);
                } else {
                    composerImpl.X();
                }
                return A_2.a;
            default:
                ViewModelLazy viewModelLazy = daltaDorErrorFragment.viewModel$delegate;
                l composer2 = (l) obj;
                int iIntValue2 = ((Integer) obj2).intValue();
                o_2 composerImpl2 = (o_2) composer2;
                // Same skip rule as the outer branch.
                if (composerImpl2.U(iIntValue2 & 1, (iIntValue2 & 3) != 2)) {
                    DaltaDorErrorViewModel viewModel = (DaltaDorErrorViewModel) viewModelLazy.getValue();
                    boolean zI2 = composerImpl2.i(viewModel);
                    Object objP2 = composerImpl2.P();
                    Object obj3 = objP2;
                    // Caches the redirect callback per view model instance so recomposition does
                    // not allocate a new lambda and invalidate the dialog.
                    if (zI2 || objP2 == k_2.a) {
                        obj3 = new ActionFunction(0, viewModel, DaltaDorErrorViewModel.class, "redirectToEngagedAgreement", "redirectToEngagedAgreement()V", 0, 11);
                        composerImpl2.p0(obj3);
                    }
                    he0.a_2 redirectAction = (he0.a_2) obj3;
                    // Each callback reads the view model separately; both caches stay keyed to the
                    // current instance.
                    DaltaDorErrorViewModel viewModel2 = (DaltaDorErrorViewModel) viewModelLazy.getValue();
                    boolean zI3 = composerImpl2.i(viewModel2);
                    Object objP3 = composerImpl2.P();
                    Object obj4 = objP3;
                    if (zI3 || objP3 == k_2.a) {
                        obj4 = new ActionFunction(0, viewModel2, DaltaDorErrorViewModel.class, "close", "close()V", 0, 12);
                        composerImpl2.p0(obj4);
                    }
                    ProfileComponents.ConfirmDialog(0, composerImpl2, null, redirectAction, (he0.a_2) obj4);
                } else {
                    composerImpl2.X();
                }
                return A_2.a;
        }
    }
}
