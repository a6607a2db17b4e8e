/*
 * Reports the outcomes of profile edits to analytics. Each public track method picks a step name
 * plus a fixed step number and status, and hands them to one private sender that builds the tag.
 * Error events share step 1.1 with status ongoing, and confirmations share step 2 with final_step.
 * The experience deletion click alone uses step 1 with first_step. The entry point must be
 * assigned before the first track call, because every send reads it.
 */
package fr.ixvator.quadera.modification

import fr.ixvator.coreinjection.qualifier.IsUserLoggedIn
import fr.ixvator.quadera.navigator.EntryPoint
import fr.ixvator.libraries.jobcommon.tracking.LegacyQuadeRaTag
import fr.ixvator.tracking.domain.DomainTagger
import javax.inject.Inject
import javax.inject.Provider

/**
 * Sends one LegacyQuadeRaTag per profile-editing event, all under the "edit_profile" path.
 */
internal class JobProfileModificationTracker @Inject constructor(
    private val domainTagger: DomainTagger,
    @IsUserLoggedIn private val isUserLoggedIn: Provider<Boolean>
) {
    /**
     * The caller sets this before any tracking. Reading it while unassigned throws
     * UninitializedPropertyAccessException, so every track method fails until it is set. Its value
     * is read on each send, so reassigning it changes only the tags sent afterwards.
     */
    lateinit var entryPoint: EntryPoint

    fun trackTitleUpdateError() {
        sendTag(
            stepName = TITLE_ERROR_STEP_NAME,
            stepNumber = ERROR_STEP_NUMBER,
            stepStatus = ERROR_STEP_STATUS
        )
    }

    fun trackTitleUpdateConfirmation() {
        sendTag(
            stepName = TITLE_CONFIRMATION_STEP_NAME,
            stepNumber = CONFIRMATION_STEP_NUMBER,
            stepStatus = CONFIRMATION_STEP_STATUS
        )
    }

    fun trackLocationUpdateError() {
        sendTag(
            stepName = LOCATION_ERROR_STEP_NAME,
            stepNumber = ERROR_STEP_NUMBER,
            stepStatus = ERROR_STEP_STATUS
        )
    }

    fun trackLocationUpdateConfirmation() {
        sendTag(
            stepName = LOCATION_CONFIRMATION_STEP_NAME,
            stepNumber = CONFIRMATION_STEP_NUMBER,
            stepStatus = CONFIRMATION_STEP_STATUS
        )
    }

    fun trackExperienceUpdateError(throwable: Throwable) {
        sendTag(
            stepName = EXPERIENCE_ERROR_STEP_NAME,
            stepNumber = ERROR_STEP_NUMBER,
            stepStatus = ERROR_STEP_STATUS
        )
    }

    fun trackExperienceUpdateConfirmation() {
        sendTag(
            stepName = EXPERIENCE_CONFIRMATION_STEP_NAME,
            stepNumber = CONFIRMATION_STEP_NUMBER,
            stepStatus = CONFIRMATION_STEP_STATUS
        )
    }

    fun trackExperienceAdditionError(throwable: Throwable) {
        sendTag(
            stepName = EXPERIENCE_ADDITION_ERROR_STEP_NAME,
            stepNumber = ERROR_STEP_NUMBER,
            stepStatus = ERROR_STEP_STATUS
        )
    }

    fun trackExperienceAdditionConfirmation() {
        sendTag(
            stepName = EXPERIENCE_ADDITION_CONFIRMATION_STEP_NAME,
            stepNumber = CONFIRMATION_STEP_NUMBER,
            stepStatus = CONFIRMATION_STEP_STATUS
        )
    }

    /**
     * This marks the start of the deletion flow with step "1" and status "first_step". The
     * deletion confirmation that follows is tagged "2" and the error "1.1".
     */
    fun trackExperienceDeletionClicked() {
        sendTag(
            stepName = EXPERIENCE_DELETION_STEP_NAME,
            stepNumber = EXPERIENCE_DELETION_STEP_NUMBER,
            stepStatus = STATUS_FIRST_STEP
        )
    }

    fun trackExperienceDeletionConfirmation() {
        sendTag(
            stepName = EXPERIENCE_DELETION_CONFIRMATION_STEP_NAME,
            stepNumber = CONFIRMATION_STEP_NUMBER,
            stepStatus = CONFIRMATION_STEP_STATUS
        )
    }

    fun trackExperienceDeletionError(throwable: Throwable) {
        sendTag(
            stepName = EXPERIENCE_DELETION_ERROR_STEP_NAME,
            stepNumber = ERROR_STEP_NUMBER,
            stepStatus = ERROR_STEP_STATUS
        )
    }

    fun trackQualificationUpdateError(throwable: Throwable) {
        sendTag(
            stepName = QUALIFICATION_ERROR_STEP_NAME,
            stepNumber = ERROR_STEP_NUMBER,
            stepStatus = ERROR_STEP_STATUS
        )
    }

    fun trackQualificationUpdateConfirmation() {
        sendTag(
            stepName = QUALIFICATION_CONFIRMATION_STEP_NAME,
            stepNumber = CONFIRMATION_STEP_NUMBER,
            stepStatus = CONFIRMATION_STEP_STATUS
        )
    }

    fun trackQualificationAdditionError(throwable: Throwable) {
        sendTag(
            stepName = QUALIFICATION_ADDITION_ERROR_STEP_NAME,
            stepNumber = ERROR_STEP_NUMBER,
            stepStatus = ERROR_STEP_STATUS
        )
    }

    fun trackQualificationAdditionConfirmation() {
        sendTag(
            stepName = QUALIFICATION_ADDITION_CONFIRMATION_STEP_NAME,
            stepNumber = CONFIRMATION_STEP_NUMBER,
            stepStatus = CONFIRMATION_STEP_STATUS
        )
    }

    fun trackQualificationDeletionError(throwable: Throwable) {
        sendTag(
            stepName = QUALIFICATION_DELETION_ERROR_STEP_NAME,
            stepNumber = ERROR_STEP_NUMBER,
            stepStatus = ERROR_STEP_STATUS
        )
    }

    /**
     * Builds one tag per call under the fixed edit_profile path. The login flag is fetched through
     * the Provider at send time, not captured at injection, so a user who logs in or out between
     * events is reported with their current state.
     */
    private fun sendTag(stepName: String, stepNumber: String, stepStatus: String) {
        val entryPointValue = entryPoint.value
        val userIsLogged = isUserLoggedIn.get()
        domainTagger.send(
            LegacyQuadeRaTag(
                path = PATH,
                stepName = stepName,
                stepNumber = stepNumber,
                stepStatus = stepStatus,
                isUserLogged = userIsLogged,
                entryPoint = entryPointValue
            )
        )
    }

    private companion object {
        const val PATH = "edit_profile"
        const val TITLE_CONFIRMATION_STEP_NAME = "edit_job_confirmation"
        const val TITLE_ERROR_STEP_NAME = "edit_job_entry_error"
        const val LOCATION_ERROR_STEP_NAME = "edit_geolocalisation_entry_error"
        const val LOCATION_CONFIRMATION_STEP_NAME = "edit_geolocalisation_confirmation"
        const val EXPERIENCE_ERROR_STEP_NAME = "edit_experience_entry_error"
        const val EXPERIENCE_CONFIRMATION_STEP_NAME = "edit_experience_confirmation"
        const val EXPERIENCE_ADDITION_ERROR_STEP_NAME = "add_experience_entry_error"
        const val EXPERIENCE_ADDITION_CONFIRMATION_STEP_NAME = "add_experience_confirmation"
        const val EXPERIENCE_DELETION_STEP_NAME = "delete_experience"
        /**
         * Only the deletion-click event uses this number. The deletion confirmation and error use
         * the shared numbers 2 and 1.1.
         */
        const val EXPERIENCE_DELETION_STEP_NUMBER = "1"
        const val EXPERIENCE_DELETION_CONFIRMATION_STEP_NAME = "delete_experience_confirmation"
        const val EXPERIENCE_DELETION_ERROR_STEP_NAME = "delete_experience_error"
        const val QUALIFICATION_ERROR_STEP_NAME = "edit_formation_entry_error"
        const val QUALIFICATION_CONFIRMATION_STEP_NAME = "edit_formation_confirmation"
        const val QUALIFICATION_ADDITION_ERROR_STEP_NAME = "add_formation_entry_error"
        const val QUALIFICATION_ADDITION_CONFIRMATION_STEP_NAME = "add_formation_confirmation"
        const val QUALIFICATION_DELETION_ERROR_STEP_NAME = "delete_formation_error"
        const val STATUS_FIRST_STEP = "first_step"
        /**
         * Every error event shares this number, so errors from different actions are told apart
         * only by their step name.
         */
        const val ERROR_STEP_NUMBER = "1.1"
        const val ERROR_STEP_STATUS = "ongoing"
        /**
         * Every confirmation event shares this number and the final_step status. As with errors,
         * only the step name identifies which edit succeeded.
         */
        const val CONFIRMATION_STEP_NUMBER = "2"
        const val CONFIRMATION_STEP_STATUS = "final_step"
    }
}
