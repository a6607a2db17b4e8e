package app.vehicleavailability.success;

import L0.k_2;
import L0.l;
import L0.o_2;
import L0.w_2;

import Qd0.A_2;

import T0.f_2;

import androidx.lifecycle.LifecycleOwner;

import app.compose12.MultiplexedSuspendLambda;

import app.dispatch10.ActionDispatcher;
import app.dispatch10.MessageComposablesKt;

import fr.ixvator.features.vehicleavailability.ui.availability.success.VehicleReservationSuccessFragment;

import he0.n_2;

/**
 * The mode selects which body runs: 0 draws the dialog host and 1 draws the confirm button placed
 * inside that dialog.
 */
public final class SuccessScreenLambda implements n_2 {
    public final int mode;
    public final VehicleReservationSuccessFragment fragment;

    public SuccessScreenLambda(VehicleReservationSuccessFragment vehicleReservationSuccessFragment, int mode) {
        this.mode = mode;
        this.fragment = vehicleReservationSuccessFragment;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int mode = this.mode;
        l composer = (l) obj;
        int intValue = ((Integer) obj2).intValue();
        switch (mode) {
            case 0: {
                o_2 composerImpl = (o_2) composer;
                // Runs the body unless the composer can skip this group
                if (composerImpl.U(intValue & 1, (intValue & 3) != 2)) {
                    LifecycleOwner lifecycleOwner = (LifecycleOwner) composerImpl.k(l3.e_2.a);
                    boolean ownerChanged = composerImpl.i(lifecycleOwner);
                    VehicleReservationSuccessFragment vehicleReservationSuccessFragment = this.fragment;
                    boolean changed = ownerChanged | composerImpl.i(vehicleReservationSuccessFragment);
                    Object effect = composerImpl.P();
                    // The effect lambda is rebuilt only when the lifecycle owner or fragment
                    // changes, or on first composition when the slot is still empty.
                    if (changed || effect == k_2.a) {
                        effect = new MultiplexedSuspendLambda(lifecycleOwner, vehicleReservationSuccessFragment, null, 1);
                        composerImpl.p0(effect);
                    }
                    // Keyed on A_2.a, so the effect starts once and is not restarted by
                    // recomposition.
                    w_2.g(composerImpl, (n_2) effect, A_2.a);
                    // Nests this class again with mode 1 so the dialog content shares the same
                    // fragment.
                    MessageComposablesKt.ShowContentDialog(false, false, f_2.e(-447225913, new SuccessScreenLambda(vehicleReservationSuccessFragment, 1), composerImpl), composerImpl, 384, 3);
                } else {
                    // Skipping still has to be reported to the composer so it keeps the group's
                    // previous output.
                    composerImpl.X();
                }
                return A_2.a;
            }
            default: {
                o_2 composerImpl = (o_2) composer;
                if (composerImpl.U(intValue & 1, (intValue & 3) != 2)) {
                    AgreementViewModel value = (AgreementViewModel) this.fragment.viewModel.getValue();
                    boolean viewModelChanged = composerImpl.i(value);
                    Object onConfirm = composerImpl.P();
                    // The callback is cached per view model so the button keeps the same lambda
                    // across recompositions.
                    if (viewModelChanged || onConfirm == k_2.a) {
                        onConfirm = new ActionDispatcher(0, value, AgreementViewModel.class, "onConfirmClick", "onConfirmClick()V", 0, 29);
                        composerImpl.p0(onConfirm);
                    }
                    ConfirmButtonKt.confirmButton(0, composerImpl, null, (he0.a_2) (oe0.g_2) onConfirm);
                } else {
                    composerImpl.X();
                }
                return A_2.a;
            }
        }
    }
}
