/*
 * Composable callbacks for the reservation success screen, selected by mode. Mode 0 reads a
 * LifecycleOwner from the composition and remembers a MultiplexedSuspendLambda built from that
 * owner and the fragment. It launches that lambda once as an effect, then shows a content dialog
 * whose content is a mode-1 instance of this class. Mode 1 takes the fragment's
 * AgreementViewModel, remembers an ActionDispatcher bound to its onConfirmClick, and hands it to
 * confirmButton. Both modes skip their body when the composer allows it.
 */
package app.vehicleavailability.success;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.EffectsKt;

import kotlin.Unit;

import androidx.compose.runtime.internal.ComposableLambdaKt;

import androidx.lifecycle.LifecycleOwner;

import app.compose12.MultiplexedSuspendLambda;

import app.dispatch10.ActionDispatcher;
import app.dispatch10.MessageComposablesKt;

import fr.ixvator.features.vehicleavailability.ui.availability.success.VehicleReservationSuccessFragment;

import kotlin.jvm.functions.Function2;

public final class SuccessScreenLambda implements Function2 {
    public final int mode;
    public final VehicleReservationSuccessFragment fragment;

    public SuccessScreenLambda(VehicleReservationSuccessFragment vehicleReservationSuccessFragment, int mode) {
        this.mode = mode;
        this.fragment = vehicleReservationSuccessFragment;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int mode = this.mode;
        Composer composer = (Composer) obj;
        // The low two bits of this mask feed shouldExecute. A value of 2 in them, as with mask 6,
        // reports no change, so the body may be skipped.
        int intValue = ((Integer) obj2).intValue();
        switch (mode) {
            case 0: {
                ComposerImpl composerImpl = (ComposerImpl) composer;
                // Runs the body unless the composer can skip this group
                if (composerImpl.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    // Reads the LifecycleOwner provided through a composition local at this point
                    // in the tree.
                    LifecycleOwner lifecycleOwner = (LifecycleOwner) composerImpl.consume(l3.e_2.a);
                    boolean ownerChanged = composerImpl.changedInstance(lifecycleOwner);
                    VehicleReservationSuccessFragment vehicleReservationSuccessFragment = this.fragment;
                    // The non-short-circuit | makes both changedInstance calls run. Each call
                    // records its value in the slot table, so skipping one would shift the slots
                    // read later.
                    boolean changed = ownerChanged | composerImpl.changedInstance(vehicleReservationSuccessFragment);
                    Object effect = composerImpl.rememberedValue();
                    // The effect lambda is rebuilt only when the owner or fragment instance
                    // changed, or when nothing was remembered yet; otherwise the stored lambda is
                    // reused.
                    if (changed || effect == Composer.Companion.getEmpty()) {
                        effect = new MultiplexedSuspendLambda(lifecycleOwner, vehicleReservationSuccessFragment, null, 1);
                        composerImpl.updateRememberedValue(effect);
                    }
                    // Keyed on Unit.INSTANCE, so the effect starts once and is not restarted by
                    // recomposition.
                    EffectsKt.LaunchedEffect(Unit.INSTANCE, (Function2) effect, composerImpl, 0);
                    // The dialog content is a new mode-1 instance wrapped by
                    // rememberComposableLambda, so the confirm button from the default branch is
                    // rendered inside this dialog.
                    MessageComposablesKt.ShowContentDialog(false, false, ComposableLambdaKt.rememberComposableLambda(-447225913, true, new SuccessScreenLambda(vehicleReservationSuccessFragment, 1), composerImpl, 54), composerImpl, 384, 3);
                } else {
                    // Skipping keeps the remembered effect and the dialog group exactly as they
                    // were on the last composition.
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            default: {
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    // The view model is fetched from the fragment's viewModel field each time the
                    // body runs and is cast to AgreementViewModel.
                    AgreementViewModel value = (AgreementViewModel) this.fragment.viewModel.getValue();
                    boolean viewModelChanged = composerImpl.changedInstance(value);
                    Object onConfirm = composerImpl.rememberedValue();
                    // A new dispatcher is created only when the view model instance changes, so
                    // confirmButton receives the same callback across recompositions.
                    if (viewModelChanged || onConfirm == Composer.Companion.getEmpty()) {
                        // The dispatcher is given the view model, its class, and the
                        // onConfirmClick name and signature, which ties a button press to that
                        // method.
                        onConfirm = new ActionDispatcher(0, value, AgreementViewModel.class, "onConfirmClick", "onConfirmClick()V", 0, 29);
                        composerImpl.updateRememberedValue(onConfirm);
                    }
                    ConfirmButtonKt.confirmButton(0, composerImpl, null, (kotlin.jvm.functions.Function0) (oe0.g_2) onConfirm);
                } else {
                    // When skipped, the previously remembered dispatcher and the button group stay
                    // in place.
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
