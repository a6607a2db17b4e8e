/*
 * Sends loan calculator analytics through the view model's partner settings, building one payload
 * shape for a partner redirect and a first interaction, read from the shared ad store at call
 * time.
 */
package app.loancalculator.ui

import fr.ixvator.usecases.realestate.models.loancalculator.PartnerName
import pricing.normalize
import app.tracking9.AdViewLoanCalculatorTrackingData

class RedirectPartnershipTracker(
    private val viewModel: LoanCalculatorViewModel,
    private val partnerName: PartnerName,
) {
    suspend fun trackRedirectPartnership() {
        // Redirects to the MEILLEURTAUX partner send nothing; every other partner name is tracked.
        if (partnerName == PartnerName.MEILLEURTAUX) return

        // A missing category gives the text "null", a non-numeric ad id becomes null, and company
        // ads are tagged pro, others part.
        viewModel.partnerSettings.trackLoanCalculatorRedirect(
            AdViewLoanCalculatorTrackingData(
                "redirect_partnership",
                viewModel.adViewDynamicStore.ad.category?.id.toString(),
                viewModel.adViewDynamicStore.ad.adId?.toLongOrNull(),
                if (viewModel.adViewDynamicStore.ad.isCompanyAd) "pro" else "part",
                viewModel.adViewDynamicStore.ad.price.normalize(),
                partnerName,
            )
        )
    }

    /**
     * Unlike the redirect, this event is sent for every partner name.
     */
    suspend fun trackFirstInteraction() {
        viewModel.partnerSettings.trackLoanCalculatorInteraction(
            AdViewLoanCalculatorTrackingData(
                "first_interaction",
                viewModel.adViewDynamicStore.ad.category?.id.toString(),
                viewModel.adViewDynamicStore.ad.adId?.toLongOrNull(),
                if (viewModel.adViewDynamicStore.ad.isCompanyAd) "pro" else "part",
                viewModel.adViewDynamicStore.ad.price.normalize(),
                partnerName,
            )
        )
    }
}
