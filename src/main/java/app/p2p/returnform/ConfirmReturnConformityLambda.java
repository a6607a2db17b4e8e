/*
 * Compose content for the return conformity confirmation modal of
 * BelveZoFormConfirmReturnConformityModalFragment. Kind 0 wraps the content in
 * MessageComposablesKt.container and builds a kind 1 instance of this same class as the remembered
 * inner lambda; kind 1 reads the ListingViewModel state and shows a confirm dialog. The confirm
 * button calls the view model's validConformity and the cancel button dismisses the fragment; both
 * callbacks are cached in composer slots and rebuilt only when the view model or fragment changes.
 */
package app.p2p.returnform;

import app.state4.MethodRefAction;

import kotlin.Unit;

import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;

import fr.ixvator.features.p2pbuyerreturnform.confirmreturn.BelveZoFormConfirmReturnConformityModalFragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import app.jalnodor.EnumEntriesFactory;

import model.base.ModelBase;

import androidx.lifecycle.ViewModelLazy;
import reflection.ComposeFunction0;

import resources.StringResources;

import app.dispatch10.MessageComposablesKt;

import app.ui4.ComposeHelpers;

public final class ConfirmReturnConformityLambda implements Function2 {
    /**
     * Selects the branch in invoke: 0 for the outer container, any other value for the dialog
     * body.
     */
    public final int kind;
    public final BelveZoFormConfirmReturnConformityModalFragment fragment;

    public ConfirmReturnConformityLambda(BelveZoFormConfirmReturnConformityModalFragment belveZoFormConfirmReturnConformityModalFragment, int kind) {
        this.kind = kind;
        this.fragment = belveZoFormConfirmReturnConformityModalFragment;
    }

    @Override // functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                Composer composer = (Composer) obj;
                int intValue = (Integer) obj2;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                // When the low two bits of the flags equal 2 the composer may skip this group,
                // keeping the earlier output via skipToGroupEnd; otherwise the body runs.
                if (composerImpl.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    // The key -141013029 identifies the remembered lambda group; its content is
                    // the kind 1 branch bound to the same fragment.
                    MessageComposablesKt.container(false, false, ComposableLambdaKt.rememberComposableLambda(-141013029, true, new ConfirmReturnConformityLambda(this.fragment, 1), composerImpl, 54), composerImpl, 384, 3);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            default:
                BelveZoFormConfirmReturnConformityModalFragment belveZoFormConfirmReturnConformityModalFragment = this.fragment;
                ViewModelLazy lazy = belveZoFormConfirmReturnConformityModalFragment.viewModelLazy;
                Composer composer2 = (Composer) obj;
                int intValue2 = (Integer) obj2;
                ComposerImpl composerImpl2 = (ComposerImpl) composer2;
                if (composerImpl2.shouldExecute((intValue2 & 3) != 2, intValue2 & 1)) {
                    // Reads the current value of the view model's state through collectAsState;
                    // that model is passed to the dialog as its content.
                    ModelBase modelBase = (ModelBase) EnumEntriesFactory.collectAsState(((ListingViewModel) lazy.getValue()).state, composerImpl2, 0).getValue();
                    ListingViewModel viewModel = (ListingViewModel) lazy.getValue();
                    boolean viewModelChanged = composerImpl2.changed(viewModel);
                    Object rememberedAction = composerImpl2.rememberedValue();
                    Object composerEmptyMarker = Composer.Companion.getEmpty();
                    // Rebuilds the validConformity reference only on first composition, when the
                    // slot is still empty, or when the view model instance changed; otherwise the
                    // cached one is reused.
                    if (viewModelChanged || rememberedAction == composerEmptyMarker) {
                        MethodRefAction validConformityAction = new MethodRefAction(0, viewModel, ListingViewModel.class, "validConformity", "validConformity()V", 0, 16);
                        composerImpl2.updateRememberedValue(validConformityAction);
                        rememberedAction = validConformityAction;
                    }
                    ComposeFunction0 composeFunction0 = (ComposeFunction0) rememberedAction;
                    String confirmLabel = StringResources.getString(R.string.mpa_quack_p2p_return_conform_modal_confirm_button_label, composerImpl2);
                    String cancelLabel = StringResources.getString(2132088029, composerImpl2);
                    boolean fragmentChanged = composerImpl2.changed(belveZoFormConfirmReturnConformityModalFragment);
                    // This rememberedValue call reads the next slot after the action's, so the
                    // order of these two remember blocks must stay the same between compositions.
                    Object rememberedDismiss = composerImpl2.rememberedValue();
                    if (fragmentChanged || rememberedDismiss == composerEmptyMarker) {
                        MethodRefAction dismissAction = new MethodRefAction(0, belveZoFormConfirmReturnConformityModalFragment, BelveZoFormConfirmReturnConformityModalFragment.class, "dismiss", "dismiss()V", 0, 17);
                        composerImpl2.updateRememberedValue(dismissAction);
                        rememberedDismiss = dismissAction;
                    }
                    ComposeHelpers.showConfirmDialog(modelBase, confirmLabel, cancelLabel, (Function0) composeFunction0, (Function0) (ComposeFunction0) rememberedDismiss, null, composerImpl2, 0);
                } else {
                    composerImpl2.skipToGroupEnd();
                }
                return Unit.INSTANCE;
        }
    }
}
