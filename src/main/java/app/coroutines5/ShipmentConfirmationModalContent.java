/*
 * Supplies the Compose content of RenleRenShipmentConfirmationProModalFragment as a two-argument
 * function chosen by variant. Variant 0 wraps a new variant 1 instance over the same fragment in a
 * remembered composable lambda and passes it to s_2.e. Any other variant reads the fragment's view
 * model, turns its uiState into a State, prepares a snackbar host state and a snackbar effect, and
 * renders ShipmentConfirmationScreen with dismiss and confirm callbacks. The view model is fetched
 * from the fragment's delegate twice per composed pass rather than kept in a field.
 */
package app.coroutines5;

import androidx.compose.runtime.State;
import java.lang.Object;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.EffectsKt;

import kotlin.Unit;

import app.ad.model.ViewActionFunction;

import effects.SnackbarEffect;

import fr.ixvator.features.renleren.shipmentconfirmation.RenleRenShipmentConfirmationProModalFragment;
import fr.ixvator.features.renleren.shipmentconfirmation.models.ParcelShipmentConfirmationUiState;

import app.dispatch10.s_2;

import renleren.shipmentconfirmation.ui.ShipmentConfirmationScreenKt;

public final class ShipmentConfirmationModalContent implements kotlin.jvm.functions.Function2 {
    /**
     * 0 builds the wrapping layer; every other value renders the screen.
     */
    public final int variant;
    public final RenleRenShipmentConfirmationProModalFragment fragment;

    public ShipmentConfirmationModalContent(RenleRenShipmentConfirmationProModalFragment fragment, int variant) {
        this.variant = variant;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object object0, Object object1) {
        switch (variant) {
            case 0:
                {
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) object0;
                    int changed = (Integer) object1;
                    // changed = 6 gives 6 & 3 = 2, so shouldCompose is false; changed = 5 gives 5
                    // & 3 = 1, so it is true, with forceFlag 1.
                    boolean shouldCompose = (changed & 3) != 2;
                    int forceFlag = changed & 1;
                    L0.o_2 composerImpl = (L0.o_2) composer;
                    if (composerImpl.U(forceFlag, shouldCompose)) {
                        s_2.e(false, false, androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(1076114632, true, new ShipmentConfirmationModalContent(this.fragment, 1), composerImpl, 54), composerImpl, 384, 3);
                    } else {
                        composerImpl.X();
                    }
                    return Unit.INSTANCE;
                }
            default:
                {
                    RenleRenShipmentConfirmationProModalFragment fragment = this.fragment;
                    // Read from the fragment on every invoke of this branch, so the delegate must
                    // already be set when this content is composed.
                    Ui.i_2 viewModelLazy = fragment.viewModel$delegate;
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) object0;
                    int changed = (Integer) object1;
                    boolean shouldCompose = (changed & 3) != 2;
                    int forceFlag = changed & 1;
                    L0.o_2 composerImpl = (L0.o_2) composer;
                    boolean composing = composerImpl.U(forceFlag, shouldCompose);
                    Unit unit = Unit.INSTANCE;
                    if (composing) {
                        // The State is read only further down, after the effect is set up; its
                        // value at that point is what ShipmentConfirmationScreen receives.
                        State uiStateHolder = l3.b.c(((ParcelShipmentConfirmationViewModel) viewModelLazy.getValue()).uiState, composerImpl, 0);
                        Object rememberedHost = composerImpl.P();
                        Object empty = androidx.compose.runtime.Composer.Companion.getEmpty();
                        // The snackbar host state is created on first composition only
                        ab.j_2 snackbarHostState = (ab.j_2) (rememberedHost == empty ? mf.j_2.c(composerImpl) : rememberedHost);
                        // The text comes from a fixed string resource on each composed pass and is
                        // handed to the effect, not to the screen.
                        String snackbarText = androidx.compose.ui.res.StringResources_androidKt.stringResource(2132088389, composerImpl, 0);
                        // Bitwise | rather than || makes both i and g run on every pass, even when
                        // the first already returns true.
                        boolean inputsChanged = composerImpl.i(fragment) | composerImpl.g(snackbarText);
                        Object effect = composerImpl.P();
                        if (inputsChanged || effect == empty) {
                            effect = new SnackbarEffect(fragment, snackbarHostState, snackbarText, null);
                            composerImpl.p0(effect);
                        }
                        // With Unit as the key, LaunchedEffect starts the effect when it enters
                        // composition and does not restart it when a rebuilt SnackbarEffect is
                        // passed later, so a changed snackbarText does not reach an effect that is
                        // already running.
                        EffectsKt.LaunchedEffect(unit, (kotlin.jvm.functions.Function2) effect, composerImpl, 0);
                        ParcelShipmentConfirmationUiState uiState = (ParcelShipmentConfirmationUiState) uiStateHolder.getValue();
                        boolean fragmentChanged = composerImpl.i(fragment);
                        Object dismissAction = composerImpl.P();
                        if (fragmentChanged || dismissAction == empty) {
                            // Describes a reference to the fragment's dismiss method by name and
                            // descriptor; it is rebuilt only when i(fragment) returns true or the
                            // stored value is the empty sentinel.
                            ViewActionFunction dismiss = new ViewActionFunction(0, fragment, RenleRenShipmentConfirmationProModalFragment.class,
                                    "dismiss", "dismiss()V", 0, 27);
                            composerImpl.p0(dismiss);
                            dismissAction = dismiss;
                        }
                        kotlin.jvm.functions.Function0 onDismiss = (kotlin.jvm.functions.Function0) (oe0.g_2) dismissAction;
                        // Second getValue call on the same delegate; the confirm callback is
                        // rebuilt when i(viewModel) returns true, not when the fragment check
                        // does.
                        ParcelShipmentConfirmationViewModel viewModel = (ParcelShipmentConfirmationViewModel) viewModelLazy.getValue();
                        boolean viewModelChanged = composerImpl.i(viewModel);
                        Object confirmAction = composerImpl.P();
                        if (viewModelChanged || confirmAction == empty) {
                            confirmAction = new ViewActionFunction(0, viewModel, ParcelShipmentConfirmationViewModel.class, "onConfirmedParcelShipment",
                                    "onConfirmedParcelShipment()V", 0, 28);
                            composerImpl.p0(confirmAction);
                        }
                        // The screen gets the current state value, the host state from above, then
                        // the dismiss and confirm callbacks; the trailing null and 48 stay the
                        // same on every call.
                        ShipmentConfirmationScreenKt.ShipmentConfirmationScreen(uiState, snackbarHostState, onDismiss, (kotlin.jvm.functions.Function0) (oe0.g_2) confirmAction, null, composerImpl, 48);
                    } else {
                        composerImpl.X();
                    }
                    return unit;
                }
        }
    }
}
