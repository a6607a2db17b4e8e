/*
 * Defines the fixed tracking payloads for three IBAN update steps: display, validation and error.
 * Each singleton object pairs a step name with a journey step id and an optional error status, and
 * IbanUpdateTrackerImpl reads these three fields to build its page-load event.
 */
package fr.ixvator.ixbevel.iban.tracking

/**
 * Represent a step in the update Iban journey.
 **/
sealed class IbanUpdateTrackAction(
    val journeyStepId: String,
    val stepName: String,
    val errorStatus: String?,
) {
    object Display : IbanUpdateTrackAction(
        stepName = IBAN_MODIFICATION_DISPLAY_STEP_ID,
        journeyStepId = IBAN_MODIFICATION_DISPLAY_JOURNEY_STEP_ID,
        errorStatus = null,
    )

    object Validation : IbanUpdateTrackAction(
        stepName = IBAN_VALIDATION_STEP_ID,
        journeyStepId = IBAN_VALIDATION_JOURNEY_STEP_ID,
        errorStatus = null,
    )

    /**
     * Only Error sets an error status; Display and Validation pass null.
     */
    object Error : IbanUpdateTrackAction(
        stepName = IBAN_MODIFICATION_ERROR_STEP_ID,
        journeyStepId = IBAN_MODIFICATION_ERROR_JOURNEY_STEP_ID,
        errorStatus = IBAN_ERROR_STATUS,
    )

    companion object {
        private const val IBAN_MODIFICATION_DISPLAY_STEP_ID = "IBAN_edit_modification"
        /**
         * Each journey step id is ident-iban_edit- followed by the lowercased step name, e.g.
         * IBAN_edit_validation becomes ident-iban_edit-iban_edit_validation.
         */
        private const val IBAN_MODIFICATION_DISPLAY_JOURNEY_STEP_ID = "ident-iban_edit-iban_edit_modification"
        private const val IBAN_MODIFICATION_ERROR_STEP_ID = "IBAN_edit_modification_error"
        private const val IBAN_MODIFICATION_ERROR_JOURNEY_STEP_ID = "ident-iban_edit-iban_edit_modification_error"

        private const val IBAN_ERROR_STATUS = "*"

        private const val IBAN_VALIDATION_STEP_ID = "IBAN_edit_validation"
        private const val IBAN_VALIDATION_JOURNEY_STEP_ID = "ident-iban_edit-iban_edit_validation"
    }
}
