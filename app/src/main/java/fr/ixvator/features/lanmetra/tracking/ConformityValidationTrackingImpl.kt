/*
 * Reports conformity validation page events by filling a ConformityTrackingData and passing it to
 * ConformityValidationTracker, whose methods choose the journey-step id themselves. The page
 * display goes through the page-load path. The two buttons share the click path, so both click
 * events reach DomainTracker with the same step id.
 */
package fr.ixvator.features.lanmetra.tracking

import androidx.compose.runtime.internal.StabilityInferred
import fr.ixvator.libraries.p2ptracker.conformityvalidation.ConformityTrackingData
import javax.inject.Inject

@StabilityInferred(parameters = 0)
class ConformityValidationTrackingImpl @Inject constructor(
    private val tracker: ConformityValidationTracker,
) : ConformityValidationTracking {

    /**
     * A page load carries no status, so actionValue is left at its default.
     */
    override fun trackConformityValidationPageLoaded() {
        tracker.trackPurchaseConformityValidationPageLoaded(
            conformityTrackingData = ConformityTrackingData(
                projectName = "conformity_incident",
                stepName = "conformity_page",
                action = "display"
            ),
        )
    }

    /**
     * Confirming conformity is told apart from reporting an incident only by actionValue.
     */
    override fun trackConformityValidationClicked() {
        tracker.trackPurchaseConformityValidationCtaClicked(
            conformityTrackingData = ConformityTrackingData(
                projectName = "conformity_incident",
                stepName = "conformity_page",
                action = "event_cta",
                actionValue = "conformity_confirmation",
            ),
        )
    }

    /**
     * Sent exactly like the confirmation click, with the same tracker method, project, step and
     * action. Only the value conformity_no_confirmation marks it as an incident report.
     */
    override fun trackConformityIncidentClicked() {
        tracker.trackPurchaseConformityValidationCtaClicked(
            conformityTrackingData = ConformityTrackingData(
                projectName = "conformity_incident",
                stepName = "conformity_page",
                action = "event_cta",
                actionValue = "conformity_no_confirmation",
            ),
        )
    }
}
