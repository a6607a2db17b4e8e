/*
 * Maps the current view state and pricing-loader state to at most one navigation step. On success
 * with finished pricing it goes to the appointment screen. On failure it goes to a technical-error
 * screen, or back to the previous screen with an error flag. The State values are read once per
 * call, so the caller must call it again whenever they change.
 */
package fr.ixvator.features.synozo.ui.result.cashPurchase

import android.os.Bundle
import androidx.compose.runtime.State
import androidx.fragment.app.Fragment
import androidx.navigation.NavHostController
import fr.ixvator.features.synozo.ui.entities.CashPurchaseViewState
import fr.ixvator.features.synozo.ui.result.cashPurchase.pricingLoader.SynoZoCashPurchasePricingLoaderViewModel.PricingState

fun observeCashPurchasePricingState(
    navHostController: NavHostController,
    leadId: String,
    vehicle: String,
    subCategory: String,
    entryPoint: String,
    isCoordinateFormValid: Boolean,
    isPricingRequestCalled: Boolean,
    fragment: Fragment,
    state: State<CashPurchaseViewState>,
    pricingLoaderState: State<PricingState>,
    price: State<Float>,
) {
    when (state.value) {
        is CashPurchaseViewState.Success -> {
            // A success state while pricing is still loading navigates nowhere; only a later call
            // that sees Done navigates.
            if (pricingLoaderState.value == PricingState.Done) {
                navigateToCashPurchaseAppointment(
                    navHostController = navHostController,
                    price = price.value,
                    leadId = leadId,
                    vehicle = vehicle,
                    subCategory = subCategory,
                    entryPoint = entryPoint,
                    isCoordinateFormValid = isCoordinateFormValid,
                )
            }
        }

        is CashPurchaseViewState.Error -> {
            if (pricingLoaderState.value == PricingState.Error) {
                navigateToPricingTechnicalError(navHostController)
            } else {
                // Once a pricing request has been sent, any error goes to the technical-error
                // screen; otherwise the error is handed back to the previous fragment.
                if (isPricingRequestCalled) {
                    navigateToPricingTechnicalError(navHostController)
                } else {
                    fragment.parentFragmentManager.setFragmentResult(
                        "requestKey:cash_purchase#error_pricing",
                        Bundle().apply { putBoolean("bundle:cash_purchase#error_pricing", true) },
                    )
                    navHostController.popBackStack()
                }

            }
        }

        else -> {}
    }
}
