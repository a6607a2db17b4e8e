/*
 * Sends the loan calculator's two analytics events, first interaction and partner redirect click,
 * as page loads. Both events carry the same data layer, which is built from the given tracking
 * data and merged with category fields.
 */
package fr.ixvator.features.adview.verticals.realestate.loancalculator.tracking

import fr.ixvator.tracking.domain.DomainTracker
import fr.ixvator.usecases.trackingcategory.TrackingCategoryUseCase
import javax.inject.Inject

class AdViewRealEstateLoanCalculatorTracker @Inject constructor(
    private val domainTracker: DomainTracker,
    private val trackingCategoryUseCase: TrackingCategoryUseCase,
) {
    /**
     * Suspends because building the data layer looks up category fields. The action_value comes
     * from trackedData, so callers set it to match this event.
     */
    suspend fun trackLoanCalculatorFirstInteraction(trackedData: AdViewRealEstateLoanCalculatorTrackingData) {
        domainTracker.sendPageLoad(
            "real_estate_sell-loan_calculator-first_interaction",
            "immo",
            trackedData.toTrackingDataLayer(trackingCategoryUseCase)
        )
    }

    suspend fun trackClickOnLoanCalculatorCta(trackedData: AdViewRealEstateLoanCalculatorTrackingData) {
        // The event id and "immo" repeat constants from the tracking data file as literals, so a
        // rename must change both places.
        domainTracker.sendPageLoad(
            "real_estate_sell-loan_calculator-redirect_partnership",
            "immo",
            trackedData.toTrackingDataLayer(trackingCategoryUseCase)
        )
    }
}
