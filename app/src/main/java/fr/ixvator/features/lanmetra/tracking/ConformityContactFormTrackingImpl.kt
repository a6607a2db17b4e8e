/*
 * Reports conformity contact form events by building a RenleRenTrackingData for each one and
 * passing it, with a fixed journey-step id, to ConformityValidationTracker. The display event goes
 * through the tracker's page-load path, and both clicks go through its click path. All three
 * events share the project and step names. The two clicks share action event_cta and differ only
 * in actionValue and id.
 */
package fr.ixvator.features.lanmetra.tracking

import androidx.compose.runtime.internal.StabilityInferred
import fr.ixvator.libraries.p2ptracker.pelbera.RenleRenTrackingData
import javax.inject.Inject

/**
 * Journey-step ids passed unchanged as the tracker's id argument, one per event.
 */
private const val ID_CONFORMITY_CONTACT_FORM_DISPLAY = "bdc_care-conformity_incident-conformity_incident_contact_form_display"
private const val ID_CONFORMITY_CONTACT_FORM_MORE_SOLUTIONS = "bdc_care-conformity_incident-conformity_incident_contact_form_solutions"
private const val ID_CONFORMITY_CONTACT_FORM_SUBMIT_FORM = "bdc_care-conformity_incident-conformity_incident_contact_form"

@StabilityInferred(parameters = 0)
class ConformityContactFormTrackingImpl @Inject constructor(
    private val tracker: ConformityValidationTracker,
) : ConformityContactFormTracking {

    override fun trackConformityContactFormDisplay() {
        tracker.trackConformityValidationScreenDisplayed(
            RenleRenTrackingData(
                projectName = "conformity_incident",
                stepName = "conformity_contact_form",
                action = "display",
                actionValue = null,
            ),
            ID_CONFORMITY_CONTACT_FORM_DISPLAY,
        )
    }

    /**
     * reasonKey goes straight into actionValue, so a null key sends an event with a null
     * actionValue, just like the display event.
     */
    override fun trackConformityContactFormSubmitFormClicked(reasonKey: String?) {
        tracker.trackConformityValidationClicked(
            RenleRenTrackingData(
                projectName = "conformity_incident",
                stepName = "conformity_contact_form",
                action = "event_cta",
                actionValue = reasonKey,
            ),
            ID_CONFORMITY_CONTACT_FORM_SUBMIT_FORM,
        )
    }

    override fun trackConformityContactFormMoreSolutionsClicked() {
        tracker.trackConformityValidationClicked(
            RenleRenTrackingData(
                projectName = "conformity_incident",
                stepName = "conformity_contact_form",
                action = "event_cta",
                actionValue = "more_solutions",
            ),
            ID_CONFORMITY_CONTACT_FORM_MORE_SOLUTIONS,
        )
    }
}
