/*
 * Reports the two profile deletion screens as page loads through the injected DomainTracker. Each
 * track method fixes a step id and step name, and sendPageLoad adds the shared event name and the
 * deletion path.
 */
package fr.ixvator.libraries.quadera.tracking

import fr.ixvator.tracking.domain.DomainTracker
import javax.inject.Inject

class QuadeRaDeletionTracker @Inject constructor(
    private val domainTracker: DomainTracker
) {
    fun trackProfileDeletionApplicantPage() {
        sendPageLoad(
            planJourneyStepId = PLAN_JOURNEY_STEP_ID_DELETION_APPLICANT_PAGE,
            stepName = STEP_NAME_DELETE_PROFILE
        )
    }

    fun trackProfileDeletionContactEditEntry() {
        sendPageLoad(
            planJourneyStepId = PLAN_JOURNEY_STEP_ID_DELETION_CONTACT_EDIT_ENTRY,
            stepName = STEP_NAME_DELETE_PROFILE_CONFIRMATION
        )
    }

    /**
     * No entry point is sent here, unlike creation page loads; the datalayer holds only step_name
     * and the path "delete_profile".
     */
    fun sendPageLoad(planJourneyStepId: String, stepName: String) {
        domainTracker.sendPageLoad(
            planJourneyStepId = planJourneyStepId,
            eventName = JOB_EVENT_NAME,
            datalayer = mapOf(
                "step_name" to stepName,
                "path" to PATH_PROFILE_DELETION
            )
        )
    }

    companion object {
        const val JOB_EVENT_NAME = "employ"
        const val PATH_PROFILE_DELETION = "delete_profile"

        const val PLAN_JOURNEY_STEP_ID_DELETION_APPLICANT_PAGE = "job-profile_deletion-applicant_page"
        const val PLAN_JOURNEY_STEP_ID_DELETION_CONTACT_EDIT_ENTRY = "job-profile_deletion-contact_edit_entry"

        /**
         * Same string as PATH_PROFILE_DELETION, so the applicant page sends equal step_name and
         * path values.
         */
        const val STEP_NAME_DELETE_PROFILE = "delete_profile"
        const val STEP_NAME_DELETE_PROFILE_CONFIRMATION = "delete_profile_confirmation"
    }
}
