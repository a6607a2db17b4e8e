/*
 * Sends conformity analytics through DomainTracker, always with event name p2p. Two methods take a
 * ConformityTrackingData and use fixed journey-step ids for the purchase validation page. The
 * other two take a RenleRenTrackingData plus an id chosen by the caller, so several screens can
 * share them. Each payload is converted to a data layer by the toTrackingDataLayer extension
 * matching its type, then sent as a page load or a click.
 */
package fr.ixvator.features.lanmetra.tracking

import androidx.compose.runtime.internal.StabilityInferred
import fr.ixvator.libraries.p2ptracker.conformityvalidation.ConformityTrackingData
import fr.ixvator.libraries.p2ptracker.conformityvalidation.toTrackingDataLayer
import fr.ixvator.libraries.p2ptracker.pelbera.RenleRenTrackingData
import fr.ixvator.libraries.p2ptracker.pelbera.toTrackingDataLayer
import fr.ixvator.tracking.domain.DomainTracker
import javax.inject.Inject

private const val ID_CONFORMITY_PURCHASE_VALIDATION_PAGE_LOADED = "bdc_care-conformity_incident-conformity_page_display"
private const val ID_CONFORMITY_PURCHASE_VALIDATION_CTA_CLICKED = "bdc_care-conformity_incident-conformity_page_conformity"

@StabilityInferred(parameters = 0)
class ConformityValidationTracker @Inject constructor(
    private val domainTracker: DomainTracker,
) {

    /**
     * Page-load event for the validation page; the step id is fixed here rather than passed in.
     */
    fun trackPurchaseConformityValidationPageLoaded(
        conformityTrackingData: ConformityTrackingData,
    ) {
        domainTracker.sendPageLoad(
            planJourneyStepId = ID_CONFORMITY_PURCHASE_VALIDATION_PAGE_LOADED,
            eventName = "p2p",
            datalayer = conformityTrackingData.toTrackingDataLayer(),
        )
    }

    fun trackPurchaseConformityValidationCtaClicked(
        conformityTrackingData: ConformityTrackingData,
    ) {
        domainTracker.sendClick(
            planJourneyStepId = ID_CONFORMITY_PURCHASE_VALIDATION_CTA_CLICKED,
            eventName = "p2p",
            datalayer = conformityTrackingData.toTrackingDataLayer(),
        )
    }

    fun trackConformityValidationScreenDisplayed(
        renleRenTrackingData: RenleRenTrackingData,
        id: String
    ) {
        domainTracker.sendPageLoad(id, eventName = "p2p", renleRenTrackingData.toTrackingDataLayer())
    }

    fun trackConformityValidationClicked(
        renleRenTrackingData: RenleRenTrackingData,
        id: String
    ) {
        // Same as the display method, but reported to DomainTracker as a click.
        domainTracker.sendClick(id, eventName = "p2p", renleRenTrackingData.toTrackingDataLayer())
    }
}
