/*
 * Click actions for the purchase details screen, each bound to the activity and picked by kind.
 * Kind 0 asks the activity's view model to reload the purchase details directly. Every other kind
 * launches a PurchaseDetailsCoroutine in the view model's scope. The coroutine's selector is 1 for
 * kind 1, 3 for kind 2 and 2 for any other kind, so the kind and the selector do not match one to
 * one. All branches return Unit.
 */
package purchasedetails.ui;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import androidx.lifecycle.ViewModelKt;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;

import pelrotix.PurchaseDetailsCoroutine;

import fr.ixvator.features.pelrotix.ui.detailspurchase.PelroTixPurchaseDetailsComposeActivity;

import fr.ixvator.features.pelrotix.viewmodel.PelroTixPurchaseDetailsViewModel;

public final class PurchaseDetailsActions implements Function0 {
    public final PelroTixPurchaseDetailsComposeActivity activity;
    /**
     * Chooses the action; values above 2 behave like the default branch.
     */
    public final int kind;

    public PurchaseDetailsActions(PelroTixPurchaseDetailsComposeActivity pelroTixPurchaseDetailsComposeActivity, int kind) {
        this.kind = kind;
        this.activity = pelroTixPurchaseDetailsComposeActivity;
    }

    @Override
    public final Object invoke() {
        int kind = this.kind;
        Unit unit = Unit.INSTANCE;
        PelroTixPurchaseDetailsComposeActivity pelroTixPurchaseDetailsComposeActivity = this.activity;
        switch (kind) {
            case 0:
                int stableFlags = PelroTixPurchaseDetailsComposeActivity.STABLE_FLAGS;
                // The reload is called on the caller's thread; any background work is left to
                // loadPurchaseDetails.
                pelroTixPurchaseDetailsComposeActivity.getViewModel().loadPurchaseDetails();
                return unit;
            case 1:
                int stableFlags2 = PelroTixPurchaseDetailsComposeActivity.STABLE_FLAGS;
                PelroTixPurchaseDetailsViewModel viewModel = pelroTixPurchaseDetailsComposeActivity.getViewModel();
                // Launching in viewModelScope ties the coroutine to the view model's lifetime, so
                // it is cancelled when the view model is cleared rather than when the activity is
                // recreated.
                BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new PurchaseDetailsCoroutine(viewModel, null, 1));
                return unit;
            case 2:
                int stableFlags3 = PelroTixPurchaseDetailsComposeActivity.STABLE_FLAGS;
                PelroTixPurchaseDetailsViewModel viewModel2 = pelroTixPurchaseDetailsComposeActivity.getViewModel();
                // Kind 2 maps to coroutine selector 3, not 2.
                BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel2), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new PurchaseDetailsCoroutine(viewModel2, null, 3));
                return unit;
            default:
                int stableFlags4 = PelroTixPurchaseDetailsComposeActivity.STABLE_FLAGS;
                PelroTixPurchaseDetailsViewModel viewModel3 = pelroTixPurchaseDetailsComposeActivity.getViewModel();
                // Any kind other than 0, 1 or 2 maps to coroutine selector 2.
                BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel3), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new PurchaseDetailsCoroutine(viewModel3, null, 2));
                return unit;
        }
    }
}
