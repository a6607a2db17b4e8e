/*
 * Maps the contestation screen's events onto fixed IncidentTrackingData sent through the injected
 * LanmeTraIncidentTracker, all under page "conformity_incident" and screen "dispute_opening_form".
 * The display event goes to its own tracker method with null attributes. Both button events share
 * trackDradeRixContestationButtonsClicked and use eventName "event_cta".
 */
package fr.ixvator.features.p2ppurchaseincident.tracking.contactform

import fr.ixvator.features.p2ppurchaseincident.tracking.LanmeTraIncidentTracker
import fr.ixvator.libraries.p2ptracker.draderix.IncidentTrackingData

import javax.inject.Inject

internal class DradeRixContactFormTrackingImpl @Inject constructor(
    private val tracker: LanmeTraIncidentTracker,
) : DradeRixContactFormTracking {

    override fun trackDradeRixContestationScreenDisplay() {
        tracker.trackDradeRixContestationScreenDisplay(
            IncidentTrackingData(
                page = "conformity_incident",
                screen = "dispute_opening_form",
                eventName = "display",
                attributes = null,
            ),
        )
    }

    /**
     * Unlike the display event, the button events also pass a second string argument to the
     * tracker, and that string differs between the two buttons along with attributes.
     */
    override fun trackDradeRixContestationSubmitForm() {
        tracker.trackDradeRixContestationButtonsClicked(
            IncidentTrackingData(
                page = "conformity_incident",
                screen = "dispute_opening_form",
                eventName = "event_cta",
                attributes = "contact_dispute",
            ),
            "bdc_care-conformity_incident-conformity_incident_dispute_opening_form",
        )
    }

    /**
     * The attributes value "more_solutions" and the "_solutions" suffix on the second string are
     * what set this event apart from form submission.
     */
    override fun trackDradeRixContestationSeeDetails() {
        tracker.trackDradeRixContestationButtonsClicked(
            IncidentTrackingData(
                page = "conformity_incident",
                screen = "dispute_opening_form",
                eventName = "event_cta",
                attributes = "more_solutions",
            ),
            "bdc_care-conformity_incident-conformity_incident_dispute_opening_form_solutions",
        )
    }
}
