/*
 * Turns each moment of the phone collect bottom sheet into a page-load event sent through the
 * injected DomainTracker. Every method passes a page name built as event-path-step, the shared
 * event name "authent", and a parameter map holding the path, the step name, an error status and
 * the value of the section that opened the sheet. The methods keep no state, so they can be called
 * in any order and any number of times. Only the failure method fills the error status; the others
 * send it as null.
 */
package fr.ixvator.libraries.phonenumberbottomsheetinputtracking.internal

import fr.ixvator.libraries.phonenumberbottomsheetinputtracking.PhoneNumberBottomSheetInputTracking
import fr.ixvator.tracking.domain.DomainTracker
import javax.inject.Inject

internal class PhoneNumberBottomSheetInputTrackingImpl @Inject constructor(
    private val domainTracker: DomainTracker
) : PhoneNumberBottomSheetInputTracking {

    /**
     * Sends the page "authent-phone_collect-display" for the first showing of the sheet.
     */
    override fun trackPageAppeared(originalSection: OriginalSection) {
        domainTracker.sendPageLoad(
            PLAN_JOURNEY_STEP_DISPLAY_VALUE,
            EVENT_NAME_VALUE,
            mapOf(
                KEY_PATH_NAME to PATH_VALUE,
                "error_status" to null,
                "step_name" to STEP_NAME_DISPLAY_VALUE,
                KEY_ORIGINAL_SECTION_NAME to originalSection.value
            )
        )
    }

    /**
     * Sends the page "authent-phone_collect-confirmation".
     */
    override fun trackPhoneNumberAdded(originalSection: OriginalSection) {
        domainTracker.sendPageLoad(
            PLAN_JOURNEY_STEP_CONFIRMATION_VALUE,
            EVENT_NAME_VALUE,
            mapOf(
                KEY_PATH_NAME to PATH_VALUE,
                "error_status" to null,
                "step_name" to STEP_NAME_CONFIRMATION_VALUE,
                KEY_ORIGINAL_SECTION_NAME to originalSection.value
            )
        )
    }

    /**
     * Sends the page "authent-phone_collect-add_number" once the creation call has succeeded.
     */
    override fun trackPhoneNumberCreationSuccessful(originalSection: OriginalSection) {
        domainTracker.sendPageLoad(
            PLAN_JOURNEY_STEP_ADD_NUMBER_VALUE,
            EVENT_NAME_VALUE,
            mapOf(
                KEY_PATH_NAME to PATH_VALUE,
                "error_status" to null,
                "step_name" to STEP_NAME_ADD_NUMBER_VALUE,
                KEY_ORIGINAL_SECTION_NAME to originalSection.value
            )
        )
    }

    /**
     * The error code is sent as its decimal text, so 404 becomes "404", under the page
     * "authent-phone_collect-add_number_error". The map lists original_section before step_name
     * here, and mapOf keeps that insertion order for anyone who iterates it.
     */
    override fun trackPhoneNumberCreationFailed(originalSection: OriginalSection, errorCode: Int) {
        domainTracker.sendPageLoad(
            PLAN_JOURNEY_STEP_ADD_NUMBER_ERROR_VALUE,
            EVENT_NAME_VALUE,
            mapOf(
                KEY_PATH_NAME to PATH_VALUE,
                "error_status" to errorCode.toString(),
                KEY_ORIGINAL_SECTION_NAME to originalSection.value,
                "step_name" to STEP_NAME_ADD_NUMBER_ERROR_VALUE
            )
        )
    }

    /**
     * The "more_information" step has no match among the step names in Const.kt, so this page name
     * comes only from the companion constants.
     */
    override fun trackMoreInformationClicked(originalSection: OriginalSection) {
        domainTracker.sendPageLoad(
            PLAN_JOURNEY_STEP_MORE_INFORMATION_VALUE,
            EVENT_NAME_VALUE,
            mapOf(
                KEY_PATH_NAME to PATH_VALUE,
                "error_status" to null,
                KEY_ORIGINAL_SECTION_NAME to originalSection.value,
                "step_name" to STEP_NAME_MORE_INFORMATION_VALUE
            )
        )
    }

    /**
     * Each page name is joined at compile time from three parts with hyphens, so changing
     * EVENT_NAME_VALUE or PATH_VALUE renames every page this class sends.
     */
    companion object {

        /**
         * Key of the parameter
         * Example : For the event "event_name_value-phone_collect-step_value" -> "authent"
         *
         */
        @Deprecated("Use internal const")
        const val EVENT_NAME_VALUE = "authent"

        @Deprecated("Use internal const")
        const val PATH_VALUE = "phone_collect"

        @Deprecated("Use internal const")
        const val STEP_NAME_DISPLAY_VALUE = "display"

        @Deprecated("Use internal const")
        const val STEP_NAME_MORE_INFORMATION_VALUE = "more_information"

        @Deprecated("Use internal const")
        const val STEP_NAME_CONFIRMATION_VALUE = "confirmation"

        @Deprecated("Use internal const")
        const val STEP_NAME_ADD_NUMBER_VALUE = "add_number"

        @Deprecated("Use internal const")
        const val STEP_NAME_ADD_NUMBER_ERROR_VALUE = "add_number_error"

        @Deprecated("Use internal const")
        const val PLAN_JOURNEY_STEP_DISPLAY_VALUE = "${EVENT_NAME_VALUE}-${PATH_VALUE}-${STEP_NAME_DISPLAY_VALUE}"

        @Deprecated("Use internal const")
        const val PLAN_JOURNEY_STEP_CONFIRMATION_VALUE = "${EVENT_NAME_VALUE}-${PATH_VALUE}-${STEP_NAME_CONFIRMATION_VALUE}"

        @Deprecated("Use internal const")
        const val PLAN_JOURNEY_STEP_ADD_NUMBER_VALUE = "${EVENT_NAME_VALUE}-${PATH_VALUE}-${STEP_NAME_ADD_NUMBER_VALUE}"

        @Deprecated("Use internal const")
        const val PLAN_JOURNEY_STEP_ADD_NUMBER_ERROR_VALUE = "${EVENT_NAME_VALUE}-${PATH_VALUE}-${STEP_NAME_ADD_NUMBER_ERROR_VALUE}"

        @Deprecated("Use internal const")
        const val PLAN_JOURNEY_STEP_MORE_INFORMATION_VALUE = "${EVENT_NAME_VALUE}-${PATH_VALUE}-${STEP_NAME_MORE_INFORMATION_VALUE}"
    }
}
