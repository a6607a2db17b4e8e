package app.fenletra;

import L0.S_2;
import L0.l;
import L0.o_2;
import L0.w_2;

import Qd0.A_2;

import T0.f_2;

import Ui.i_2;

import adoptions.SuspendTasks;

import app.actions.MethodReferenceAction;
import app.ui4.BookingUserKt;
import app.dispatch10.MessageComposablesKt;

import fr.ixvator.features.dorvovel.ui.legal.FenleTraFragment;

import he0.a_2;
import he0.n_2;

import oe0.g_2;

/**
 * Variant 0 wraps the dialog shell and nests variant 1 as its content.
 */
public final class FenleTraContent implements n_2 {

    public final int variant;

    public final FenleTraFragment fragment;

    public FenleTraContent(FenleTraFragment fenleTraFragment, int i) {
        this.variant = i;
        this.fragment = fenleTraFragment;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = 1;
        switch (this.variant) {
            case 0:
                l composer = (l) obj;
                int intValue = ((Integer) obj2).intValue();
                // Bit 0 of the changed flags forces composition; value 2 in the low two bits means
                // nothing changed, so the group is skipped.
                if (((o_2) composer).U(intValue & 1, (intValue & 3) != 2)) {
                    // Passes this.fragment with variant 1 so that the inner lambda renders the
                    // legal dialog body.
                    MessageComposablesKt.ShowContentDialog(false, false, f_2.e(844416981, new FenleTraContent(this.fragment, i), (o_2) composer), (o_2) composer, 384, 3);
                } else {
                    ((o_2) composer).X();
                }
                return A_2.a;
            default:
                FenleTraFragment fenleTraFragment = this.fragment;
                i_2 viewModelLazy = fenleTraFragment.viewModelLazy;
                l composer2 = (l) obj;
                int intValue2 = ((Integer) obj2).intValue();
                o_2 composerImpl = (o_2) composer2;
                boolean shouldCompose = composerImpl.U(intValue2 & 1, (intValue2 & 3) != 2);
                A_2 unit = A_2.a;
                if (shouldCompose) {
                    // Each remembered object is rebuilt only when its key changes or the slot is
                    // still empty.
                    boolean fragmentChanged = composerImpl.i(fenleTraFragment);
                    Object suspendTasks = composerImpl.P();
                    S_2 obj3 = L0.k_2.a;
                    if (fragmentChanged || suspendTasks == obj3) {
                        suspendTasks = new SuspendTasks(8, null, fenleTraFragment);
                        composerImpl.p0(suspendTasks);
                    }
                    // Starts the fragment's effect keyed on Unit, so it runs once while this
                    // composable stays in the composition.
                    w_2.g(composerImpl, (n_2) suspendTasks, unit);
                    // Three separate reads of the lazy view model keep each callback keyed to the
                    // instance it was bound to.
                    FenleTraViewModel fenleTraViewModel = (FenleTraViewModel) viewModelLazy.getValue();
                    boolean changed = composerImpl.i(fenleTraViewModel);
                    Object P = composerImpl.P();
                    if (changed || P == obj3) {
                        P = new MethodReferenceAction(0, fenleTraViewModel, FenleTraViewModel.class, "onCancelClick", "onCancelClick()V", 0, 21);
                        composerImpl.p0(P);
                    }
                    a_2 function02 = (a_2) ((g_2) P);
                    FenleTraViewModel fenleTraViewModel2 = (FenleTraViewModel) viewModelLazy.getValue();
                    boolean changed2 = composerImpl.i(fenleTraViewModel2);
                    Object P2 = composerImpl.P();
                    if (changed2 || P2 == obj3) {
                        P2 = new MethodReferenceAction(0, fenleTraViewModel2, FenleTraViewModel.class, "onMangopayLegalLinkClick", "onMangopayLegalLinkClick()V", 0, 22);
                        composerImpl.p0(P2);
                    }
                    a_2 function03 = (a_2) ((g_2) P2);
                    FenleTraViewModel fenleTraViewModel3 = (FenleTraViewModel) viewModelLazy.getValue();
                    boolean changed3 = composerImpl.i(fenleTraViewModel3);
                    Object P3 = composerImpl.P();
                    if (changed3 || P3 == obj3) {
                        P3 = new MethodReferenceAction(0, fenleTraViewModel3, FenleTraViewModel.class, "onLbcLegalLinkClick", "onLbcLegalLinkClick()V", 0, 23);
                        composerImpl.p0(P3);
                    }
                    BookingUserKt.MangopayInfoDialog(function02, function03, (a_2) ((g_2) P3), null, composerImpl, 0);
                } else {
                    composerImpl.X();
                }
                return unit;
        }
    }
}
