/*
 * Compose content for the return shipment confirmation modal of
 * BelveZoFormConfirmReturnShipmentModalFragment. Kind 0 places a remembered kind 1 instance of
 * this class inside MessageComposablesKt.container; kind 1 reads the DetailViewModel state and
 * shows a confirm dialog whose confirm button calls confirmReturn on the view model and whose
 * cancel button dismisses the fragment. Both callbacks are stored in composer slots and reused
 * until the view model or fragment instance changes.
 */
package app.p2p.returnform;

import app.state4.MethodRefAction;

import kotlin.Unit;

import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;

import fr.ixvator.features.p2pbuyerreturnform.confirmreturn.BelveZoFormConfirmReturnShipmentModalFragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import app.jalnodor.EnumEntriesFactory;

import model.base.ModelBase;

import androidx.lifecycle.ViewModelLazy;
import reflection.ComposeFunction0;

import resources.StringResources;

import app.dispatch10.MessageComposablesKt;

import app.ui4.ComposeHelpers;

public final class ConfirmReturnShipmentLambda implements Function2 {
    /**
     * Branch selector for invoke: 0 builds the container, any other value draws the dialog itself.
     */
    public final int kind;
    public final BelveZoFormConfirmReturnShipmentModalFragment fragment;

    public ConfirmReturnShipmentLambda(BelveZoFormConfirmReturnShipmentModalFragment belveZoFormConfirmReturnShipmentModalFragment, int kind) {
        this.kind = kind;
        this.fragment = belveZoFormConfirmReturnShipmentModalFragment;
    }

    @Override // functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                Composer composer = (Composer) obj;
                int intValue = (Integer) obj2;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                // The composer may skip this group when the low two bits of the flags equal 2,
                // reusing the earlier output via skipToGroupEnd.
                if (composerImpl.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    // Key 1948590683 and the kind 1 lambda bound to the same fragment form the
                    // container's content.
                    MessageComposablesKt.container(false, false, ComposableLambdaKt.rememberComposableLambda(1948590683, true, new ConfirmReturnShipmentLambda(this.fragment, 1), composerImpl, 54), composerImpl, 384, 3);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            default:
                BelveZoFormConfirmReturnShipmentModalFragment belveZoFormConfirmReturnShipmentModalFragment = this.fragment;
                // Both the state read and the confirm callback go through this lazy, so they use
                // the same DetailViewModel instance.
                ViewModelLazy lazy = belveZoFormConfirmReturnShipmentModalFragment.viewModelLazy;
                Composer composer2 = (Composer) obj;
                int intValue2 = (Integer) obj2;
                ComposerImpl composerImpl2 = (ComposerImpl) composer2;
                if (composerImpl2.shouldExecute((intValue2 & 3) != 2, intValue2 & 1)) {
                    ModelBase modelBase = (ModelBase) EnumEntriesFactory.collectAsState(((DetailViewModel) lazy.getValue()).state, composerImpl2, 0).getValue();
                    DetailViewModel viewModel = (DetailViewModel) lazy.getValue();
                    boolean viewModelChanged = composerImpl2.changed(viewModel);
                    Object rememberedAction = composerImpl2.rememberedValue();
                    Object composerEmptyMarker = Composer.Companion.getEmpty();
                    // First composition finds the empty marker and creates the confirmReturn
                    // reference; later passes reuse it unless changed reports a different view
                    // model.
                    if (viewModelChanged || rememberedAction == composerEmptyMarker) {
                        MethodRefAction confirmReturnAction = new MethodRefAction(0, viewModel, DetailViewModel.class, "confirmReturn", "confirmReturn()V", 0, 18);
                        composerImpl2.updateRememberedValue(confirmReturnAction);
                        rememberedAction = confirmReturnAction;
                    }
                    ComposeFunction0 composeFunction0 = (ComposeFunction0) rememberedAction;
                    boolean fragmentChanged = composerImpl2.changed(belveZoFormConfirmReturnShipmentModalFragment);
                    // Reads the slot after the action's slot; reordering these two remember steps
                    // would hand each the other's cached value.
                    Object rememberedDismiss = composerImpl2.rememberedValue();
                    if (fragmentChanged || rememberedDismiss == composerEmptyMarker) {
                        MethodRefAction dismissAction = new MethodRefAction(0, belveZoFormConfirmReturnShipmentModalFragment, BelveZoFormConfirmReturnShipmentModalFragment.class, "dismiss", "dismiss()V", 0, 19);
                        composerImpl2.updateRememberedValue(dismissAction);
                        rememberedDismiss = dismissAction;
                    }
                    // Labels are resolved on each composition and passed with the two cached
                    // callbacks; null fills the sixth parameter.
                    ComposeHelpers.showConfirmDialog(modelBase, StringResources.getString(R.string.mpa_p2p_buyer_return_form_modal_confirm_return_shipment_button_label, composerImpl2), StringResources.getString(2132088032, composerImpl2), (Function0) composeFunction0, (Function0) (ComposeFunction0) rememberedDismiss, null, composerImpl2, 0);
                } else {
                    composerImpl2.skipToGroupEnd();
                }
                return Unit.INSTANCE;
        }
    }
}
