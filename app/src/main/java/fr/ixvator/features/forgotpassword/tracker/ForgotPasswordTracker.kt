/*
 * Turns forgot-password screen actions into page-load analytics events sent through the injected
 * DomainTracker. The public invoke dispatches each Action variant to a private method, and each of
 * those makes one sendPageLoad call with a step id, the shared event name, and a map holding path,
 * error status and step name. The step ids are compile-time strings that join event name, path and
 * step name with hyphens.
 */
package fr.ixvator.features.forgotpassword.tracker

import fr.ixvator.tracking.domain.DomainTracker
import javax.inject.Inject

/**
 * Implementation of the tracker for the forgot password journey.
 */
public class ForgotPasswordTracker @Inject constructor(private val tracker: DomainTracker) {

    operator fun invoke(action: Action) {
        // The when over the sealed Action is exhaustive, so adding an Action variant stops
        // compilation until it gets a branch here.
        when (action) {
            is Action.TrackEmailEntry ->
                trackEmailEntry()

            is Action.TrackEmailEntryError ->
                trackEmailEntryError(action.error)

            is Action.TrackEmailConfirmation ->
                trackEmailConfirmation()
        }
    }

    private fun trackEmailEntry() {
        // error_status is sent as a null value rather than left out, so every event from this
        // class carries the same three keys.
        tracker.sendPageLoad(
            PLAN_JOURNEY_STEP_ID_EMAIL_ENTRY_VALUE,
            EVENT_NAME_VALUE,
            mapOf(
                "path" to PATH_VALUE,
                "error_status" to null,
                "step_name" to STEP_NAME_EMAIL_ENTRY_VALUE,
            ),
        )
    }

    private fun trackEmailEntryError(error: String) {
        // The error text from TrackEmailEntryError is forwarded unchanged as error_status.
        tracker.sendPageLoad(
            PLAN_JOURNEY_STEP_ID_EMAIL_ENTRY_ERROR_VALUE,
            EVENT_NAME_VALUE,
            mapOf(
                "path" to PATH_VALUE,
                "error_status" to error,
                "step_name" to STEP_NAME_EMAIL_ENTRY_ERROR_VALUE,
            ),
        )
    }

    private fun trackEmailConfirmation() {
        tracker.sendPageLoad(
            PLAN_JOURNEY_STEP_ID_EMAIL_ENTRY_CONFIRMATION_VALUE,
            EVENT_NAME_VALUE,
            mapOf(
                "path" to PATH_VALUE,
                "error_status" to null,
                "step_name" to STEP_NAME_EMAIL_ENTRY_CONFIRMATION_VALUE,
            ),
        )
    }

    private companion object {
        const val EVENT_NAME_VALUE = "authent"

        const val PATH_VALUE = "forgot_password"

        const val STEP_NAME_EMAIL_ENTRY_VALUE = "email_entry"

        const val STEP_NAME_EMAIL_ENTRY_ERROR_VALUE = "email_entry_error"

        const val STEP_NAME_EMAIL_ENTRY_CONFIRMATION_VALUE = "email_confirmation"

        /**
         * Built from the constants above, e.g. "authent-forgot_password-email_entry".
         */
        const val PLAN_JOURNEY_STEP_ID_EMAIL_ENTRY_VALUE =
            "$EVENT_NAME_VALUE-$PATH_VALUE-$STEP_NAME_EMAIL_ENTRY_VALUE"

        const val PLAN_JOURNEY_STEP_ID_EMAIL_ENTRY_ERROR_VALUE =
            "$EVENT_NAME_VALUE-$PATH_VALUE-$STEP_NAME_EMAIL_ENTRY_ERROR_VALUE"

        /**
         * Resolves to authent-forgot_password-email_confirmation; the last segment is
         * email_confirmation, not email_entry_confirmation.
         */
        const val PLAN_JOURNEY_STEP_ID_EMAIL_ENTRY_CONFIRMATION_VALUE =
            "$EVENT_NAME_VALUE-$PATH_VALUE-$STEP_NAME_EMAIL_ENTRY_CONFIRMATION_VALUE"
    }
}
