/*
 * Turns steps of a profile creation flow into analytics events sent through the injected
 * DomainTracker. Each public track method picks a fixed journey step id and step name from the
 * companion constants and hands them to sendPageLoad. sendPageLoad adds the shared event name, the
 * creation path and the caller's entry point. The two experience outcomes also emit the
 * confirmation page load right after their own, so callers should not track confirmation
 * separately. The profile switch is reported as a navigation click instead, with no datalayer.
 */
package fr.ixvator.libraries.quadera.tracking

import fr.ixvator.quadera.navigator.EntryPoint
import fr.ixvator.tracking.domain.DomainTracker
import fr.ixvator.tracking.domain.entities.DomainTrackingClick
import javax.inject.Inject

class QuadeRaCreationTracker @Inject constructor(
    private val domainTracker: DomainTracker
) {
    /**
     * Always reports EntryPoint.Profile, so this step cannot be attributed to any other entry
     * point.
     */
    fun trackProfileCreationFromProfilePage() {
        sendPageLoad(
            PLAN_JOURNEY_STEP_ID_CREATION_FORM_PROFILE_PAGE,
            STEP_NAME_CREATION_FROM_PROFILE_PAGE,
            EntryPoint.Profile
        )
    }

    fun trackProfileCreationEntry(entryPoint: EntryPoint) {
        sendPageLoad(PLAN_JOURNEY_STEP_ID_CREATION_ENTRY, STEP_NAME_CREATION_ENTRY, entryPoint)
    }

    fun trackProfileCreationGeoLocalisation(entryPoint: EntryPoint) {
        sendPageLoad(PLAN_JOURNEY_STEP_ID_GEO_LOCALISATION, STEP_NAME_GEO_LOCALISATION, entryPoint)
    }

    fun trackProfileCreationExperience(entryPoint: EntryPoint) {
        sendPageLoad(PLAN_JOURNEY_STEP_ID_EXPERIENCE, STEP_NAME_EXPERIENCE, entryPoint)
    }

    /**
     * Sends two page loads in order: the empty-experience step, then confirmation with the same
     * entry point.
     */
    fun trackProfileCreationExperienceEmpty(entryPoint: EntryPoint) {
        sendPageLoad(PLAN_JOURNEY_STEP_ID_EXPERIENCE_EMPTY, STEP_NAME_EXPERIENCE_EMPTY, entryPoint)
        trackProfileCreationConfirmation(entryPoint)
    }

    fun trackProfileCreationExperienceFull(entryPoint: EntryPoint) {
        sendPageLoad(PLAN_JOURNEY_STEP_ID_EXPERIENCE_FULL, STEP_NAME_EXPERIENCE_FULL, entryPoint)
        trackProfileCreationConfirmation(entryPoint)
    }

    /**
     * Internal, so code outside this module reaches the confirmation event only through the empty
     * or full experience methods.
     */
    internal fun trackProfileCreationConfirmation(entryPoint: EntryPoint) {
        sendPageLoad(
            PLAN_JOURNEY_STEP_ID_CONFIRMATION,
            STEP_NAME_CONFIRMATION,
            entryPoint
        )
    }

    /**
     * true maps to the switch-on step id and event name, false to the switch-off pair.
     */
    fun trackProfileSwitch(isVisible: Boolean) {
        if (isVisible) {
            sendClickNavigation(PLAN_JOURNEY_STEP_ID_PROFILE_SWITCH_ON, JOB_CTA_PROFILE_ON_EVENT_NAME)
        } else {
            sendClickNavigation(PLAN_JOURNEY_STEP_ID_PROFILE_SWITCH_OFF, JOB_CTA_PROFILE_OFF_EVENT_NAME)
        }
    }

    /**
     * Every page load shares event name "employ" and path "profile_creation". Only the step id,
     * the step name and the entry point value vary, and the entry point value is stored under the
     * "entry_point" key.
     */
    fun sendPageLoad(planJourneyStepId: String, stepName: String, entryPoint: EntryPoint) {
        domainTracker.sendPageLoad(
            planJourneyStepId = planJourneyStepId,
            eventName = JOB_EVENT_NAME,
            datalayer = mapOf(
                "step_name" to stepName,
                "path" to PATH_PROFILE_CREATION,
                JOB_ENTRY_POINT_KEY_ID to entryPoint.value
            )
        )
    }

    /**
     * Unlike page loads, the caller supplies the event name here and the datalayer is empty.
     */
    fun sendClickNavigation(planJourneyStepId: String, eventName: String) {
        domainTracker.sendClick(
            planJourneyStepId = planJourneyStepId,
            eventName = eventName,
            datalayer = emptyMap<String, Any>(),
            clickType = DomainTrackingClick.ClickType.NAVIGATION
        )
    }

    companion object {
        const val JOB_ENTRY_POINT_KEY_ID = "entry_point"
        const val JOB_EVENT_NAME = "employ"
        const val PATH_PROFILE_CREATION = "profile_creation"

        /**
         * Step ids follow a job-profile_creation-<step> pattern, and the step names below mostly
         * repeat that suffix with a profile_creation_ prefix. The two switch ids have no step
         * name.
         */
        const val PLAN_JOURNEY_STEP_ID_CREATION_FORM_PROFILE_PAGE = "job-profile_creation-creation_from_profil_page"
        const val PLAN_JOURNEY_STEP_ID_CREATION_ENTRY = "job-profile_creation-entry"
        const val PLAN_JOURNEY_STEP_ID_GEO_LOCALISATION = "job-profile_creation-geolocalisation"
        const val PLAN_JOURNEY_STEP_ID_EXPERIENCE = "job-profile_creation-experience"
        const val PLAN_JOURNEY_STEP_ID_EXPERIENCE_EMPTY = "job-profile_creation-experience_empty"
        const val PLAN_JOURNEY_STEP_ID_EXPERIENCE_FULL = "job-profile_creation-experience_full"
        const val PLAN_JOURNEY_STEP_ID_CONFIRMATION = "job-profile_creation-confirmation"
        const val PLAN_JOURNEY_STEP_ID_PROFILE_SWITCH_ON = "job-profile_creation-profile_switch_on"
        const val PLAN_JOURNEY_STEP_ID_PROFILE_SWITCH_OFF = "job-profile_creation-profile_switch_off"

        const val STEP_NAME_CREATION_FROM_PROFILE_PAGE = "profile_creation_from_profil_page"
        const val STEP_NAME_CREATION_ENTRY = "profile_creation_entry"
        const val STEP_NAME_GEO_LOCALISATION = "profile_creation_geolocalisation"
        const val STEP_NAME_EXPERIENCE = "profile_creation_experience"
        const val STEP_NAME_EXPERIENCE_EMPTY = "profile_creation_experience_empty"
        const val STEP_NAME_EXPERIENCE_FULL = "profile_creation_experience_full"
        const val STEP_NAME_CONFIRMATION = "profile_creation_confirmation"

        const val JOB_CTA_PROFILE_ON_EVENT_NAME = "Employ_CTA_profil_on"
        const val JOB_CTA_PROFILE_OFF_EVENT_NAME = "Employ_CTA_profil_off"
    }
}
