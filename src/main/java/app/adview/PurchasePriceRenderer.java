/*
 * Compose function object bound to an AdViewRealEstatePurchasePriceFragment, with two roles chosen
 * by variant. Variant 0 calls MessageComposablesKt.ShowContentDialog with a remembered lambda: a
 * new PurchasePriceRenderer for the same fragment with variant 1. Any other variant reads a
 * PurchasePriceUiState from the uiState of the fragment's DynamicStoreViewModel. For that state,
 * EmptyState draws nothing, SuccessResult renders FeeComponentsKt.FeeSection, and anything else
 * throws. Both branches draw only when composerImpl.U returns true and call X otherwise.
 */
package app.adview;

import app.carousel.Dimens;

import fr.ixvator.features.adview.verticals.realestate.sales.oldandlifeproperty.purchaseprice.AdViewRealEstatePurchasePriceFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import app.dispatch10.MessageComposablesKt;

import util.StringFormatter;

public final class PurchasePriceRenderer implements Function2 {
    // Selects which composable the lambda renders.
    public final int variant;
    public final AdViewRealEstatePurchasePriceFragment fragment;

    /**
     * Variant 0 is the outer dialog, and the default branch is the content that the dialog's
     * lambda draws.
     */
    public PurchasePriceRenderer(AdViewRealEstatePurchasePriceFragment adViewRealEstatePurchasePriceFragment, int variant) {
        this.variant = variant;
        this.fragment = adViewRealEstatePurchasePriceFragment;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int variant = this.variant;
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        int changed = (Integer) obj2;
        switch (variant) {
            case 0: {
                // (changed & 3) != 2 is false only when the low two bits equal 2. For example,
                // changed 6 gives false, while 7 or 0 give true. This result and bit 0 are passed
                // to U.
                boolean parametersChanged = (changed & 3) != 2;
                int forceFlag = changed & 1;
                L0.o_2 composerImpl = (L0.o_2) composer;
                if (composerImpl.U(forceFlag, parametersChanged)) {
                    // The nested renderer reuses this.fragment, so the dialog content reads the
                    // same fragment's view model.
                    MessageComposablesKt.ShowContentDialog(false, false, androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(1528054946, true, new PurchasePriceRenderer(this.fragment, 1), composerImpl, 54), composerImpl, 384, 3);
                } else {
                    composerImpl.X();
                }
                return Unit.INSTANCE;
            }
            default: {
                boolean parametersChanged = (changed & 3) != 2;
                int forceFlag = changed & 1;
                L0.o_2 composerImpl2 = (L0.o_2) composer;
                if (composerImpl2.U(forceFlag, parametersChanged)) {
                    // The view model comes from the fragment's viewModel$delegate, and the current
                    // state is read on each pass through this branch.
                    PurchasePriceUiState purchasePriceUiState = (PurchasePriceUiState) androidx.compose.runtime.f_2.b(((DynamicStoreViewModel) this.fragment.viewModel$delegate.getValue()).uiState, composerImpl2, 0).getValue();
                    // EmptyState draws nothing between its e0 and q calls.
                    if (purchasePriceUiState instanceof EmptyState) {
                        composerImpl2.e0(-418006586);
                        composerImpl2.q(false);
                    } else {
                        // Any state other than EmptyState or SuccessResult ends in the exception
                        // built by StringFormatter.missingBranch.
                        if (!(purchasePriceUiState instanceof SuccessResult)) {
                            throw StringFormatter.missingBranch(composerImpl2, -418009048, false);
                        }
                        composerImpl2.e0(-418004660);
                        SuccessResult result = (SuccessResult) purchasePriceUiState;
                        float f = Dimens.padding;
                        // Dimens.padding is passed three times, followed by 0.0f and the int 8.
                        FeeComponentsKt.FeeSection(result, androidx.compose.foundation.layout.d_2.k(Y0.o_2.b, f, f, f, 0.0f, 8), composerImpl2, 0);
                        composerImpl2.q(false);
                    }
                } else {
                    composerImpl2.X();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
