/*
 * Defines the fixed tracking values for the user-report flow as singletons: one for each stage
 * (entry, error, confirmation) and each source (profile, messaging, feedback), nine in all. Each
 * singleton passes its journey step id, step name, path and error status to the sealed base, which
 * the tracker reads field by field. The three stage classes only group the singletons and are not
 * actions themselves.
 */
package fr.ixvator.features.userreport.tracking

import fr.ixvator.features.userreport.UserReportNavigator

/**
 * Only the nested objects extend this sealed class, so the set of possible actions is closed at
 * these nine. errorStatus is null unless the action reports an error.
 */
internal sealed class UserReportTrackingAction(
    val journeyStepId: String,
    val stepName: String,
    val path: String,
    val errorStatus: String?,
) {
    /**
     * Instances of this wrapper are not tracking actions. Callers pick one of its nested objects,
     * which share their path constants with the matching error and confirmation objects.
     */
    class EntryAction(val source: UserReportNavigator.ReportSource) {
        object Profile : UserReportTrackingAction(
            journeyStepId = ENTRY_PROFILE_JOURNEY_STEP_ID,
            stepName = ENTRY_PROFILE_STEP_NAME,
            path = PROFILE_PATH,
            errorStatus = null,
        )
        object Messaging : UserReportTrackingAction(
            journeyStepId = ENTRY_MESSAGING_JOURNEY_STEP_ID,
            stepName = ENTRY_MESSAGING_STEP_NAME,
            path = MESSAGING_PATH,
            errorStatus = null,
        )
        object Feedback : UserReportTrackingAction(
            journeyStepId = ENTRY_FEEDBACK_JOURNEY_STEP_ID,
            stepName = ENTRY_FEEDBACK_STEP_NAME,
            path = FEEDBACK_PATH,
            errorStatus = null,
        )
    }

    /**
     * Every object here sets errorStatus to ERROR_STATUS, and that value is what makes the
     * tracker's error_status entry non-null.
     */
    class ErrorAction(val source: UserReportNavigator.ReportSource) {
        object Profile : UserReportTrackingAction(
            journeyStepId = ERROR_PROFILE_JOURNEY_STEP_ID,
            stepName = ERROR_PROFILE_STEP_NAME,
            path = PROFILE_PATH,
            errorStatus = ERROR_STATUS,
        )
        object Messaging : UserReportTrackingAction(
            journeyStepId = ERROR_MESSAGING_JOURNEY_STEP_ID,
            stepName = ERROR_MESSAGING_STEP_NAME,
            path = MESSAGING_PATH,
            errorStatus = ERROR_STATUS,
        )
        object Feedback : UserReportTrackingAction(
            journeyStepId = ERROR_FEEDBACK_JOURNEY_STEP_ID,
            stepName = ERROR_FEEDBACK_STEP_NAME,
            path = FEEDBACK_PATH,
            errorStatus = ERROR_STATUS,
        )
    }

    /**
     * Confirmation objects reuse the entry paths, so their events differ from the entry ones only
     * by journey step id and step name.
     */
    class ConfirmationAction(val source: UserReportNavigator.ReportSource) {
        object Profile : UserReportTrackingAction(
            journeyStepId = CONFIRMATION_PROFILE_JOURNEY_STEP_ID,
            stepName = CONFIRMATION_PROFILE_STEP_NAME,
            path = PROFILE_PATH,
            errorStatus = null,
        )
        object Messaging : UserReportTrackingAction(
            journeyStepId = CONFIRMATION_MESSAGING_JOURNEY_STEP_ID,
            stepName = CONFIRMATION_MESSAGING_STEP_NAME,
            path = MESSAGING_PATH,
            errorStatus = null,
        )
        object Feedback : UserReportTrackingAction(
            journeyStepId = CONFIRMATION_FEEDBACK_JOURNEY_STEP_ID,
            stepName = CONFIRMATION_FEEDBACK_STEP_NAME,
            path = FEEDBACK_PATH,
            errorStatus = null,
        )
    }

    /**
     * These constants are private to the sealed class, so only its nested objects can read them.
     * Each path is shared by the three actions of the same source.
     */
    private companion object {
        const val PROFILE_PATH = "report_profile"
        const val ENTRY_PROFILE_STEP_NAME = "report_profile_entry"
        const val ENTRY_PROFILE_JOURNEY_STEP_ID = "ident-report-profil_entry"
        const val ERROR_PROFILE_STEP_NAME = "report_profile_error"
        const val ERROR_PROFILE_JOURNEY_STEP_ID = "ident-report-profile_error"
        const val CONFIRMATION_PROFILE_STEP_NAME = "report_profile_confirmation"
        const val CONFIRMATION_PROFILE_JOURNEY_STEP_ID = "ident-report-profile_confirmation"
        const val MESSAGING_PATH = "report_user"
        const val ENTRY_MESSAGING_STEP_NAME = "report_user_messagery_entry"
        const val ENTRY_MESSAGING_JOURNEY_STEP_ID = "ident-report-user_entry"
        const val ERROR_MESSAGING_STEP_NAME = "report_user_messagery_confirmation_error"
        const val ERROR_MESSAGING_JOURNEY_STEP_ID = "ident-report-user_error"
        const val CONFIRMATION_MESSAGING_STEP_NAME = "report_user_messagery_confirmation"
        const val CONFIRMATION_MESSAGING_JOURNEY_STEP_ID = "ident-report-user_confirmation"
        const val FEEDBACK_PATH = "report_commentary"
        const val ENTRY_FEEDBACK_STEP_NAME = "report_commentary_entry"
        const val ENTRY_FEEDBACK_JOURNEY_STEP_ID = "ident-report-commentary_entry"
        const val ERROR_FEEDBACK_STEP_NAME = "report_commentary_confirmation_error"
        const val ERROR_FEEDBACK_JOURNEY_STEP_ID = "ident-report-commentary_error"
        const val CONFIRMATION_FEEDBACK_STEP_NAME = "report_commentary_confirmation"
        const val CONFIRMATION_FEEDBACK_JOURNEY_STEP_ID =
            "ident-report-commentary_confirmation"

        /**
         * This is the only errorStatus value any action sends, so changing it alters every error
         * event at once.
         */
        const val ERROR_STATUS = "*"
    }
}
