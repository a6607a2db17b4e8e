package fr.ixvator.features.lanmetra.tracking

import androidx.compose.runtime.internal.StabilityInferred
import fr.ixvator.libraries.p2ptracker.conformityvalidation.ConformityTrackingData
import javax.inject.Inject

@StabilityInferred(parameters = 0)
class ConformityValidationTrackingImpl @Inject constructor(
    private val tracker: ConformityValidationTracker,
) : ConformityValidationTracking {

    /**
     * A page load carries no status, so trackingStatus is left at its default.
     */
    override fun trackConformityValidationPageLoaded() {
        tracker.trackPurchaseConformityValidationPageLoaded(
            conformityTrackingData = ConformityTrackingData(
                mainCategory = "conformity_incident",
                categoryPage = "conformity_page",
                trackingEventType = "display"
            ),
        )
    }

    /**
     * Confirming conformity is told apart from reporting an incident only by trackingStatus.
     */
    override fun trackConformityValidationClicked() {
        tracker.trackPurchaseConformityValidationCtaClicked(
            conformityTrackingData = ConformityTrackingData(
                mainCategory = "conformity_incident",
                categoryPage = "conformity_page",
                trackingEventType = "event_cta",
                trackingStatus = "conformity_confirmation",
            ),
        )
    }

    /**
     * Shares the click tag and event type with the confirm button; status
     * "conformity_no_confirmation" marks the incident path.
     */
    override fun trackConformityIncidentClicked() {
        tracker.trackPurchaseConformityValidationCtaClicked(
            conformityTrackingData = ConformityTrackingData(
                mainCategory = "conformity_incident",
                categoryPage = "conformity_page",
                trackingEventType = "event_cta",
                trackingStatus = "conformity_no_confirmation",
            ),
        )
    }
}
