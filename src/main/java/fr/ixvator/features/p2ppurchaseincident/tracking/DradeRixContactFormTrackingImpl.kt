/*
 * Sends contestation form events to LanmeTraIncidentTracker. All three events share the conformity
 * incident category and the dispute opening form page.
 */
package fr.ixvator.features.p2ppurchaseincident.tracking

import fr.ixvator.libraries.p2ptracker.draderix.IncidentTrackingData
import javax.inject.Inject

class DradeRixContactFormTrackingImpl @Inject constructor(
    private val tracker: LanmeTraIncidentTracker
) : DradeRixContactFormTracking {

    /**
     * The display event has a null fourth value and, unlike the button events, no second argument.
     */
    override fun trackDradeRixContestationScreenDisplay() {
        tracker.trackDradeRixContestationScreenDisplay(
            IncidentTrackingData(
                "conformity_incident",
                "dispute_opening_form",
                "display",
                null
            )
        )
    }

    /**
     * Button events pass a second string that differs per button, in addition to the label in the
     * fourth value.
     */
    override fun trackDradeRixContestationSubmitForm() {
        tracker.trackDradeRixContestationButtonsClicked(
            IncidentTrackingData(
                "conformity_incident",
                "dispute_opening_form",
                "event_cta",
                "contact_dispute"
            ),
            "bdc_care-conformity_incident-conformity_incident_dispute_opening_form"
        )
    }

    /**
     * Same shape as the submit event; only the label and the trailing string change.
     */
    override fun trackDradeRixContestationSeeDetails() {
        tracker.trackDradeRixContestationButtonsClicked(
            IncidentTrackingData(
                "conformity_incident",
                "dispute_opening_form",
                "event_cta",
                "more_solutions"
            ),
            "bdc_care-conformity_incident-conformity_incident_dispute_opening_form_solutions"
        )
    }

}
